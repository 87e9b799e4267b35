package app.ads.loader;

import ad.rewardvideo.AdPageLauncher;
import ad.rewardvideo.AdSdkFactory;
import ad.rewardvideo.UserManager;
import app.ads.AdManager;
import app.ads.AdProvider;
import app.ads.SplashAd;
import app.ads.util.ApiClient;
import app.ads.util.ServiceLocator;
import app.risk.AdSession;

/**
 * 广告层各服务的唯一实例，首次使用时创建。
 */
public class AdFactory {

    private static AdProvider adProvider;
    private static AdManager adManager;
    private static SplashAd splashAd;
    private static AdSession session;

    /**
     * Static synchronized: concurrent first calls still create one instance, and all four getters
     * share the class lock.
     */
    public static synchronized AdProvider getAdProvider() {
        if (adProvider == null) {
            adProvider = new AdSdkFactory();
        }
        return adProvider;
    }

    public static synchronized AdManager getAdManager() {
        if (adManager == null) {
            adManager = new UserManager();
        }
        return adManager;
    }

    public static synchronized SplashAd getSplashAd() {
        if (splashAd == null) {
            splashAd = new AdPageLauncher();
        }
        return splashAd;
    }

    public static synchronized AdSession getSession() {
        if (session == null) {
            session = new AdSession();
        }
        return session;
    }

    /**
     * Not cached here; each call returns what ServiceLocator holds.
     */
    public static ApiClient getApiClient() {
        return ServiceLocator.getApiClient();
    }
}
