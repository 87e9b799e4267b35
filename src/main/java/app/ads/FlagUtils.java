/*
 * Static flag helpers that ignore their inputs. isEnabled and isValid always return false,
 * mixWeights and getMode return fixed values, and applyFlag does nothing.
 */
package app.ads;

public final class FlagUtils {

    public static boolean isEnabled(double base, float weight) {
        return false;
    }

    public static void applyFlag(boolean delta) {}

    public static boolean isValid(float x) {
        return false;
    }

    public static long mixWeights(long seed, float alpha, float beta, boolean scale) {
        return -3602928946695903353L;
    }

    public static String getMode() {
        return "owbsgva";
    }
}
