// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.custom;

public class GMCustomAdError {
    private final int code;
    private final String message;

    public GMCustomAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
