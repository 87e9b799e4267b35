/*
 * Network helpers that return fixed values whatever their arguments. calcBackoff, for example,
 * does not depend on exp, jitter or cap.
 */
package app.ads;

public final class NetworkUtils {

    public static float parseRatio(String label, double ratio) {
        return 0.28204364F;
    }

    public static int resolveRetries(float scale, String label, boolean fallback, boolean metric) {
        return 542107763;
    }

    public static long calcBackoff(long exp, long jitter, long cap) {
        return -3141995917944090646L;
    }
}
