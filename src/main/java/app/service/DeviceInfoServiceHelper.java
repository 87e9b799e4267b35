package app.service;

public final class DeviceInfoServiceHelper {

    /**
     * Ignores the argument and returns the interface name, which is the key getWebRouter
     * looks up.
     */
    public static String getServiceName(WebRouter instance) {
        // The same key comes back for every instance, including null.
        return WebRouter.class.getName();
    }
}
