// Stand-in for the GroMore (GMMediation) ad SDK interface com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadSuccess();

    void onSplashAdLoadFail(AdError adError);

    void onAdLoadTimeout();
}
