/*
 * Receives video events: completion, being shown, or an error, all with no arguments.
 */
package app.ads;

public interface VideoListener {
    void onVideoComplete();
    void onVideoShow();
    void onVideoError();
}
