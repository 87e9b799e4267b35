// Stand-in for TopOn (AnyThink) SDK's ATNative (native/feed ad loader). A request with a
// placement id loads one NativeAd on the main looper; an empty id fails.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

import standin.PlainAd;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Ignores the extras, unlike the SDK, which passes them with the next request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        PlainAd.post(() -> {
            if (PlainAd.noSlot(placementId)) {
                if (listener != null) listener.onNativeAdLoadFail(AdError.noPlacement());
                return;
            }
            loaded = new NativeAd(placementId);
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    /** Hands out the loaded ad once; null when none is waiting. */
    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
