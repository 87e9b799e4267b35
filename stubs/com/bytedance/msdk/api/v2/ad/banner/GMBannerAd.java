// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.ad.banner.GMBannerAd: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import standin.PlainAd;

/**
 * A banner: loads (on the main thread) when it has an ad unit id; its view is "Ad", which reports show once on
 * screen and a click when tapped. No network serves it, so getShowEcpm() is null.
 */
public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        PlainAd.post(() -> {
            if (PlainAd.noSlot(adUnitId)) {
                callback.onAdFailedToLoad(new AdError(PlainAd.NO_SLOT, PlainAd.NO_SLOT_MSG));
                return;
            }
            bannerView = PlainAd.view(activity, () -> listener.onAdClicked());
            PlainAd.onShown(bannerView, () -> listener.onAdShow());
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /** Nothing to release: no refresh timer, no network. */
    public void destroy() {
    }
}
