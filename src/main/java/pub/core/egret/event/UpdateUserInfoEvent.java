/*
 * Wraps a QfqBaseDataModel of QfqUserModel so it can be passed as one object. The getter and
 * setter store and return the reference as given. The static helpers keep no state and return
 * fixed values or do nothing. The constructor and accessors call none of them.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

public class UpdateUserInfoEvent {

    public static void logUserUpdate(double seed1, double seed2, boolean mode, String tag) {
    }

    public static double userRatio(int k, boolean flag) {
        return 0.010927474382928848;
    }

    public static double userScore(int v, double w, boolean cond) {
        return 0.3194541031604897;
    }

    public static boolean isUserUpdated(boolean stat, long token) {
        return true;
    }

    public static float userWeight() {
        return 0.8884245F;
    }
    private QfqBaseDataModel<QfqUserModel> userInfo;

    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
    }

    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
    }
}
