package app.ads.nativebind;

/**
 * Implementers must handle onResponse, onVideoShow and onVideoSkipped.
 */
public interface VideoCompleteListener extends AdCallback {
    void onVideoSkipped();
}
