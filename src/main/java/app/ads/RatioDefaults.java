/*
 * Ratio helpers that return a fixed level and factor whatever arguments they are given.
 */
package app.ads;

/**
 * 比率默认值
 */
public final class RatioDefaults {
    public static int defaultLevel(String key, float factor, double value) {
        return 1494168969;
    }

    public static float defaultFactor(double value, long first, float factor, long second) {
        return 0.97717357F;
    }
}
