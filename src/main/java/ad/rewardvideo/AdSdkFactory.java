/*
 * Implements AdProvider by passing each create or get call straight to a static AdFactory2 method,
 * with the request params and activity unchanged except where a method first marks them.
 * createVideo and createLoader call setParam(1) on the caller's own params object before
 * delegating, so the caller sees that change afterwards. preloadVideo builds a request from an ad
 * code and the device id. It then asks whichever provider AdManager2 currently returns for a
 * full-screen handler, and turns that handler's reward callbacks into the three VideoListener
 * events.
 */
package ad.rewardvideo;

import android.app.Activity;

import com.sdk.ad.core.model.AdRequestParams;

import app.ads.AdLoader;
import app.ads.AdManager2;
import app.ads.AdProvider;
import app.ads.AdRegistry;
import app.ads.BannerAd;
import app.ads.BannerAdHandler;
import app.ads.FullScreenAd;
import app.ads.NativeAd2;
import app.ads.RewardAdHandler;
import app.ads.RewardAdLoader;
import app.ads.VideoAdHandler;
import app.ads.VideoListener;

import app.ads.loader.AdFactory2;

import app.init.AdSdkInitializer;

import app.util2.AppUtils;

public class AdSdkFactory implements AdProvider {

    @Override
    public NativeAd2 createFeed(AdRequestParams params, Activity activity) {
        return AdFactory2.loadSplashAdDefault(params, activity);
    }

    @Override
    public RewardAdHandler createVideo(AdRequestParams params, String group, String backup, Activity activity) {
        // Sets param to 1 and the error channel to the group on the caller's params before
        // delegating, so the loader receives both and the caller's object keeps them.
        params.setParam(1);
        params.setErrChannel(group);
        return AdFactory2.loadSplashAdWithBackup(params, backup, activity);
    }

    @Override
    public RewardAdHandler createFullScreen(AdRequestParams params, Activity activity) {
        return AdFactory2.loadInterstitialAdCsj(params, activity);
    }

    @Override
    public NativeAd2 createNative(AdRequestParams params, Activity activity) {
        return AdFactory2.loadSplashAd(params, activity);
    }

    @Override
    public VideoAdHandler createRewarded(AdRequestParams params, Activity activity) {
        return AdFactory2.loadFeedAd(params, activity);
    }

    @Override
    public AdLoader createTimedLoader(AdRequestParams params, Activity activity) {
        return AdFactory2.loadRewardAdCsj(params, activity);
    }

    @Override
    public VideoAdHandler createInterstitial(AdRequestParams params, Activity activity) {
        return AdFactory2.loadDrawAd(params, activity);
    }

    @Override
    public AdLoader createLoader(AdRequestParams params, String adType, Activity activity) {
        // Applies the same setParam(1) marking as createVideo, before the adType-specific load.
        params.setParam(1);
        return AdFactory2.loadRewardAd(params, adType, activity);
    }

    @Override
    public RewardAdLoader createRewardLoader(AdRequestParams params, Activity activity) {
        return AdFactory2.loadNativeExpressAd(params, activity);
    }

    @Override
    public FullScreenAd createFullScreenAd(AdRequestParams params, Activity activity) {
        return AdFactory2.loadNativeAd(params, activity);
    }

    @Override
    public BannerAdHandler createSplash(AdRequestParams params, Activity activity) {
        return AdFactory2.loadSplashAdTurn(params, activity);
    }

    @Override
    public AdRegistry getRegistry(Activity activity) {
        return AdFactory2.createBannerAd(activity);
    }

    @Override
    public BannerAd createBanner(AdRequestParams params, Activity activity) {
        return AdFactory2.loadFullScreenVideoAd(params, activity);
    }

    @Override
    public void preloadVideo(Activity activity, String adCode, VideoListener videoListener) {
        // An empty ad code becomes null, so the builder gets either a real code or null, never an
        // empty string.
        adCode = AppUtils.isNullOrEmpty(adCode) ? null : adCode;
        String userId = AdSdkInitializer.getInstance().getDeviceId();
        // Falls back to a fixed literal user id when the initializer has no device id, so the
        // request always carries a non-empty userId.
        if (AppUtils.isNullOrEmpty(userId)) userId = "userId123";

        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // Goes through AdManager2's registered provider rather than this instance, then sets the
        // listener on the returned handler. onRewardStage maps to onVideoShow and onRewardError to
        // onVideoError. onRewardClosed and onSkippedVideo both map to onVideoComplete, so if a
        // skip and a close both fire, completion is reported twice. The other callbacks are left
        // empty.
        AdManager2.getAdProvider().createFullScreen(params, activity).setRewardListener(new RewardAdHandler.RewardAdListener() {
            @Override
            public void onRewardStage(String rewardVerifyId) {
                videoListener.onVideoShow();
            }

            @Override
            public void onRewardError(int reason, String errCode, String s1, String s2) {
                videoListener.onVideoError();
            }

            @Override
            public void onRewardClosed(String rewardVerifyId) {
                videoListener.onVideoComplete();
            }

            @Override
            public void onRewardCode(int code, String message) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onSkippedVideo() {
                videoListener.onVideoComplete();
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
    }
}
