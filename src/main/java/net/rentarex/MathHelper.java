/*
 * Static helpers that ignore their inputs: recordValue does nothing, and computeInt and scaleFloat
 * return fixed constants.
 */
package net.rentarex;

public final class MathHelper {
    public static void recordValue(String tag, int id, long stamp, double ratio) {
    }
    public static int computeInt(double value, String tag, double factor) {
        return -692086984;
    }
    public static float scaleFloat(float value, String tag, float factor) {
        return 0.66662526F;
    }
}
