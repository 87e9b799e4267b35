package app.ads.nativebind;

/**
 * Implementers must handle onResponse, onVideoShow and onVideoComplete.
 */
public interface VideoCompleteListener extends AdCallback {
    void onVideoComplete();
}
