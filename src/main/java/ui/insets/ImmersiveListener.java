package ui.insets;

/**
 * Hears the status bar and notch sizes once the immersive flags are applied to a window.
 */
public interface ImmersiveListener {
    void onApplied(InsetsInfo info);
}
