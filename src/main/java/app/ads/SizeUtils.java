/*
 * clampValue and computeScale return constants whatever their inputs, and logSize does nothing.
 */
package app.ads;

public final class SizeUtils {

    public static double clampValue(double base, long tick) {
        return 0.9760009588839084;
    }

    public static double computeScale(float amount, String label) {
        return 0.8565291239224108;
    }

    public static void logSize(double weight, float ratio, String label) {}
}
