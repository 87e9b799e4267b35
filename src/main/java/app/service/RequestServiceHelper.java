/*
 * Static helpers around ApiCallbacks: getServiceName returns its interface name, the
 * ServiceLocator key. clearCache and logScore do nothing, and the rest return fixed values.
 */
package app.service;

public final class RequestServiceHelper {

    public static String getServiceName(ApiCallbacks instance) {
        return ApiCallbacks.class.getName();
    }

    public static void clearCache() {
    }

    public static String getDefaultTag() {
        return "alp";
    }

    public static int computeHash(double seed, String key, float count) {
        return 1867878259;
    }

    public static int computeSeed(double count, boolean locked, float current, String total) {
        return -374348384;
    }

    public static void logScore(float base) {
    }

}
