/*
 * Exposes a single switch, which isEnabled reports as always on.
 */
package app.home;

public final class FeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
