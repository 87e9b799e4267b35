package app.webpage;

import android.app.Activity;

/**
 * The page that hosts the "QFQ" bridge (WebJsInterface): what the page's calls ask of it.
 */
public interface WebPageCallback {

    /**
     * The activity the page's calls act on.
     */
    Activity getHostActivity();

    /** The page's script is ready. */
    void onReady();

    /** A pull-video dialog of the given type with its JSON model. */
    void playVideo(int type, String json);

    /**
     * The config text is passed as the page sent it.
     */
    void setConfig(String config);

    /** A video ad finished; both values are null when ads are off. */
    void onAdResult(String result, String content);

    /** A video ad failed. */
    void onClose();
}
