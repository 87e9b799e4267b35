// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.TTVideoOption: a plain local ad, no network.
package com.bytedance.msdk.api;

/**
 * Video player settings; plain ads play no video, so nothing is kept.
 */
public class TTVideoOption {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
