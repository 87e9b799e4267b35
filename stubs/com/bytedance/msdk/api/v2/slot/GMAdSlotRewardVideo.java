// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo: a plain local ad, no network.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotRewardVideo.Builder> {
        public Builder() {
            super(new GMAdSlotRewardVideo());
        }

        public GMAdSlotRewardVideo build() {
            return (GMAdSlotRewardVideo) slot;
        }
    }
}
