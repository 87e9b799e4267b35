/*
 * Static helpers: the void one does nothing, and the other two return fixed values whatever they
 * receive.
 */
package app.ads.nativebind;

public final class FlagUtils {
    public static void logDuration(long start) {}

    public static double probability(float factor, boolean flag) {
        return 0.6266331483036579;
    }

    public static int pickIndex(float bias, float scale, long seed, boolean flag) {
        return 1568857958;
    }
}
