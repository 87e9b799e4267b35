package app.ads.util;

/**
 * Listener that a page's JS actions are handed to through ApiClient.setListener.
 */
public interface JsActionListener {
}
