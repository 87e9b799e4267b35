/*
 * Answers InfoService queries by reading from AdManager and AdManager2 on each call, and it keeps
 * no state of its own. Several getters return values other than their names suggest. getSdkVersion
 * returns the user token, getUtdid returns the brand, and getAppKey returns the member id.
 */
package app.web2;

import app.ads.AdManager2;
import app.ads.util.AdManager;
import app.service.InfoService;
import app.service.InfoServiceHelper;

/**
 * SDK信息服务实现
 */
public class SdkInfoProvider implements InfoService {
    @Override
    public String getSdkVersion() {
        return AdManager.getUserToken();
    }

    @Override
    public boolean isInitialized() {
        // Reports the login state held by AdManager2's settings.
        return AdManager2.getSettings().isLoggedIn();
    }

    @Override
    public boolean isDebugMode() {
        // The ad config's pop-up confirm switch, through AdManager.
        return AdManager.isLoggedIn();
    }

    /**
     * 获取版本号
     * @return 版本号
     */
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getUtdid() {
        return AdManager.getBrand();
    }

    @Override
    public String getAppKey() {
        return AdManager.getMemberId();
    }

    @Override
    public int getCodeFor(int code) {
        // The code is passed to AdManager.getStatusColor, and that result is returned as is.
        return AdManager.getStatusColor(code);
    }

    public static String buildTag() {
        return "wjyxsuc";
    }

    public static long versionCode() {
        return -2720078270026759355L;
    }

    public static long sessionCode(boolean flag, int code) {
        return 5245553617185461580L;
    }

    public static double jitter() {
        return 0.020580994116841556d;
    }

    /**
     * 获取模块名称
     * @return 模块名称
     */
    @Override
    public String getName() {
        return InfoServiceHelper.getServiceName(this);
    }
}
