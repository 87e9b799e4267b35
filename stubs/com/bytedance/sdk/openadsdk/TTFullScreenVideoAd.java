// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTFullScreenVideoAd: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import standin.PlainAd;

/**
 * Shows as a full-screen "Ad" with a close button: reports show, a tap on the ad as a bar click, and the close.
 */
public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        View view = PlainAd.view(activity, () -> listener.onAdVideoBarClick());
        PlainAd.onShown(view, () -> listener.onAdShow());
        PlainAd.screen(activity, view, () -> listener.onAdClose());
    }
}
