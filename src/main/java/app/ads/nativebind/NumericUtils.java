/*
 * Static helpers whose results never depend on their arguments. The void method has an empty body
 * and every other method returns one fixed constant, so calls to them have no side effects.
 */
package app.ads.nativebind;

public final class NumericUtils {
    public static void recordSample(int weight, double intensity) {}

    public static long computeDelay(long start, String label, String annotation, double factor) {
        return 5626173552031192485L;
    }

    public static String getSourceTag() {
        return "yieqfpcpai";
    }

    public static int scaleValue(float factor, String label, float weight) {
        return 971413510;
    }

    public static double measureRate(int weight, String label, float factor, double probability) {
        return 0.2641018034437539;
    }
}
