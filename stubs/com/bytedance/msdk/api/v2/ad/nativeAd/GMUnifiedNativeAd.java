// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import standin.PlainAd;

import java.util.Collections;

/**
 * A native loader: an ad unit id gets one ad on the main thread (express when the slot's style is 1), an empty one
 * gets onAdLoadedFail.
 */
public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        PlainAd.post(() -> {
            if (PlainAd.noSlot(adUnitId)) {
                callback.onAdLoadedFail(new AdError(PlainAd.NO_SLOT, PlainAd.NO_SLOT_MSG));
            } else {
                callback.onAdLoaded(Collections.singletonList(new GMNativeAd(context, slot.getAdStyleType() == 1)));
            }
        });
    }
}
