/*
 * Defines a logging contract that pairs tag-and-message calls at info, debug and warn levels with
 * accessors for app, device and SDK metadata. The two static helpers need no implementation: they
 * write straight to the Android system log at info and error priority.
 */
package app.log;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Map;

public interface Logger {

    void logInfo(String tag, String message);

    void logInfoWithError(String tag, String message, Throwable error);

    boolean isDebugEnabled();

    String getName();

    void logDebug(String tag, String message);

    void logDebugWithError(String tag, String message, Throwable error);

    /**
     * LoggerUtils.getAppId still checks this result for null despite the annotation.
     */
    @NonNull
    String getAppId();

    String getVersionName();

    boolean isRooted();

    long getTimestamp();

    String getDeviceName();

    boolean isEnabled();

    @NonNull
    String getSdkName();

    String getChannel();

    Map<String, String> getExtras();

    boolean isSecure();

    String getSdkVersion();

    String getNetworkType();

    @NonNull
    String getRegion();

    String getProcessName();

    void logWarn(String tag, String message);

    void logWarnWithError(String tag, String message, Throwable error);

    static void info(String tag, String message) {
        Log.i(tag, message);
    }

    static void error(String tag, String message) {
        Log.e(tag, message);
    }

}
