package loader;

import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;

/**
 * Reload, script and cache helpers for the QFQ web fragment's X5 web view. A null view is ignored.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    public static void reload(WebView webView) {
        if (webView != null) {
            // Posted, so callers on any thread reach the view on its own thread.
            webView.post(webView::reload);
        }
    }

    /**
     * Runs the script in the page. With a callback name, the script's value is handed to that page
     * function.
     */
    public static void evaluate(WebView webView, String script, String callback) {
        if (webView == null || TextUtils.isEmpty(script)) {
            return;
        }
        webView.post(() -> webView.evaluateJavascript(script, value -> {
            if (!TextUtils.isEmpty(callback)) {
                // value is the result as JSON text, so a string arrives quoted and passes as one
                // argument.
                webView.loadUrl("javascript:" + callback + "(" + value + ")");
            }
        }));
    }

    /** Drops the page cache, disk files included. */
    public static void clearCache(WebView webView) {
        if (webView != null) {
            webView.post(() -> webView.clearCache(true));
        }
    }
}
