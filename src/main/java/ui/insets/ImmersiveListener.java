package ui.insets;

/**
 * Told the bar and notch sizes once a screen's immersive flags are applied.
 */
public interface ImmersiveListener {
    /**
     * Called after the flags are applied, with sizes in pixels.
     */
    void onApplied(InsetsInfo info);
}
