// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.GMAdConstant: a plain local ad, no network.
package com.bytedance.msdk.api.v2;

public final class GMAdConstant {
    private GMAdConstant() {
    }

    public enum AdIsReadyStatus {
        AD_IS_READY
    }
}
