package app.host;

import android.app.Activity;

/**
 * The page that hosts the "QFQ2019" bridge (JsBridge): its activity, and closing it.
 */
public interface JsHost {

    Activity getHostActivity();

    /**
     * Closes the page that hosts the bridge.
     */
    void closeHost();
}
