// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTRewardVideoAd: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import standin.PlainAd;

/**
 * Shows as a full-screen "Ad" with a close button: reports show, then the reward verify (the slot names no reward,
 * so amount 0 and no name), a tap on the ad as a bar click, and the close.
 */
public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** A plain ad downloads nothing, so this listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        View view = PlainAd.view(activity, () -> listener.onAdVideoBarClick());
        PlainAd.onShown(view, () -> {
            listener.onAdShow();
            listener.onRewardVerify(true, 0, null, 0, null);
        });
        PlainAd.screen(activity, view, () -> listener.onAdClose());
    }
}
