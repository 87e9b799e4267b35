/*
 * Static helpers that take a Logger and derive values from it or from the device build info. Most
 * of them return fixed values or do nothing. The error helpers write to the Android log, using
 * their second argument as the tag.
 */
package app.log;

import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.ServiceLocator;

public final class LoggerUtils {

    public static String getDefaultName(Logger instance) {
        return "UNKNOWN";
    }

    public static boolean isEnabled(Logger instance) {
        return true;
    }

    public static void logDebugMessage(Logger instance, String startTime, String data) {
    }

    public static void logWarnMessage(Logger instance, String duration, String result) {
    }

    /**
     * Strips every dot from the logger's app id, so "com.example.app" becomes "comexampleapp". A
     * null id yields an empty string.
     */
    public static String getAppId(Logger instance) {
        String str = instance.getAppId();
        if (str != null) {
            return str.replace(".", "");
        } else {
            return "";
        }
    }

    public static void logWarnWithError(Logger instance, String startTime, String data, Throwable error) {
    }

    /**
     * startTime becomes the log tag and data the message; the logger instance is not consulted.
     */
    public static void logErrorWithLog(Logger instance, String startTime, String data, Throwable error) {
        Log.e(startTime, data, error);
    }

    public static void logWtfDetail(Logger instance, String duration, String id, Throwable name) {
    }

    public static Map getExtras(Logger instance) {
        return new HashMap();
    }

    public static long getTimestamp(Logger instance) {
        return System.currentTimeMillis();
    }

    public static void logErrorMessage(Logger instance, String startTime, String data) {
        Log.e(startTime, data);
    }

    /**
     * Joins four parts with slashes, giving "android/<manufacturer>/<sdk version>/<release>",
     * where only the SDK version comes from the logger.
     */
    public static String getUserAgent(Logger instance) {
        return "android" + '/' + Build.MANUFACTURER + '/' + instance.getSdkVersion() + '/' + Build.VERSION.RELEASE;
    }

    public static String getToken(Logger instance) {
        return "";
    }

    /**
     * Readiness comes from the shared ServiceLocator singleton, not from the passed logger.
     */
    public static boolean isAvailable(Logger instance) {
        return ServiceLocator.getInstance().isReady();
    }

    public static boolean isSupported(Logger instance) {
        return true;
    }

    public static String getDeviceId(Logger instance) {
        return "";
    }

    public static String getChannel(Logger instance) {
        return "";
    }

    public static boolean isSecure(Logger instance) {
        return false;
    }

    public static String getModel(Logger instance) {
        return Build.MODEL;
    }

}
