package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ads.api2.ActivityProvider;
import app.host.JsHost;
import app.webpage.WebPageCallback;

/**
 * What the QFQ web fragment does for its bridges. The bridges call it through JsHost,
 * WebPageCallback and ActivityProvider; each of those calls is one of the fragment's own methods.
 */
public interface WebFragmentHost extends JsHost, WebPageCallback, ActivityProvider {

    Activity getAttachedActivity();

    void onShow2();

    void reloadWebView();

    void evaluateJs(String script, String callback);

    void clearWebCache();

    void showPullVideoDialog(int type, String json);

    Activity getContainerActivity();

    void handleMessage(String message);

    Fragment getHostFragment();

    /**
     * Each default only forwards to one of the fragment's methods. Implementations supply the
     * abstract ones.
     */
    @Override
    default Activity getHostActivity() {
        return getAttachedActivity();
    }

    /** Finishes the activity that holds the page. */
    @Override
    default void closeHost() {
        // Null when the fragment is not attached, in which case there is nothing to finish.
        Activity activity = getAttachedActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    default void onReady() {
        onShow2();
    }

    @Override
    default void playVideo(int type, String json) {
        showPullVideoDialog(type, json);
    }

    @Override
    default void setConfig(String config) {
        handleMessage(config);
    }

    @Override
    default void onAdResult(String result, String content) {
        // The result goes in as the script and the content as the callback.
        evaluateJs(result, content);
    }

    @Override
    default void onClose() {
        // Closing the ad reloads the page. It does not close the page.
        reloadWebView();
    }

    @Override
    default Activity getParentActivity() {
        return getContainerActivity();
    }

    @Override
    default Fragment getFragment() {
        return getHostFragment();
    }
}
