/*
 * Static helpers; only getServiceName does real work, and the rest return constants or do nothing.
 */
package app.service;

public final class ActivityAuthServiceHelper {

    public static int computeOffset(long code, boolean flag) {
        return -1938391332;
    }

    /**
     * Ignores the instance and returns the interface's fully qualified name, which is the key
     * ServiceLocator looks services up by.
     */
    public static String getServiceName(ActivityAuthService instance) {
        return ActivityAuthService.class.getName();
    }

    public static int getDefaultLimit() {
        return -1450188112;
    }

    public static void logMetric(double target, float base, String key) {
    }

    public static void recordSample(int offset, boolean locked, long capacity, float factor) {
    }

}
