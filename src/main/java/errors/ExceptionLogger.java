package errors;

import android.util.Log;

/**
 * Logs exceptions that are handled and do not stop the caller.
 */
public class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    public static void log(Throwable e) {
        Log.w(TAG, e);
    }
}
