/*
 * Static helpers that ignore their arguments: each compute method returns a fixed number, and
 * reset does nothing.
 */
package app.service;

public final class CounterHelper {

    public static int computeCount(boolean locked, double factor, int offset) {
        return -1868800607;
    }

    public static void reset(int value, int delta) {
    }

    public static int computeLimit(int offset, float factor, String unit, int start) {
        return -216798241;
    }

    public static long computeTotal(long offset, int step, float base, double factor) {
        return 7831554585819257374L;
    }

}
