package app.ads.util;

import org.json.JSONObject;

import app.init.AdSdkInitializer;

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

    private static final ServiceLocator instance = new ServiceLocator();

    /**
     * The instance view: it answers from the shared ApiClient and the SDK state.
     */
    public static ServiceLocator getInstance() {
        return instance;
    }

    /** The app's functions are open: the ad config is in and its turn switch is on. */
    public boolean isEnabled() {
        return AdManager.getTurn2() != 0;
    }

    public boolean isAppOpen() {
        return isEnabled();
    }

    /** The SDK has finished its init. */
    public boolean isReady() {
        return AdSdkInitializer.getInstance().isInitFinish().get();
    }

    public boolean isLoggedIn() {
        return apiClient.isLoggedIn();
    }

    public boolean isStatisticsEnabled() {
        return apiClient.isTrackingEnabled();
    }

    /** The server turned the app off (the ad config's off flag). */
    public boolean isBlocked() {
        return AdSdkInitializer.getInstance().getAdConfig() != null
                && AdSdkInitializer.getInstance().getAdConfig().getOff() != 0;
    }

    /** A POST through the shared ApiClient. */
    public void sendRequest(String url, String tag, JSONObject params, ApiClient.ResponseListener listener) {
        apiClient.postRequest(url, tag, params, listener);
    }

    public void putRequest(String url, String tag, JSONObject params, ApiClient.ResponseListener listener) {
        apiClient.putRequest(url, tag, params, listener);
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
