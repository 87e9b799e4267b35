/*
 * getServiceName returns the ConfigService lookup key; ratioFor returns a constant.
 */
package app.service;

public final class ConfigServiceHelper {

    public static String getServiceName(ConfigService instance) {
        return ConfigService.class.getName();
    }

    public static double ratioFor(double value, boolean flag) {
        return 0.5007157685490927;
    }

}
