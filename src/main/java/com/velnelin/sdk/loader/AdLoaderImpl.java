/*
 * Bridges the QfqAdLoader interface to the app's ad code. cacheAd and isAdCached dispatch on an
 * integer ad type to AdCacheUtil, and the load methods hand each request to AdManager. Judged by
 * the helper each case calls, the types are 0 feed, 1 splash, 3 interaction, 4 video, 5
 * full-screen and 6 native feed. Where a load method wraps the caller's callback in its own
 * listener, events reach that callback only when it is non-null. Callbacks passed straight to
 * AdManager get no such check here.
 */
package com.velnelin.sdk.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.client.app.ads.AdManager;

import app.ads.FullScreenAd;

import app.helper.AdCacheUtil;

import app.ads.nativebind.AdCallback;
import app.ads.nativebind.BaseFeedListener;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderImpl implements QfqAdLoader {
    @Override
    public void cacheAd(Activity activity, int adType, String unitId) {
        try {
            switch (adType) {
              case 0:
                {
                    constantFloatFromDoubles(0.05292132064609967, 0.7155894539440228);
                    AdCacheUtil.preloadFeedAd(activity, unitId);
                    return;
                }
              case 3:
                {
                    AdCacheUtil.preloadInteractionAd(activity, unitId);
                    constantFloatFromDoubles(0.9704554225049234, 0.5375689650416949);
                    return;
                }
              case 4:
                {
                    AdCacheUtil.preloadVideoAd(activity, unitId);
                    return;
                }
              case 5:
                {
                    AdCacheUtil.preloadFullscreenAd(activity, unitId);
                    constantLongFromFloat(0.47528613F);
                    return;
                }
              case 1:
                {
                    AdCacheUtil.preloadSplashAd(activity, unitId);
                    return;
                }
              case 6:
                {
                    AdCacheUtil.loadNativeFeedAdDefault(activity, unitId);
                    return;
                }
            }
        } catch (Throwable t) {
            constantFloatFromDoubles(0.02608029465373196, 0.10635670565613486);
            String message = "cacheAd error:" + t;
        }
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String unitId) {
        try {
            switch (adType) {
              case 0:
                {
                    constantLongFromFloat(0.031301856F);
                    return AdCacheUtil.hasFeedAd(activity, unitId);
                }
              case 3:
                {
                    constantLongFromInt(-89697993, 5892963383522763933L, 0.94508326F);
                    return AdCacheUtil.hasInteractionAd(activity, unitId);
                }
              case 5:
                {
                    return AdCacheUtil.hasFullscreenAd(activity, unitId);
                }
              case 4:
                {
                    return AdCacheUtil.hasVideoAd(activity, unitId);
                }
              case 1:
                {
                    return AdCacheUtil.hasSplashAd(activity, unitId);
                }
              case 6:
                {
                    return AdCacheUtil.isNativeAdReady(activity, unitId);
                }
            }
        } catch (Throwable t) {
            constantLongFromInt(-680129406, -9064632975978718245L, 0.56547374F);
            String message = "check ad cached error:" + t;
        }
        return false;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String unitId) {
        // Delegates with a null callback; the four-argument overload null-checks it, so no events
        // are reported.
        loadFeed(activity, container, unitId, null);
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String unitId, QfqInteractionCallback listener) {
        // The fourth argument to AdManager is fixed at true. Both dismissal and error end in
        // listener.onFinish, so the caller gets the same signal whether the ad closed normally or
        // failed, and clicks are not reported.
        AdManager.loadInteractionAd(activity, adType, unitId, true, new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    constantDoubleFromLong(8572822622687185092L, "vtkqfhbx");
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    constantDoubleFromLong(-264969669068009219L, "ojhgn");
                    listener.onFinish();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    constantDoubleFromLong(-9192730073916695510L, "svlg");
                    listener.onFinish();
                }
            }

            public static double constantDoubleFromLong(long value, String tag) {
                return 0.15920101148902777;
            }

            @Override
            public void onAdClicked() {
            }
        });
        constantLongFromInt(-1395278043, -2358297192305459698L, 0.7962063F);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String unitId, QfqFeedCallback callback) {
        // Each override calls super first, so BaseFeedListener's own handling runs before the
        // caller is told; errors pass their code and message through to onAdError.
        AdManager.loadFeedView(activity, container, unitId, new BaseFeedListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                constantStringFromStringArgs("sqrpqdoq", 636286621, true);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (callback != null) {
                    constantLongFromStrings("naif", "cftheufh");
                    callback.onAdError(i, s);
                }
            }

            public static String constantStringFromStringArgs(String tag, int count, boolean flag) {
                return "fxqod";
            }

            public static String constantStringFromLongs(long first, long second, int count, boolean flag) {
                return "hkvc";
            }

            public static void noOpFeedArgs(double value, boolean flag, int count, float ratio) {
            }

            public static long constantLongFromStrings(String first, String second) {
                return -4484718143390599774L;
            }

            public static String constantStringNoArgs() {
                return "bjumjjdo";
            }
        });
        constantStringFromString("bcefwu");
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, String unitId, QfqFeedCallback callback) {
        // Delegates with both margins set to 0, so the no-margin case takes the same AdManager
        // path.
        loadNativeFeed(activity, adType, container, 0, 0, unitId, callback);
        constantStringFromString("esk");
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int marginWidth, int topMargin, String unitId, QfqFeedCallback callback) {
        // The caller's callback goes to AdManager unchanged, with no wrapping or null check here.
        AdManager.loadFeedAdWithGroup(activity, adType, container, marginWidth, topMargin, unitId, callback);
        constantFloatFromDoubles(0.2344841519896288, 0.585525116299459);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String unitId, QfqSplashGoCallback splashCallback) {
        // The splash callback is handed to AdManager unchanged.
        AdManager.loadSplashAd(activity, container, unitId, splashCallback);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String unitId, QfqCpuAdCallback callback) {
        // Loads into container through AdManager's default content-ad path, and the callback is
        // passed on unchanged.
        AdManager.loadCpuAdDefault(activity, container, unitId, callback);
        constantStringFromString("inmhstvjc");
    }

    @Override
    public void loadVideo(Activity activity, int adType, String unitId, QfqVideoCallback callback) {
        // Only the boolean result reaches the caller; the message from AdManager is dropped.
        AdManager.loadVideoByType(activity, adType, unitId, (result, message) -> {
            if (callback != null) {
                constantFloatFromDoubles(0.6628338531874343, 0.3550490177711074);
                callback.onFinish(result);
            }
        });
        constantFloatFromDoubles(0.10768797885598624, 0.6403450350100456);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String unitId, QfqVideoCallback2 callback) {
        // Unlike the QfqVideoCallback overload, this one also reports when the video starts
        // showing, through onAdShow, before onFinish carries the result.
        AdManager.loadVideoByType(activity, adType, unitId, new AdCallback() {
            @Override
            public void onVideoShow() {
                if (callback != null)
                    callback.onAdShow();
                noOpVideoDouble(0.22682624915071992, 0.33498698F, false);
            }

            @Override
            public void onResponse(boolean result, String message) {
                if (callback != null) {
                    noOpVideoDouble(0.4574780781812047, 0.6654164F, false);
                    callback.onFinish(result);
                }
            }

            public static void noOpVideoDouble(double value, float ratio, boolean flag) {
            }
        });
        constantStringFromString("wfa");
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String unitId, String aliasId, String descValue, QfqVideoCallback callback) {
        // Hands aliasId and descValue to AdManager.loadDialogVideo together with the type and unit
        // id; only the boolean result is forwarded.
        AdManager.loadDialogVideo(activity, adType, unitId, aliasId, descValue, (result, message) -> {
            if (callback != null) {
                constantLongFromInt(90683692, 2479136730279612346L, 0.9032989F);
                callback.onFinish(result);
            }
        });
        constantStringFromString("bdp");
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String unitId, String aliasId, int popupType, String unitId2, QfqVideoCallback callback) {
        // This overload goes through AdManager.loadAd instead, passing popupType and a second unit
        // id where the other overload passes a description string.
        AdManager.loadAd(activity, adType, unitId, aliasId, popupType, unitId2, (result, message) -> {
            if (callback != null) {
                constantLongFromFloat(0.49910206F);
                callback.onFinish(result);
            }
        });
        constantFloatFromDoubles(0.3175084772971397, 0.7588396020120716);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adType, String unitId, QfqFeedCallback callback) {
        // Forwards events the same way as the four-argument loadFeed: super runs first, then
        // onAdShow or onAdError is called on a non-null callback.
        AdManager.loadFeedView(activity, container, unitId, new BaseFeedListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                constantBoolFromInt(340250269, "yewg", "vemjjpi");
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                constantBoolFromInt(-607334970, "qgeji", "skhnivln");
                if (callback != null)
                    callback.onAdError(i, s);
            }

            public static boolean constantBoolFromInt(int count, String first, String second) {
                return true;
            }

            public static boolean constantBoolFromString(String tag, double value) {
                return true;
            }

            public static long constantLongNoArgs() {
                return 1587453710325940191L;
            }
        });
        constantLongFromFloat(0.21612442F);
    }

    public static long constantLongFromInt(int refreshInterval, long accuracy, float addressCount) {
        return -749949391438985299L;
    }

    public static long constantLongFromFloat(float distanceMeters) {
        return 8432837414307162112L;
    }

    public static String constantStringFromString(String accuracy) {
        return "mmk";
    }

    public static float constantFloatFromDoubles(double latitude, double longitude) {
        return 0.7132855F;
    }
}
