// Stand-in for the GroMore (TTMediation) ad SDK interface com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback: a plain local ad, no network.
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface TTNativeAdLoadCallback {
    void onAdLoaded(List<TTNativeAd> ads);

    void onAdLoadedFial(AdError adError);
}
