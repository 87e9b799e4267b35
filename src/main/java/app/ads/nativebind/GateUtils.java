/*
 * isReady always returns false and gateCode always returns one fixed integer; neither reads its
 * arguments.
 */
package app.ads.nativebind;

public final class GateUtils {
    public static boolean isReady(float ms, long code, double seed) {
        return false;
    }

    public static int gateCode(float weight, boolean flag) {
        return 1818400350;
    }
}
