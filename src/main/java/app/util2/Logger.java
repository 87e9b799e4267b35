package app.util2;

import android.util.Log;

/**
 * 广告层调试日志
 */
public class Logger {

    public static void logLine(String tag, String message) {
        Log.d(tag, message);
    }
}
