// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotSplash: a plain local ad, no network.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotSplash.Builder> {
        public Builder() {
            super(new GMAdSlotSplash());
        }

        public GMAdSlotSplash build() {
            return (GMAdSlotSplash) slot;
        }
    }
}
