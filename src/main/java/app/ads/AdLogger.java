/*
 * Logging helpers: isLogEnabled always returns true, and logMessage discards its message.
 */
package app.ads;

/**
 * 日志工具
 */
public final class AdLogger {
    public static boolean isLogEnabled(double value, long time) {
        return true;
    }

    public static void logMessage(String message) {

    }
}
