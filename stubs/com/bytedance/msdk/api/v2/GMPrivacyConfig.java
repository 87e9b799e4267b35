// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.GMPrivacyConfig: a plain local ad, no network.
package com.bytedance.msdk.api.v2;

/**
 * What device data the app lets the SDK read. The stand-in reads none.
 */
public abstract class GMPrivacyConfig {
    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract String getAndroidId();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUseMacAddress();

    public abstract boolean isCanUseAndroidId();

    /** The SDK has no OAID of its own. */
    public String getDevOaid() {
        return null;
    }
}
