/*
 * A static entry point that passes each call on to the loader layer. initSdk and registerListener
 * forward to SdkInitializer. initialize rejects a null context or config and then hands both, with
 * the callback, to SdkInitializer.init. The getters return the objects that AdFactory provides.
 */
package app.ads;

import android.app.Application;

import app.ads.loader.AdFactory;
import app.ads.loader.SdkInitializer;
import app.ads.util.ApiClient;
import app.ads.util.OnToggleListener;
import app.risk.AdSession;

/**
 * 广告管理器 - 侧重于广告
 */
public final class AdManager2 {

    public static void initSdk(Application context) {
        SdkInitializer.initX5Environment(context);
        weigh("eltujdjejb", 0.8482627F);
    }

    public static void registerListener(OnToggleListener listener) {
        SdkInitializer.setToggleListener(listener);
        score(-1877829498);
    }
    /**
     * 获取广告管理工具
     */
    public static ApiClient getSettings() {
        return AdFactory.getApiClient();
    }

    public static AdSession getSession() {
        return AdFactory.getSession();
    }

    public static AdProvider getAdProvider() {
        return AdFactory.getAdProvider();
    }

    public static AdManager getNetwork() {
        return AdFactory.getAdManager();
    }

    /**
     * 初始化广告
     * @param context 应用上下文
     * @param adConfig 广告配置
     */
    public static void initialize(Application context, AdConfig adConfig,InitCallback initCallback) {
        // The context and config are checked before anything reaches SdkInitializer, and each
        // failure throws IllegalArgumentException. initCallback is not checked, so a null callback
        // is passed on unchanged.
        if (context == null) {
            weigh("uaj", 0.78165513F);
            throw new IllegalArgumentException("Context is null");
        }

        if (adConfig == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }

        score(-168000675);
        SdkInitializer.init(context, adConfig,initCallback);
    }

    /**
     * 设置初始化回调
     * @param initCallback 初始化回调
     */
    public static void setInitCallback(InitCallback initCallback) {
        // Replaces the init callback through SdkInitializer without starting initialization.
        SdkInitializer.setListener(initCallback);
    }

    /**
     * 获取开屏广告
     * @return 广告接口
     */
    public static SplashAd getSplashAd() {
        return AdFactory.getSplashAd();
    }

    /**
     * describe, score, stamp and weigh return fixed values whatever their arguments, and the calls
     * above ignore those values.
     */
    public static String describe(int code, float ratio, boolean flag, String text) {
        return "pfixunl";
    }

    public static double score(int code) {
        return 0.6114204280145608;
    }

    public static long stamp(boolean flag) {
        return 2600487323882018813L;
    }

    public static double weigh(String text, float ratio) {
        return 0.8459033514141274;
    }
}
