// Stand-in for TopOn (AnyThink) SDK's loaded native ad. It draws the plain "Ad" view (with a
// "Close") in the ad view; prepare reports the impression, a tap the click, "Close" the close.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

import standin.PlainAd;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /**
     * Ignores selfRenderView and adds the plain view, unlike the SDK, which draws the given view.
     */
    public void renderAdContainer(final ATNativeAdView adView, View selfRenderView) {
        adView.addView(PlainAd.view(adView.getContext(), () -> {
            if (eventListener != null) eventListener.onAdClicked(adView, info);
        }, () -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(adView, info);
        }));
    }

    public void prepare(final ATNativeAdView adView, ATNativePrepareInfo prepareInfo) {
        PlainAd.post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(adView, info);
        });
    }
}
