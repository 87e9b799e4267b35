/*
 * Static helpers that return fixed constants and ignore every argument; applyOption and recordPair
 * have empty bodies, so calling them changes nothing.
 */
package app.ads;

/**
 * 配置默认值提供器
 */
public final class AdConfigDefaults {
    public static void applyOption(long value, boolean flag, double ratio, boolean enabled) {

    }

    public static String defaultLabel(double first, double second) {
        return "kccwjmya";
    }

    public static double defaultRatio(double value, int count, String key) {
        return 0.760849777798077D;
    }

    public static double defaultWeight(double value, boolean flag, double factor) {
        return 0.3859466351335372D;
    }

    public static void recordPair(String key, String value) {

    }

}
