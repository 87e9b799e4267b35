/*
 * Creates a loader or handler for each ad format. Each factory method takes the slot's
 * AdRequestParams and the Activity that hosts the ad. preloadVideo reports progress through a
 * VideoListener, and getRegistry returns an AdRegistry for that Activity.
 */
package app.ads;

import android.app.Activity;

import com.sdk.ad.core.model.AdRequestParams;

public interface AdProvider {

    /**
     * 初始化视频
     */
    void preloadVideo(Activity context,String adId, VideoListener listener);

    /**
     * 创建拦截器
     */
    AdLoader createTimedLoader(AdRequestParams slotInfo,Activity context);
    /**
     * The same as createTimedLoader, but it also takes a video path.
     */
    AdLoader createLoader(AdRequestParams slotInfo,String videoPath,Activity context);
    /**
     * 创建广告管理器
     */
    AdRegistry getRegistry(Activity context);

    /**
     * 获取广告加载器
     */
    BannerAd createBanner(AdRequestParams slotInfo,Activity context);

    /**
     * 获取开屏广告加载
     */
    BannerAdHandler createSplash(AdRequestParams slotInfo, Activity context);

    /**
     * 获取信息流广告加载
     */
    NativeAd2 createFeed(AdRequestParams slotInfo,Activity context);
    /**
     * Returns the same NativeAd2 type as createFeed, so callers use showAd, renderAd and release
     * on it in the same way.
     */
    NativeAd2 createNative(AdRequestParams slotInfo,Activity context);

    /**
     * 获取激励广告加载
     */
    RewardAdHandler createFullScreen(AdRequestParams slotInfo, Activity context);
    /**
     * createFullScreen and createVideo both yield RewardAdHandler. Only createVideo takes an ad id
     * and a video path.
     */
    VideoAdHandler createRewarded(AdRequestParams slotInfo, Activity context);

    /**
     * The RewardAdLoader it returns offers whenConfigReady, which runs the callback at once if the
     * config is already ready, and loadAd, which reports results through RewardCallback.
     */
    RewardAdLoader createRewardLoader(AdRequestParams slotInfo, Activity context);

    /**
     * 获取插屏广告加载
     */
    VideoAdHandler createInterstitial(AdRequestParams slotInfo, Activity context);
    /**
     * The FullScreenAd it returns is shown into a container through showAd and freed with release.
     */
    FullScreenAd createFullScreenAd(AdRequestParams slotInfo, Activity context);

    /**
     * Besides the slot info, it takes an ad id and a video path.
     */
    public RewardAdHandler createVideo(AdRequestParams slotInfo, String adId, String videoPath, Activity context);
}
