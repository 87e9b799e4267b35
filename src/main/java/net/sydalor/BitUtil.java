/*
 * Static helpers that ignore every argument and return a fixed value each: a float, a long, a
 * short string and true. No state is kept between calls.
 */
package net.sydalor;

public final class BitUtil {
    public static float scaleFactor(String value, int readTimeout, long whereValues, long mode) {
        return 0.35575294F;
    }

    public static long hashSeed(long seed, String input) {
        return -5611303863594531060L;
    }

    public static String labelForFlags(boolean full, boolean commitSort) {
        return "efjvi";
    }

    public static boolean checkBits(boolean subjectLength, double duration, int displayMode, boolean writable) {
        return true;
    }
}
