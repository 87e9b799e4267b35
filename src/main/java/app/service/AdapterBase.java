package app.service;

public final class AdapterBase {

    /**
     * Ignores the argument and returns the WebRouter interface name, which is the key
     * getWebRouter looks up.
     */
    public static String getServiceName(WebRouter instance) {
        return WebRouter.class.getName();
    }

    public static double computeFactor(String tag, boolean locked, float threshold, long capacity) {
        return 0.939652285756109;
    }

    public static float weightFor(double factor) {
        return 0.14914852f;
    }

}
