package app.util;

import android.util.Log;

/**
 * Writes a caught exception to the log.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void report(Throwable e) {
        // Logged at warning level with its stack trace; nothing is rethrown.
        Log.w(TAG, e);
    }
}
