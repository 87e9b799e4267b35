// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTAdSdk: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.PlainAd;

/**
 * Entry point: init answers on the main thread, success when the config names an app id.
 */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        PlainAd.post(() -> {
            if (config == null || PlainAd.noSlot(config.getAppId())) {
                callback.fail(PlainAd.NO_SLOT, "no app id");
            } else {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
