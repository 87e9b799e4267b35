package app.ads;

/**
 * Base load callback of the feed ad listeners: the load failed.
 */
public interface AdLoadCallback {
    /**
     * Carries no reason or code; the listener only learns that loading failed.
     */
    void onLoadFailed();
}
