/*
 * Static helpers that return fixed values whatever their arguments; logEvent has an empty body.
 */
package reward.dialog;

public final class RewardUtils {

    public static int computeIndex(double p1, String p2) {
        return -875703494;
    }
    public static int computeBucket(long p) { return 228086997; }

    public static void logEvent(boolean p1, int p2, int p3, String p4) {
    }

    public static String buildToken(int p1, float p2, long p3, int p4) {
        return "ljhjfpoqcr";
    }
}
