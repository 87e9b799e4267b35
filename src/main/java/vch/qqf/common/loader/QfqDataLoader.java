package vch.qqf.common.loader;

/**
 * The app's data the SDK reads: install expiry, manual ad switch and the ad config JSON.
 */
public interface QfqDataLoader {
    boolean isInstallExpired();

    boolean isManualAdOpen();

    /**
     * The ad config as raw JSON text, left for the caller to parse.
     */
    String getConfig();
}
