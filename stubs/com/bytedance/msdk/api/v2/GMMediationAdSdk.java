// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.GMMediationAdSdk: a plain local ad, no network.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import standin.PlainAd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mediation SDK's state. initialize with a config that names an app id loads the (local) config on the main
 * thread: from then configLoadSuccess() is true and the registered config callbacks are called. Without an app
 * id there is no config to load.
 */
public final class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static volatile boolean configLoaded;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        if (config == null || PlainAd.noSlot(config.getAppId())) {
            return;
        }
        PlainAd.post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : CALLBACKS) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    /** Banners need no Unity bridge here. */
    public static void initUnityForBanner(Activity activity) {
    }

    /**
     * Always gives this fixed text, unlike the real GroMore SDK, whose getSdkVersion gives its
     * version number.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }
}
