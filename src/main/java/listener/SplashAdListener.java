package listener;

/**
 * Splash ad events that SplashAdManager passes on to its listeners.
 */
public interface SplashAdListener {

    /**
     * Empty by default, so listeners need implement only click and close.
     */
    default void onAdShown(String eventType, String adType, String adUnitId) {
    }

    void onAdClicked(String activityName, String from, String splashUrl);

    void onAdClosed(int browserId);
}
