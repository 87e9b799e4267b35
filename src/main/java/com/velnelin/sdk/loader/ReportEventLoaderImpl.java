/*
 * Sends event and error reports to app.ads.util.AdManager.reportError; the four-argument
 * reportEvent is the five-argument one with a null achPath. Both pass their strings through
 * unchanged and return nothing, so any failure handling rests with AdManager.
 */
package com.velnelin.sdk.loader;

import app.ads.util.AdManager;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String event, String eventType, String errorLevel, String message) {
        // achPath is null for this overload, and AdManager receives it as null.
        reportEvent(null, event, eventType, errorLevel, message);
        constantFloatReport();
    }

    @Override
    public void reportEvent(String achPath, String event, String eventType, String errorLevel, String message) {
        AdManager.reportError(achPath, event, eventType, errorLevel, message);
        constantStringFromDouble(0.8671658028131363, 3577816327745211522L);
    }

    public static float constantFloatNoArgs() {
        return 0.57060426F;
    }

    public static int constantIntFromStrings(String category, String message, float priority) {
        return -680304271;
    }

    public static String constantStringFromDouble(double priority, long timestamp) {
        return "paak";
    }

    public static void noOpReportString(String value, boolean flag, long timestamp) {
    }

    public static float constantFloatReport() {
        return 0.9540676F;
    }
}
