package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call guards: a repeated tap or call within the window is dropped.
 */
public class QfqFunctionUtil {
    /** Taps on one view closer together than this count once. */
    private static final long CLICK_INTERVAL = 500L;

    /**
     * Keys are never removed, so each distinct key stays held for the life of the process.
     */
    private static final Map<Object, Long> lastRuns = new HashMap<>();

    /** Runs action on a tap of view; a null view is ignored. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own time, so every view has its own window. 0 means no tap
            // yet.
            private long lastClick;

            @Override
            public void onClick(View v) {
                // elapsedRealtime keeps counting in deep sleep and is not moved by a change of the
                // wall clock.
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                // Only taps that run restart the window. With taps at 1000, 1300 and 1600 ms, the
                // first and third run.
                lastClick = now;
                action.run();
            }
        });
    }

    /** Runs action unless an action under the same key ran less than intervalMs ago. */
    public static void throttle(Object key, Runnable action, long intervalMs) {
        // The clock is read before the lock, so a call that waited on it is still judged by when
        // it arrived.
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRuns) {
            Long last = lastRuns.get(key);
            if (last != null && now - last < intervalMs) {
                return;
            }
            lastRuns.put(key, now);
        }
        // The action runs outside the lock, so a slow action holds up no other key and may itself
        // call throttle.
        action.run();
    }
}
