// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTSplashAd: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.PlainAd;

/**
 * A splash view with "Ad" and a skip button: reports show once on screen, a click when tapped, and its end by
 * the skip or when its time is over.
 */
public class TTSplashAd {
    private AdInteractionListener listener;
    private View view;

    TTSplashAd(Context context) {
        view = PlainAd.splash(context, () -> listener.onAdClicked(view, PlainAd.NO_ACTION),
                () -> listener.onAdSkip(), () -> listener.onAdTimeOver());
        PlainAd.onShown(view, () -> listener.onAdShow(view, PlainAd.NO_ACTION));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** A plain ad downloads nothing, so this listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
