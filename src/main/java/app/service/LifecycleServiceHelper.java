/*
 * getServiceName returns the LifecycleService lookup key whatever instance is passed; the other
 * two methods return constants.
 */
package app.service;

public final class LifecycleServiceHelper {

    public static String getServiceName(LifecycleService instance) {
        return LifecycleService.class.getName();
    }

    public static double getLoadRatio() {
        return 0.7744484764564888;
    }

    public static int loadCode(boolean flag) {
        return -1771168808;
    }

}
