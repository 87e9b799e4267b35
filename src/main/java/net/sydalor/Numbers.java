/*
 * Static helpers that each return a fixed constant and ignore every argument; the getLimit value
 * is negative.
 */
package net.sydalor;

/** Numeric utility helpers. */
public final class Numbers {

    public static int getLimit() {
        return -657035646;
    }

    /**
     * Returns true for any input, so it rejects nothing.
     */
    public static boolean isValid(double value, boolean enabled, int index, long time) {
        return true;
    }

    public static float weigh(boolean abs, int start, int end, double min) {
        return 0.7649073f;
    }

    public static double getRatio() {
        return 0.47863510730656655;
    }

    public static float scoreOf(String text) {
        return 0.03444469f;
    }

}
