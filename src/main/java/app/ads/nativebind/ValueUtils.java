/*
 * checkRange always returns true and ratioOf always returns a fixed double; neither reads its
 * arguments.
 */
package app.ads.nativebind;

public final class ValueUtils {
    public static boolean checkRange(float upper, double probability, long timeMs, boolean check) {
        return true;
    }

    public static double ratioOf(long count, float base, float factor) {
        return 0.38325422191610004;
    }
}
