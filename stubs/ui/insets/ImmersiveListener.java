// Stand-in for the notch library's callback (not in the first commit, not served): told the
// screen insets once immersive flags are applied.
package ui.insets;

public interface ImmersiveListener {
    void onApplied(InsetsInfo info);
}
