package app.callback;

import org.json.JSONObject;

/**
 * Answer of a config request: the config JSON, or null when there is none.
 */
public interface ResponseCallback {
    /**
     * Receivers must handle null; a failed fetch answers null too.
     */
    void onResponse(JSONObject data);
}
