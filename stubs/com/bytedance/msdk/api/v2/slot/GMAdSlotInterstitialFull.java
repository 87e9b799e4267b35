// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull: a plain local ad, no network.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotInterstitialFull.Builder> {
        public Builder() {
            super(new GMAdSlotInterstitialFull());
        }

        public GMAdSlotInterstitialFull build() {
            return (GMAdSlotInterstitialFull) slot;
        }
    }
}
