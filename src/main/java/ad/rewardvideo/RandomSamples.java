/*
 * Holds static helpers that each return a fixed constant, ignoring every argument.
 */
package ad.rewardvideo;

public final class RandomSamples {
    public static float sampleFloats(double d, double a, float p, float q) {
        return 0.23713768f;
    }

    public static double sampleBoolLong(boolean h, long n) {
        return 0.3133262108346313;
    }

    /**
     * The String argument is ignored too, so null gives the same constant.
     */
    public static double sampleMixed(long k, double s, String v, float t) {
        return 0.16804781440739114;
    }

    public static double sampleIntLong(int i, long l, float f) {
        return 0.251077570563225;
    }

    public static float sampleSingle() {
        return 0.69740635f;
    }
}
