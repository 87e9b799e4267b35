package tracker;

import java.util.HashMap;
import java.util.Map;

import app.ads.nativebind.PopWindowCallback;

/**
 * Holds the callback of each open result popup under the popup's "from" key until the popup
 * reports its result; each callback is called once.
 */
public class EventTracker {
    private static final Map<String, PopWindowCallback> callbacks = new HashMap<>();

    public static synchronized void putCallback(String from, PopWindowCallback callback) {
        if (from != null && callback != null) {
            callbacks.put(from, callback);
        }
    }

    public static void notifyResult(String from, String data) {
        PopWindowCallback callback;
        synchronized (EventTracker.class) {
            callback = callbacks.remove(from);
        }
        if (callback != null) {
            callback.onMessage(data);
        }
    }
}
