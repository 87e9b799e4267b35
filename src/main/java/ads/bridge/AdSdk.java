package ads.bridge;

import android.content.Context;

/**
 * Static facade over the SDK core.
 */
public final class AdSdk {

    /**
     * One core per class load, shared by every static call; initialization state lives there.
     */
    private static SdkCore adSdk = new SdkCore();

    /** Private constructor — static facade only. */
    private AdSdk() { }

    /**
     * Initialize the SDK.
     * Safe to call multiple times; subsequent calls are no-ops.
     *
     * @param context Any Context; the Application Context is extracted automatically.
     */
    public static void init(Context context) {
        // A null context throws here. Only the application context reaches the core, never an
        // Activity.
        adSdk.initialize(context.getApplicationContext());
    }

    /**
     * Check whether the SDK has been initialized yet.
     *
     * @return true if the SDK is already initialized.
     */
    public static boolean isInitialized() {
        return adSdk.isInitialized();
    }



    /**
     * Returns the SDK version string, for display or logging.
     */
    public static String getVersion() {
        return adSdk.getVersion();
    }
}
