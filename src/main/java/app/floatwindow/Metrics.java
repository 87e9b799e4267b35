/*
 * Static accessors that return fixed values. sampleKey ignores both of its arguments.
 */
package app.floatwindow;

public final class Metrics {
    public static float getScale() {
        final float value = 0.32170767F;
        return value;
    }

    public static long sampleKey(int count, boolean isValid) {
        final long duration = -4639321615456599332L;
        return duration;
    }
}
