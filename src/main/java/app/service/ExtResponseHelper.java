/*
 * Static helpers; the predicates and getters return fixed values whatever the arguments.
 */
package app.service;

import org.json.JSONObject;

public final class ExtResponseHelper {

    public static boolean isAllowed(boolean locked, double seed) {
        return false;
    }

    public static long getExpiry(boolean locked) {
        return 2319684433524088422L;
    }

    public static float getWeight(long current) {
        return 0.33542508f;
    }

    public static double computeRatio(int type, long offset, String id) {
        return 0.005504840615184858;
    }

    public static void notifyError(ApiCallbacks.JsonCallback callback, String flag) {
    }

    /**
     * Empty, like notifyError and notifyStatus, so the default onExtResponse and onFinish of
     * JsonCallback do nothing.
     */
    public static void notifyExtResponse(ApiCallbacks.JsonCallback callback, JSONObject data) {
    }

    public static void notifyStatus(ApiCallbacks.JsonCallback callback, boolean locked) {
    }

    public static void logValue(double target) {
    }

}
