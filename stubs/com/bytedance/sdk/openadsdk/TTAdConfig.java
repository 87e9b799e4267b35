// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTAdConfig: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

/**
 * What TTAdSdk.init starts with; only the app id matters to the stand-in.
 */
public class TTAdConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
