/*
 * Receives the result of a reward ad load: an error code and message, or the loaded TTRewardAd.
 */
package ads.api2;

import com.bytedance.msdk.api.reward.TTRewardAd;

/**
 * 激励广告加载回调
 */
public interface RewardAdCallback extends AdCallback {
    void onAdError(int errorCode, String message);

    void onRewardAdLoad(TTRewardAd ttRewardAd);

}
