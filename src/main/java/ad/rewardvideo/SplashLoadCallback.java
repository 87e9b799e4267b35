/*
 * Receives the SDK load result for one adapter, listener and ad. On success it hands off to
 * adapter.bindAdListener, which shows the ad. A failure is posted to the main thread as a
 * SplashLoadFailTask, while a timeout is reported straight away on whatever thread the SDK uses
 * for the callback.
 */
package ad.rewardvideo;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import app.ads.AdLoader.LoadListener;
import app.util2.ThreadUtils;

/**
 * 开屏广告回调
 *
 */
class SplashLoadCallback implements GMSplashAdLoadCallback {
    public final LoadListener listener;
    public final SplashAdAdapter adapter;
    public final GMSplashAd splashAd;

    public SplashLoadCallback(SplashAdAdapter adapter, LoadListener listener, GMSplashAd splashAd) {
        this.adapter = adapter;
        this.listener = listener;
        this.splashAd = splashAd;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        adapter.bindAdListener(splashAd, listener);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull final AdError adError) {
        ThreadUtils.runOnMainThread(new SplashLoadFailTask(this, adError));
    }

    @Override
    public void onAdLoadTimeout() {
        adapter.notifyError(11100, "timeout", listener);
    }
}
