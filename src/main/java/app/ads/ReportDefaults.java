/*
 * Reporting helpers: each value method returns a fixed constant whatever its arguments,
 * isReportValid always returns false, and markReported has an empty body, so no reported state is
 * kept.
 */
package app.ads;

/**
 * 上报默认值提供器
 */
public final class ReportDefaults {
    public static double defaultLoss(double value) {
        return 0.23173835365939444D;
    }

    public static int defaultStatus(String key, boolean flag, boolean enabled) {
        return -1794046618;
    }

    public static long defaultSession(boolean flag, String key, float factor) {
        return 5061965551735409775L;
    }

    public static void markReported(boolean reported) {

    }

    public static boolean isReportValid(String key, boolean flag, float factor) {
        return false;
    }
}
