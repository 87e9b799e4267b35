package app.util2;

import android.util.Log;

/**
 * Log lines of the ad code, under the caller's tag.
 */
public class Logger {

    public static void logLine(String tag, String msg) {
        // String.valueOf turns a null message into "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
