package app.ads.util;

/**
 * Hears whether ads are on (the ad config's adTurn) once the ad config is in.
 */
public interface OnToggleListener {
    /**
     * adOpen follows the config's adTurn: false when it is 0, true otherwise.
     */
    void onToggle(boolean adOpen);
}
