// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo: a plain local ad, no network.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotFullVideo.Builder> {
        public Builder() {
            super(new GMAdSlotFullVideo());
        }

        public GMAdSlotFullVideo build() {
            return (GMAdSlotFullVideo) slot;
        }
    }
}
