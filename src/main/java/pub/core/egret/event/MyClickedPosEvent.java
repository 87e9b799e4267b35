/*
 * Carries an ad type string. The constructor calls defaultAdType but stores the passed value, not
 * that method's result.
 */
package pub.core.egret.event;

public class MyClickedPosEvent {

    public String adType;

    public MyClickedPosEvent(String adType) {
        defaultAdType();
        this.adType = adType;
    }

    public static void recordClickPos(double a, long b) {
    }

    public static String defaultAdType() {
        return "fnjebdn";
    }
}
