// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.fullVideo.TTFullVideoAd: a plain local ad, no network.
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import standin.PlainAd;

/**
 * A v1 full-screen video ad: loads (on the main thread) when it has an ad unit id, and is ready from then on.
 */
public class TTFullVideoAd {
    private final String adUnitId;
    private boolean ready;

    public TTFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadFullAd(AdSlot slot, TTFullVideoAdLoadCallback callback) {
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
}
