package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The app's ad loader as the SDK uses it, with the callbacks each kind of ad reports to.
 */
public interface QfqAdLoader {
    /**
     * isAdCached is asked about the same activity, ad type and unit id that cacheAd was given.
     */
    void cacheAd(Activity activity, int adType, String unitId);

    boolean isAdCached(Activity activity, int adType, String unitId);

    /**
     * The overloads without a callback give the caller no word of a show or an error.
     */
    void loadFeed(Activity activity, ViewGroup container, String unitId);

    void loadFeed(Activity activity, ViewGroup container, String unitId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int adType, String unitId, QfqFeedCallback callback);

    void loadInteraction(Activity activity, int adType, String unitId, QfqInteractionCallback listener);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, String unitId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, int marginWidth, int topMargin, String unitId, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String unitId, QfqSplashGoCallback splashCallback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String unitId, QfqCpuAdCallback callback);

    void loadVideo(Activity activity, int adType, String unitId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String unitId, QfqVideoCallback2 callback);

    /**
     * Both dialog variants report their outcome only through QfqVideoCallback.onFinish.
     */
    void loadVideoWithDialog(Activity activity, int adType, String unitId, String aliasId, String descValue, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String unitId, String aliasId, int popupType, String unitId2, QfqVideoCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /**
     * A splash reports no show, only a click, a close or an error.
     */
    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean result);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean result);
    }
}
