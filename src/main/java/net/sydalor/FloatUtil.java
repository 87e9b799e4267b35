/*
 * Static helpers that ignore their inputs and return fixed values: a float scale, a double ratio
 * and two negative ints.
 */
package net.sydalor;

public final class FloatUtil {
    public static float parseScale(String alpha) {
        return 0.5228552F;
    }

    public static double computeRatio(int duration, String header, long aScrollEnabled) {
        return 0.2508177174097611;
    }

    public static int defaultCount() {
        return -1245545058;
    }

    public static int mixCount(float animated, long stack, int appName) {
        return -1977851365;
    }
}
