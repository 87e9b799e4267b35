// Stand-in for the GroMore (GMMediation) ad SDK interface com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdClicked();

    void onAdSkip();

    void onAdDismiss();
}
