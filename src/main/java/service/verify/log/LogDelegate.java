/*
 * Sends log calls to ServiceVerifyLog when the LogAdaptor library is on the classpath; otherwise
 * errors go to android.util.Log, and info and warn are dropped.
 */
package service.verify.log;

import android.util.Log;

public class LogDelegate {
    public static final LogDelegate INSTANCE = new LogDelegate();

    private boolean logAdaptorAvailable = false;

    /**
     * Probed once when INSTANCE is created. ServiceVerifyLog is touched only after a true result,
     * so its superclass is never loaded when the library is absent.
     */
    private LogDelegate() {
        try {
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            logAdaptorAvailable = true;
        } catch (ClassNotFoundException e) {
            logAdaptorAvailable = false;
        }
    }

    public void info(String log, String msg) {
        if (logAdaptorAvailable) {
            ServiceVerifyLog.INSTANCE.i(log, msg);
        }
    }

    public void error(String log, String msg) {
        if (logAdaptorAvailable) {
            ServiceVerifyLog.INSTANCE.e(log, msg);
        } else {
            Log.e(log, msg);
        }
    }

    public void warn(String log, String msg) {
        if (logAdaptorAvailable) {
            ServiceVerifyLog.INSTANCE.w(log, msg);
        }
    }

    public void error(String log, String msg, Throwable tr) {
        if (logAdaptorAvailable) {
            ServiceVerifyLog.INSTANCE.e(log, msg, tr);
        } else {
            Log.e(log, msg, tr);
        }
    }
}
