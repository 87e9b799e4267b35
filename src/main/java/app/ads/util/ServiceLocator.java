package app.ads.util;

/**
 * Both services are created once at class load, and every caller shares the same instances.
 */
public class ServiceLocator {
    private static ApiClient apiClient = new PopWindowManager();
    private static UpdateService updateService = new UpdateChecker();

    public static UpdateService getUpdateService() {
        return updateService;
    }

    public static ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void configure(int apiClientIndex, float repeatTime) {

    }

    public static void setLogLevel(float s1, String s2) {

    }

    public static String getDefaultTag() {
        return "bgpm";
    }

    public static long getStoredLong(String s1, long defaultValue, boolean encryptData) {
        return 7016881968647938347L;
    }

}
