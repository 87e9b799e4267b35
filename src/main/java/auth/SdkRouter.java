package auth;

import android.app.Activity;

import app.ads.reward.AdLoader;

import vch.qqf.common.service.QfqService;

/**
 * Routes the account-binding requests to the one AlipayAuthManager, handing it the SDK info the
 * service holds at the time of each call: loadAd binds through the auth code, loadAdWithResult
 * through the Alipay SDK's own auth page.
 */
public class SdkRouter {
    private static final SdkRouter instance = new SdkRouter();

    /**
     * One manager serves both routes; it keeps whatever SDK info the last call set.
     */
    private final AlipayAuthManager manager = new AlipayAuthManager();

    public static SdkRouter getInstance() {
        return instance;
    }

    public void loadAd(Activity activity, String appId, int adType, AdLoader.AdCallback callback) {
        // The SDK info is read again on each call, so the next bind picks up any change in the
        // service.
        manager.setSdkInfo(QfqService.getInstance().getSdkInfo());
        manager.loadAd(activity, appId, adType, callback);
    }

    public void loadAdWithResult(Activity activity, String appId, int adType, AdLoader.AdCallback callback) {
        manager.setSdkInfo(QfqService.getInstance().getSdkInfo());
        manager.authViaSdk(activity, appId, adType, callback);
    }
}
