// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.reward.TTRewardAd: a plain local ad, no network.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import standin.PlainAd;

/**
 * A v1 reward ad: loads (on the main thread) when it has an ad unit id, and is ready from then on.
 */
public class TTRewardAd {
    private final String adUnitId;
    private boolean ready;

    public TTRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadRewardAd(AdSlot slot, TTRewardedAdLoadCallback callback) {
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
}
