// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import standin.PlainAd;

/**
 * A full-screen video ad: loads (on the main thread) when it has an ad unit id. Shows as a full-screen "Ad" with a
 * close button: reports show, a tap as a click, and the close. No network serves it, so getShowEcpm() is null.
 */
public class GMFullVideoAd {
    private final String adUnitId;
    private GMFullVideoAdListener listener;
    private boolean ready;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        PlainAd.post(() -> {
            if (PlainAd.noSlot(adUnitId)) {
                callback.onFullVideoLoadFail(new AdError(PlainAd.NO_SLOT, PlainAd.NO_SLOT_MSG));
                return;
            }
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays, so unlike the SDK this never reports onVideoComplete, onSkippedVideo or
     * onVideoError.
     */
    public void showFullAd(Activity activity) {
        View view = PlainAd.view(activity, () -> listener.onFullVideoAdClick());
        PlainAd.onShown(view, () -> listener.onFullVideoAdShow());
        PlainAd.screen(activity, view, () -> listener.onFullVideoAdClosed());
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /** The plain ad is served under the ad unit itself. */
    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
    }
}
