// Stand-in for the GroMore (TTMediation) ad SDK interface com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback: a plain local ad, no network.
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

public interface TTRewardedAdLoadCallback {
    void onRewardVideoAdLoad();

    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError adError);
}
