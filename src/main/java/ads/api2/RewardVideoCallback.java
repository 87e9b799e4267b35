/*
 * Receives the result of a reward video load: an error code and message, or the loaded
 * TTRewardVideoAd.
 */
package ads.api2;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励广告回调
 */
public interface RewardVideoCallback extends AdCallback {
    void onAdError(int errorCode, String message);
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
