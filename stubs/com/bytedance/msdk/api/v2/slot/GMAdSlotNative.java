// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotNative: a plain local ad, no network.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotNative.Builder> {
        public Builder() {
            super(new GMAdSlotNative());
        }

        public GMAdSlotNative build() {
            return (GMAdSlotNative) slot;
        }
    }
}
