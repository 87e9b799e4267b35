// Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig (how a video ad plays; the stand-in's plain
// screen has no video, so the orientation changes nothing).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
