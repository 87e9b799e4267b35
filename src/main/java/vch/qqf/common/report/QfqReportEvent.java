package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Error reports of the SDK, handed to the loader given to init.
 */
public class QfqReportEvent {
    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void report(String event, String eventType, String errorLevel, String message) {
        // Read once. Reports made before init, or with a null loader, are dropped.
        QfqReportEventLoader current = loader;
        if (current != null) {
            current.reportEvent(event, eventType, errorLevel, message);
        }
    }
}
