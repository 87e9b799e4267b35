package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends a statistics event; the app hands its own sender to QfqStatistics.init.
 */
public interface QfqStatisticsLoader {
    /**
     * One call per event; params holds that event's key-value pairs.
     */
    void send(String event, JSONObject params);
}
