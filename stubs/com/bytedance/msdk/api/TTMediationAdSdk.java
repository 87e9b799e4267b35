// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.TTMediationAdSdk: a plain local ad, no network.
package com.bytedance.msdk.api;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * The v1 face of the mediation SDK; its config state is GMMediationAdSdk's.
 */
public final class TTMediationAdSdk {
    private TTMediationAdSdk() {
    }

    public static boolean configLoadSuccess() {
        return GMMediationAdSdk.configLoadSuccess();
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        GMMediationAdSdk.registerConfigCallback(callback::configLoad);
    }
}
