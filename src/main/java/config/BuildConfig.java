package config;

/**
 * The app's build constants (what the Android build would generate).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.talrolor.promotion";
}
