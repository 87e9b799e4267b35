package app.ads;

import android.app.Activity;

/**
 * loadSplash only preloads source data for an id. showSplash also takes the orientation.
 */
public interface SplashAd {

    /**
     * 展示开屏广告
     * @param activity 上下文
     *  @param adId 广告ID
     * @param isVertical 是否竖屏
     */
    void showSplash(Activity activity,String adId,boolean isVertical);

    /**
     * 开屏广告源数据预加载
     * @param activity 上下文
     *  @param adId 广告ID
     */
    void showAdActivity(Activity activity,String adId);
}
