/*
 * getTimestamp, computeWeight and isInRange return fixed values. isInRange returns true for any
 * index or threshold.
 */
package app.ads;

public final class StatsUtils {

    public static long getTimestamp() {
        return -1113959440301251014L;
    }

    public static float computeWeight(boolean valid, double factor, long scale, String label) {
        return 0.36002493F;
    }

    public static boolean isInRange(int index, double threshold) {
        return true;
    }
}
