// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTAdManager: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Gives the loader; get it from TTAdSdk.getAdManager().
 */
public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
