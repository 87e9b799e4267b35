/*
 * Metric helpers that return a fixed count, price and score; the arguments are never read, so
 * every input gives the same result.
 */
package app.ads;

/**
 * 度量默认值提供器
 */
public final class MetricDefaults {
    public static int defaultCount(float factor, long value, String key, String label) {
        return -752416805;
    }

    public static float defaultPrice(double value, int count, String key, String label) {
        return 0.5023458F;
    }

    public static float defaultScore(int count, String key, float factor) {
        return 0.13142538F;
    }
}
