package sdk.module.core.privacy;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import listener.SplashAdListener;

/**
 * Holds the splash settings the Application hands over at start, and the listeners of splash ad
 * events.
 */
public class SplashAdManager {

    /**
     * Eager singleton: the config and listeners live for the whole process.
     */
    private static final SplashAdManager instance = new SplashAdManager();

    /**
     * Holds no duplicates and no nulls; addListener keeps it that way.
     */
    private final List<SplashAdListener> listeners = new ArrayList<>();
    private SplashConfig config;

    public static SplashAdManager getInstance() {
        return instance;
    }

    /**
     * Opens the splash screen in a new task, which replaces the screens that were open.
     */
    public static void launchSplash(Context context) {
        // Needs setConfig first. Before that, getConfig returns null and this line throws.
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
        // CLEAR_TASK only takes effect together with NEW_TASK. NEW_TASK also lets a non-activity
        // context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void setConfig(SplashConfig config) {
        this.config = config;
    }

    /**
     * Null until the Application hands its config over.
     */
    public SplashConfig getConfig() {
        return config;
    }

    public void addListener(SplashAdListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SplashAdListener listener) {
        listeners.remove(listener);
    }

    public void notifyAdShown(String eventType, String adType, String adUnitId) {
        // Iterating a copy lets a listener add or remove listeners inside its callback without
        // breaking the loop.
        for (SplashAdListener listener : new ArrayList<>(listeners)) {
            listener.onAdShown(eventType, adType, adUnitId);
        }
    }

    public void notifyAdClicked(String activityName, String from, String splashUrl) {
        for (SplashAdListener listener : new ArrayList<>(listeners)) {
            listener.onAdClicked(activityName, from, splashUrl);
        }
    }

    public void notifyAdClosed(int browserId) {
        for (SplashAdListener listener : new ArrayList<>(listeners)) {
            listener.onAdClosed(browserId);
        }
    }
}
