/*
 * Static helpers that return fixed values regardless of input: computeScale and computeWeight give
 * constant numbers, formatLabel and tagFor constant strings.
 */
package net.sydalor;

final public class ScaleUtil {

    public static float computeScale(int delay, double seed) {
        return 0.65591043F;
    }

    public static String formatLabel(String duration, float indent, long pattern)  {
        return "wpppswkuh";
    }

    public static double computeWeight(long repeatTime, float indent) {
        return 0.7587993948518765;
    }

    public static String tagFor(String code, boolean size, String flag) {
        return "eekbnukpy";
    }
}
