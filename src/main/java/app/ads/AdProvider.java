package app.ads;

import android.app.Activity;

import com.sdk.ad.core.model.AdSlotInfo;

/**
 * Factory for ad objects. Each one is built for a slot and an Activity.
 */
public interface AdProvider {

    /**
     * 初始化视频
     */
    void preloadVideo(Activity context,String adId, VideoListener listener);

    /**
     * 创建拦截器
     */
    AdLoader createTimedLoader(AdSlotInfo slotInfo,Activity context);
    /**
     * Same return type as createTimedLoader, but also takes a video path.
     */
    AdLoader createLoader(AdSlotInfo slotInfo,String videoPath,Activity context);
    /**
     * 创建广告管理器
     */
    AdRegistry getRegistry(Activity context);

    /**
     * 获取广告加载器
     */
    BannerAd createBanner(AdSlotInfo slotInfo,Activity context);

    /**
     * 获取开屏广告加载
     */
    BannerAdHandler createSplash(AdSlotInfo slotInfo, Activity context);

    /**
     * 获取信息流广告加载
     */
    NativeAd2 createFeed(AdSlotInfo slotInfo,Activity context);
    /**
     * Returns the same NativeAd2 type as createFeed.
     */
    NativeAd2 createNative(AdSlotInfo slotInfo,Activity context);

    /**
     * 获取激励广告加载
     */
    VideoAdHandler createFullScreen(AdSlotInfo slotInfo, Activity context);
    /**
     * createRewarded and createVideo both yield RewardAdHandler. Only createVideo takes an ad id
     * and a video path.
     */
    RewardAdHandler createRewarded(AdSlotInfo slotInfo, Activity context);

    RewardAdLoader createRewardLoader(AdSlotInfo slotInfo, Activity context);

    /**
     * 获取插屏广告加载
     */
    VideoAdHandler createInterstitial(AdSlotInfo slotInfo, Activity context);
    /**
     * Unlike createInterstitial, this returns the FullScreenAd interface with showAd and release.
     */
    FullScreenAd createFullScreenAd(AdSlotInfo slotInfo, Activity context);

    public RewardAdHandler createVideo(AdSlotInfo slotInfo, String adId, String videoPath, Activity context);
}
