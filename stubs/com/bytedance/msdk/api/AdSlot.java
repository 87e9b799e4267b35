// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.AdSlot: a plain local ad, no network.
package com.bytedance.msdk.api;

/**
 * The slot of a v1 load. Its settings shape a network request, which the plain ad does not make, so the builder
 * takes them and keeps nothing; the ad unit id goes to the ad's constructor.
 */
public class AdSlot {
    public static class Builder {
        public Builder setTTVideoOption(TTVideoOption option) {
            return this;
        }

        public Builder setRewardName(String name) {
            return this;
        }

        public Builder setRewardAmount(int amount) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdStyleType(int type) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
