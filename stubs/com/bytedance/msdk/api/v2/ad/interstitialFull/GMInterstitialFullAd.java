// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import standin.PlainAd;

/**
 * An interstitial: loads (on the main thread) when it has an ad unit id. Shows as a full-screen "Ad" with a close
 * button: reports show, a tap as a click, and the close. No network serves it, so getShowEcpm() is null.
 */
public class GMInterstitialFullAd {
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        PlainAd.post(() -> {
            if (PlainAd.noSlot(adUnitId)) {
                callback.onInterstitialFullLoadFail(new AdError(PlainAd.NO_SLOT, PlainAd.NO_SLOT_MSG));
                return;
            }
            ready = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        View view = PlainAd.view(activity, () -> listener.onInterstitialFullClick());
        PlainAd.onShown(view, () -> listener.onInterstitialFullShow());
        PlainAd.screen(activity, view, () -> listener.onInterstitialFullClosed());
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void destroy() {
        ready = false;
    }
}
