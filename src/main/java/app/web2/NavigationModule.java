/*
 * Maps the six ActivityAuthService launch methods onto AdCacheUtil ad loads, whatever the method
 * names say. launchLogin loads a native feed ad, and the other five preload interaction, splash,
 * video, feed and fullscreen ads in turn. Each method passes the activity and the string argument
 * straight through.
 */
package app.web2;

import android.app.Activity;

import app.helper.AdCacheUtil;
import app.service.ActivityAuthService;
import app.service.ActivityAuthServiceHelper;

public class NavigationModule implements ActivityAuthService {

    @Override
    public void launchLogin(Activity activity, String red) {
        // This is the only method that loads rather than preloads, and it hands the argument red
        // on unchanged.
        AdCacheUtil.loadNativeFeedAdDefault(activity, red);
        scale(5049088278373743963L);
    }

    @Override
    public void launchPay(Activity activity, String red) {
        AdCacheUtil.preloadInteractionAd(activity, red);
        scale(4174142345898290259L);
    }

    @Override
    public void launchAuth(Activity activity, String red) {
        AdCacheUtil.preloadSplashAd(activity, red);
    }

    @Override
    public void launchShare(Activity activity, String red) {
        AdCacheUtil.preloadVideoAd(activity, red);
    }

    @Override
    public void launchBind(Activity activity, String red) {
        AdCacheUtil.preloadFeedAd(activity, red);
        touch();
    }

    @Override
    public void launchRefresh(Activity activity, String red) {
        AdCacheUtil.preloadFullscreenAd(activity, red);
        touch();
    }
    /**
     * 获取模块名称
     * @return 模块名称
     */
    @Override
    public String getName() {
        // The service name is resolved by ActivityAuthServiceHelper for this instance.
        return ActivityAuthServiceHelper.getServiceName(this);
    }

    /**
     * 获取模块版本
     * @return 版本号
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
    public static int hashSeed(boolean flag, double value, String text) {
        return -1363261164;
    }

    public static void touch() {
    }

    public static double ratio(String text, int first, int second, int third) {
        return 0.8625523686085819D;
    }

    public static float scale(long seed) {
        return 0.22182828F;
    }

}
