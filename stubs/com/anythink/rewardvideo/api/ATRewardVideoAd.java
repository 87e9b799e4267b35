// Stand-in for TopOn (AnyThink) SDK's reward video ad. A load with a placement id succeeds on the
// main looper; an empty id fails. Showing puts up the plain "Ad" screen: play start on show, click
// on tap, and play end, reward and close when it is closed. No money, no reward of its own.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import standin.PlainAd;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean loaded;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the extras, unlike the SDK, which passes them with the load.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        PlainAd.post(() -> {
            if (PlainAd.noSlot(placementId)) {
                if (listener != null) listener.onRewardedVideoAdFailed(AdError.noPlacement());
                return;
            }
            loaded = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded);
    }

    public void show(Activity activity) {
        final ATAdInfo info = new ATAdInfo(placementId);
        if (!loaded) {
            PlainAd.post(() -> {
                if (listener != null) listener.onRewardedVideoAdPlayFailed(new AdError("not_ready", "no ad loaded"), info);
            });
            return;
        }
        loaded = false;
        PlainAd.showScreen(activity, () -> {
            if (listener != null) listener.onRewardedVideoAdPlayClicked(info);
        }, () -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
                listener.onRewardedVideoAdClosed(info);
            }
        });
        PlainAd.post(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        });
    }
}
