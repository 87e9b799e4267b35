// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.reward.RewardItem: a plain local ad, no network.
package com.bytedance.msdk.api.reward;

/**
 * The reward a shown reward ad reports: the amount and name its slot asked for.
 */
public class RewardItem {
    private final float amount;
    private final String rewardName;

    public RewardItem(float amount, String rewardName) {
        this.amount = amount;
        this.rewardName = rewardName;
    }

    public float getAmount() {
        return amount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
