/*
 * Log helpers that ignore their arguments: the formatting methods return fixed values and flushLog
 * does nothing.
 */
package app.ads;

public final class LogUtils {

    public static String buildLogLine(long ts, double uid, int level, boolean sampled) {
        return "fsys";
    }

    public static String formatEntry(int level, long ts, double weight, int count) {
        return "kimbu";
    }

    public static float scaleLevel(boolean sampled, float base) {
        return 0.24790096F;
    }

    public static void flushLog() {}
}
