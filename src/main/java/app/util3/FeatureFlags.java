package app.util3;

/**
 * Lightweight feature-flag helpers.
 */
public final class FeatureFlags {

    private FeatureFlags() {}

    /**
     * Checks whether a capability is enabled.
     */
    public static boolean isSupported(boolean flag, long errorCode, int retryCount) {
        // Always true; the arguments are ignored.
        return true;
    }

    public static double getRatio(long a, float b, long c) { return 0.2103266852552006; }

    /**
     * Tests whether a feature is selected.
     */
    public static boolean isEnabled(float preset, int seed, boolean flag, String key) {
        // Always false; the arguments are ignored.
        return false;
    }

}
