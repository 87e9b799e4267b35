// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.ad.splash.GMSplashAd: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import standin.PlainAd;

/**
 * A splash: loads (on the main thread) when it has an ad unit id; the fallback network is never needed. showAd
 * puts "Ad" and a skip button into the container: reports show, a tap as a click, and its end by the skip
 * (onAdSkip) or when its time is over (onAdDismiss). No network serves it, so getShowEcpm() is null.
 */
public class GMSplashAd {
    private final String adUnitId;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        // Never calls onAdLoadTimeout; the SDK calls it when the slot's time-out passes first.
        PlainAd.post(() -> {
            if (PlainAd.noSlot(adUnitId)) {
                callback.onSplashAdLoadFail(new AdError(PlainAd.NO_SLOT, PlainAd.NO_SLOT_MSG));
            } else {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        View view = PlainAd.splash(container.getContext(), () -> listener.onAdClicked(),
                () -> listener.onAdSkip(), () -> listener.onAdDismiss());
        PlainAd.onShown(view, () -> listener.onAdShow());
        container.addView(view);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }
}
