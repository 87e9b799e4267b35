// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.ad.reward.GMRewardAd: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import standin.PlainAd;

/**
 * A reward ad: loads (on the main thread) when it has an ad unit id. Shows as a full-screen "Ad" with a close
 * button: reports show, then the reward verify with the slot's reward amount and name, a tap as a click, and the
 * close. No network serves it, so there is no show info (getShowEcpm() is null).
 */
public class GMRewardAd {
    private final String adUnitId;
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        PlainAd.post(() -> {
            if (PlainAd.noSlot(adUnitId)) {
                callback.onRewardVideoLoadFail(new AdError(PlainAd.NO_SLOT, PlainAd.NO_SLOT_MSG));
                return;
            }
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        View view = PlainAd.view(activity, () -> listener.onRewardClick());
        // Reward verify comes at once on show here; in the SDK it waits until the video's reward
        // is earned.
        PlainAd.onShown(view, () -> {
            listener.onRewardedAdShow();
            listener.onRewardVerify(new RewardItem());
        });
        PlainAd.screen(activity, view, () -> listener.onRewardedAdClosed());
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
