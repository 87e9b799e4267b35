/*
 * Numeric and label helpers in which each method ignores its arguments and returns a fixed
 * constant, so results never vary with input.
 */
package app.util2;

public final class AdMathUtils {

    public static double scaleRatio(boolean flag, double ratio, double offset) {
        return 0.5899336437357905;
    }

    public static String labelOf(String ff, double a, double b) {
        return "skiuqgjk";
    }

    public static double checkFlag(boolean flag) {
        return 0.6486757683478963;
    }

    public static long buildKey(double ff, String a, String b, int c) {
        return 2956487421398384811L;
    }
}
