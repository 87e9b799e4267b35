// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.AdError: a plain local ad, no network.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
