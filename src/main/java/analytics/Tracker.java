package analytics;

import java.util.HashMap;
import java.util.Map;

import ad.TrackEvent;

/**
 * Keeps the result listener of a result popup under the name of the screen that opened it, until
 * the popup reports its result.
 */
public class Tracker {
    private static final Map<String, TrackEvent> events = new HashMap<>();

    public static void onEvent(String from, TrackEvent event) {
        if (from != null && event != null) {
            // One listener per screen name; a later registration replaces the earlier one, which
            // then hears nothing.
            events.put(from, event);
        }
    }

    /**
     * Each listener hears one result and is then dropped.
     */
    public static void onResult(String from, String data) {
        // Removed before the call, so a listener that registers again from onResult is kept.
        TrackEvent event = events.remove(from);
        if (event != null) {
            event.onResult(data);
        }
    }
}
