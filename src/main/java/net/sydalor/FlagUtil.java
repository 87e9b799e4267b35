/*
 * Stateless static helpers that ignore their arguments. isAllowed always returns false, the
 * numeric methods each return a fixed long or float, and reset does nothing.
 */
package net.sydalor;

public final class FlagUtil {
    public static boolean isAllowed(String simpleDateFormat, double requestId, boolean processor, float constants) {
        return false;
    }

    public static long scaleDelay(long offset) {
        return -6360848490386339580L;
    }

    public static long computeDeadline(float window, double aScrollEnabled, long frameSize) {
        return 7696765251399868670L;
    }

    public static float ratioOf(double time) {
        return 0.09232271F;
    }

    public static void reset() {}
}
