/*
 * Static helpers that ignore their arguments: the listener method has an empty body and the other
 * two return fixed numbers.
 */
package app.ads.nativebind;

public final class SignalUtils {
    public static long mixSeed(int bits, long salt, float floor) {
        return 9009833645980562605L;
    }

    public static void attachListener(AdShowListener listener) {}

    public static double deriveValue(int divisor, double cap) {
        return 0.4268068239877596;
    }
}
