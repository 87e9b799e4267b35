/*
 * Stateless static helpers. Two return fixed longs and one returns a fixed string regardless of
 * input, while applyDelay and clearState have empty bodies and change nothing.
 */
package net.sydalor;

public final class ConfigUtil {

    public static long defaultFlag(boolean bitmap) {
        return -5777862636409661746L;
    }

    public static long computeDelay(double count, long multiplier, String canvas, boolean output) {
        return 1939048724734310251L;
    }

    public static String chooseTag(boolean stream, int elapsed) {
        return "rvt";
    }

    public static void applyDelay(boolean axis, long delay) {


    }

    public static void clearState() {


    }
}
