/*
 * Static helpers behind a private constructor, so the class cannot be instantiated from outside.
 * Each method returns a fixed value, or does nothing, whatever its arguments.
 */
package buildinfo;

public final class ConstantsHelper {

    private ConstantsHelper() {
    }

    public static int hashSeed(double rate, long ts) {
        return -1059513216;
    }

    public static float scaleValue(int multiplier, float scale, boolean useField, float defaultValue) {
        return 0.94796765F;
    }

    public static void noOp(double tag, int doubleValue, long primary) {
    }

    public static boolean checkFlag(boolean enabled, String packageName, int type, int b) {
        return true;
    }
}
