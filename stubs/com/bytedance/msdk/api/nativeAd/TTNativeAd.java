// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.nativeAd.TTNativeAd: a plain local ad, no network.
package com.bytedance.msdk.api.nativeAd;

import standin.PlainAd;

/**
 * A v1 express ad: render() reports success with the plain view's size.
 */
public class TTNativeAd {
    private TTNativeExpressAdListener listener;

    TTNativeAd() {
    }

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        PlainAd.post(() -> listener.onRenderSuccess(PlainAd.WIDTH, PlainAd.HEIGHT));
    }
}
