// Stand-in for the GroMore (TTMediation) ad SDK interface com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener: a plain local ad, no network.
package com.bytedance.msdk.api.nativeAd;

import android.view.View;

public interface TTNativeExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
