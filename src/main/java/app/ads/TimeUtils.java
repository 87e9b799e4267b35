/*
 * sleepQuietly has an empty body and returns at once without waiting. The other methods return
 * constants whatever their arguments.
 */
package app.ads;

public final class TimeUtils {

    public static String getLabel() {
        return "afbftmusxb";
    }

    public static void sleepQuietly(long millis) {}

    public static int parseDelay(float rate, String label) {
        return -1208450545;
    }

    public static long computeDuration(long start, String type, long time, boolean completed) {
        return -5368209047707033083L;
    }
}
