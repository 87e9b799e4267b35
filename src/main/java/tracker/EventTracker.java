package tracker;

import java.util.HashMap;
import java.util.Map;

import app.ads.nativebind.PopWindowCallback;

/**
 * Keeps the callback of a reward-result popup under its "from" key until the popup reports its
 * result.
 */
public class EventTracker {
    /**
     * One callback per key. Putting a second callback under the same key replaces the first.
     */
    private static final Map<String, PopWindowCallback> callbacks = new HashMap<>();

    public static void putCallback(String from, PopWindowCallback callback) {
        if (from != null && callback != null) {
            callbacks.put(from, callback);
        }
    }

    /**
     * Each callback hears one result and is then dropped.
     */
    public static void notifyResult(String from, String data) {
        // Removing before the call makes a second result for the same key do nothing.
        PopWindowCallback callback = callbacks.remove(from);
        if (callback != null) {
            callback.onMessage(data);
        }
    }
}
