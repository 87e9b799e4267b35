package app.ads.reward;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A module the SDK hands its info to, started from an activity with the host app id. The result
 * comes back once through AdCallback.
 */
public interface AdLoader {

    interface AdCallback {
        void onResult(boolean success, String message);
    }

    /**
     * Takes the info the SDK hands over.
     */
    void setSdkInfo(QfqSdkInfo info);

    void loadAd(Activity activity, String appId, int adType, AdCallback callback);

    void authViaSdk(Activity activity, String appId, int adType, AdCallback callback);

    /**
     * Takes no callback, so its outcome is not reported.
     */
    void preloadAd(Activity activity, String appId, int adType);
}
