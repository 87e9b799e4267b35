// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd: a plain local ad, no network.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import standin.PlainAd;

import java.util.Collections;

/**
 * A v1 native loader: an ad unit id gets one ad on the main thread, an empty one gets onAdLoadedFial.
 */
public class TTUnifiedNativeAd {
    private final String adUnitId;

    public TTUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdSlot slot, TTNativeAdLoadCallback callback) {
        PlainAd.post(() -> {
            if (PlainAd.noSlot(adUnitId)) {
                callback.onAdLoadedFial(new AdError(PlainAd.NO_SLOT, PlainAd.NO_SLOT_MSG));
            } else {
                callback.onAdLoaded(Collections.singletonList(new TTNativeAd()));
            }
        });
    }
}
