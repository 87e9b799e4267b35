// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.reward.RewardItem: a plain local ad, no network.
package com.bytedance.msdk.api.reward;

/**
 * The reward a shown reward ad reports; the app reads nothing of it.
 */
public class RewardItem {
}
