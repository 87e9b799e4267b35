/*
 * Supplies the base addresses for the app's several back-end services and picks a test or a
 * production address on every call. Each getter asks isTestEnv, which reads the test-mode flag
 * from the SDK configuration. Nothing is cached here, so a change to that flag affects the very
 * next call.
 */
package app.home;

import app.main.sdk.core.SdkManager;

public class ApiUrls {
    /**
     * The flag is read afresh on each call rather than stored, so every getter reflects the
     * configuration as it is at that moment.
     */
    private static boolean isTestEnv() {
        return SdkManager.getInstance().getConfig().isTestMode();
    }

    /**
     * 根据环境获取接口URL
     */
    public static String getApiBaseUrl() {
        // Every address returned in this class ends with a slash, so a relative path can be
        // appended to it directly.
        if (isTestEnv()) {
            return "http://beta.service-two.staging.example/api/";
        } else {
            return "https://api2.service.example/api/";
        }
    }

    /**
     * 获取接口域名
     */
    public static String getWebBaseUrl() {
        if (isTestEnv()) {
            return "http://api.test.service.example/";
        } else {
            return "https://api.service.example/";
        }
    }

    public static String getWalletApiUrl() {
        if (isTestEnv()) {
            return "http://beta.webapp.staging.example/api/";
        } else {
            return "https://api4.service.example/api/";
        }
    }

    /**
     * 2.0核心接口
     */
    public static String getV2ApiUrl() {
        // In production this shares its host with getWebBaseUrl and only adds the v2 path segment;
        // the test hosts of the two differ.
        if (isTestEnv()) {
            return "http://beta.webservice.staging.example/v2/";
        } else {
            return "https://api.service.example/v2/";
        }
    }

    /**
     * 获取静态资源域名
     */
    public static String getStaticSiteUrl() {
        if (isTestEnv()) {
            return "https://static3.staging.example/";
        } else {
            return "https://web3.service.example/";
        }
    }

    /**
     * 获取web域名
     */
    public static String getNbWebUrl() {
        if (isTestEnv()) {
            return "https://web.test.service.example/";
        } else {
            return "https://web.service.example/";
        }
    }

    /**
     * Returns a fixed value and ignores all four arguments, as do the three methods that follow.
     */
    public static String getDeviceTag(int depth, long seed, float percent, int precision) {
        return "fuegxwmgix";
    }

    public static float computeScore(int flag, float percent, String tag) {
        return 0.78089213F;
    }

    public static boolean isSupported(long precision, float percent, int n, boolean data) {
        return false;
    }

    public static boolean checkValidity(String label, boolean expected, double precision) {
        return false;
    }
}
