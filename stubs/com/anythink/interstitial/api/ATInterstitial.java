// Stand-in for TopOn (AnyThink) SDK's interstitial (and full-screen video) ad. A load with a
// placement id succeeds on the main looper; an empty id fails. Showing puts up the plain "Ad"
// screen: show and video start on show, click on tap, video end and close when it is closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.PlainAd;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        PlainAd.post(() -> {
            if (PlainAd.noSlot(placementId)) {
                if (listener != null) listener.onInterstitialAdLoadFail(AdError.noPlacement());
                return;
            }
            loaded = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return loaded;
    }

    public void show(Activity activity) {
        if (!loaded) {
            PlainAd.post(() -> {
                if (listener != null) listener.onInterstitialAdVideoError(new AdError("not_ready", "no ad loaded"));
            });
            return;
        }
        loaded = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        PlainAd.showScreen(activity, () -> {
            if (listener != null) listener.onInterstitialAdClicked(info);
        }, () -> {
            if (listener != null) {
                listener.onInterstitialAdVideoEnd(info);
                listener.onInterstitialAdClose(info);
            }
        });
        PlainAd.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(info);
                listener.onInterstitialAdVideoStart(info);
            }
        });
    }
}
