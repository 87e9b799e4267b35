/*
 * Drops repeat clicks: the first call for a key runs at once, and later calls with that key are
 * ignored until the main thread clears the key after the delay.
 */
package app.promotion;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ClickDebouncer {

    /**
     * Holds the keys whose action ran within their delay; bindClick uses the view as the key with
     * an 800 ms delay.
     */
    private static final Map<Object, Runnable> pending = new HashMap<>();
   
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void bindClick(View view, Runnable action) {
        if (view == null || action == null) {
            return;
        }
        view.setOnClickListener(v -> {
            runDebounced(v, action, 800);
        });
    }

    // Runs the action once per key until the delay has passed
    public static void runDebounced(Object key, Runnable action, long delay) {
        if (key == null || action == null) return;

        if (pending.containsKey(key)) return;

        pending.put(key, action);
        action.run();

        mainHandler.postDelayed(() -> pending.remove(key), delay);
    }

}
