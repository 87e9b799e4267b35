package vch.qqf.common.loader;

/**
 * Reports an error event; the app hands its own reporter to QfqReportEvent.init.
 */
public interface QfqReportEventLoader {
    void reportEvent(String event, String eventType, String errorLevel, String message);

    /**
     * Same report, with achPath as an extra first argument.
     */
    void reportEvent(String achPath, String event, String eventType, String errorLevel, String message);
}
