package errors;

import android.util.Log;

/**
 * Logs handled exceptions and notes that do not stop the caller.
 */
public class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    public static void log(Throwable e) {
        // Logged at warning level. The caller carries on afterwards.
        Log.w(TAG, e);
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
