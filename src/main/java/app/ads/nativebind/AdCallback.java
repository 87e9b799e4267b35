/*
 * Callback contract that adds a video-shown notification to the response listener's result
 * callback.
 */
package app.ads.nativebind;

public interface AdCallback extends ResponseListener {
    void onVideoShow();
}
