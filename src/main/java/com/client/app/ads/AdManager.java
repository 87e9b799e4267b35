/*
 * Serves as a static entry point that turns an ad code and a host Activity into a provider-built
 * ad object, then passes that object's callbacks on to the caller's listener. Most loaders build
 * AdRequestParams and ask AdManager2.getAdProvider() for a banner, feed, native, full-screen or
 * video handler. When the provider returns null they report failure or a 404 error; otherwise they
 * show the ad. The video and feed loaders retry once through the same method by clearing the
 * request's dismissable flag and filling in its cache key and subtitle, which switches the
 * provider factory used. The dialog methods build or forward a JSON payload, and showDialog keeps
 * three static maps shared across calls: handlers per activity class and code, pending callbacks
 * per code and JSON hash, and the activity classes that already have a destroy observer.
 */
package com.client.app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import com.sdk.ad.core.model.AdRequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.AdListener;
import app.ads.AdLoader;
import app.ads.AdManager2;
import app.ads.BannerAd;
import app.ads.DialogAdHandler;
import app.ads.DialogHandler;
import app.ads.RewardAdLoader;
import app.ads.FullScreenAd;
import app.ads.BannerAdHandler;
import app.ads.NativeAd2;
import app.ads.RewardAdHandler;
import app.ads.VideoAdHandler;

import app.ads.nativebind.AdCallback;
import app.ads.nativebind.AdRequest;
import app.ads.nativebind.BaseFeedAdListener;
import app.ads.nativebind.BaseFeedListener;
import app.ads.nativebind.BaseQfqAdListener;
import app.ads.nativebind.DelegatingFeedListener;
import app.ads.nativebind.NativeAdBinder;
import app.ads.nativebind.PopWindowCallback;
import app.ads.nativebind.PopWindowModel;
import app.ads.nativebind.ResponseListener;
import app.ads.nativebind.TextResponseListener;
import app.ads.nativebind.VideoCompleteListener;
import app.video.VideoCallback;

import app.ads.util.AdSdkHelper;

import app.home.UserRepository;

import app.helper.ScreenCaptureGuard;
import app.helper.ScreenUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * app广告加载统一入口
 */
public class AdManager {
    /**
     * Used for the error logs in loadFullScreenVideo and returned unchanged by getTag.
     */
    private static final String TAG = "bumhxl8";
    /**
     * Handlers for page-scoped dialogs, keyed by activity class name followed by the dialog code;
     * showDialog adds entries, and the class's destroy observer dismisses and removes them.
     */
    private static Map<String, DialogHandler> dialogMap = new HashMap<>();
    /**
     * Pending dialog callbacks keyed by code plus JSON hash; each entry is removed after its first
     * onMessage, so a registered callback fires at most once.
     */
    private static Map<String, PopWindowCallback> callbackMap = new HashMap<>();
    /**
     * Works as a set of activity class names that already have a destroy observer; the values
     * stored are always the empty string.
     */
    private static Map<String,String> observedActivities = new HashMap<>();

    /**
     * 预加载广告
     */
    public static void preloadAd(Activity context, String appId,boolean demo) {
        // Hands off directly to the provider's splash ad; no listener is attached, so the caller
        // receives no result from this call.
        AdManager2.getSplashAd().showSplash(context,appId,true);
    }

    public static void loadBannerAd(Activity context, String code, ViewGroup container, BannerAd.BannerListener listener) {
        // Requests a banner as wide as the screen; unlike loadNativeAd, a height of 0 is passed
        // through as is and not replaced by a default.
        AdRequestParams slotInfo = new AdRequestParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(context),0)
                .userId(AdSdkHelper.getMemberId())
                .build();
        final BannerAd bannerAd = AdManager2.getAdProvider().createBanner(slotInfo,context);
        // A null banner means the provider has nothing for this code; the caller gets error 404,
        // and nothing is shown or observed.
        if(bannerAd == null){
            if(listener != null) listener.onError(404,"AppCompatBannerAdLoader is null");
            return;
        }
        bannerAd.show(container,listener);
        // Only a ComponentActivity exposes a Lifecycle here, so for a plain Activity the banner is
        // never destroyed by this method and the caller owns cleanup.
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer before destroying makes the cleanup run once per
                        // registration.
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                    }
                }
            });
        }
    }

    public static void loadNativeAd(Activity activity, int type, ViewGroup container, boolean clickRemove, int width, int height, String codeOrName, QfqAdLoader.QfqFeedCallback callback){
        // A missing or finishing activity ends the call silently, without notifying the callback.
        if(activity == null || activity.isFinishing()) return;

        // 默认宽度为屏幕宽度减去边距，默认高度为宽度的一半
        if(width <= 0) width= ScreenUtils.getScreenWidth(activity)- ScreenUtils.dpToPx(activity,76.0F);

        // Example: a 1080 px screen where dpToPx(76) yields 228 px gives a width of 852 and a
        // height of 426; a caller-supplied width still gets the half-width height when height is 0
        // or less.
        if(height <= 0) height= width/2;

        // An empty code falls back to the activity's simple class name, so each screen without a
        // code requests under its own name.
        if(TextUtils.isEmpty(codeOrName)) codeOrName = activity.getClass().getSimpleName();
        AdRequestParams slotInfo  = new AdRequestParams.Builder()
                .adCode(codeOrName)
                .adViewAcceptedSize(width,height)
                .userId(AdSdkHelper.getMemberId())
                .build();
        // The native ad comes from createRewardLoader, not a feed factory; a null loader ends with
        // error 404 before any load is scheduled.
        RewardAdLoader rewardAdLoader = AdManager2.getAdProvider().createRewardLoader(slotInfo,activity);
        if(rewardAdLoader == null){
            if(callback != null) callback.onAdError(404,"no adloader");
            return;
        }
        // loadAd only runs once whenConfigReady invokes the lambda, so the request waits for the
        // loader's configuration.
        rewardAdLoader.whenConfigReady(() -> rewardAdLoader.loadAd(new RewardAdLoader.RewardCallback() {
            @Override
            public <T> void onAdLoaded(T ad) {

                // The container is made visible only when an ad actually arrives, so on error the
                // slot stays as the caller left it.
                if(container.getVisibility() != View.VISIBLE) container.setVisibility(View.VISIBLE);

                // Relies on the loaded object being a GMNativeAd; the generic type parameter is
                // not checked before the cast.
                NativeAdBinder.bindNativeAd(activity,type,container,(GMNativeAd) ad);
                callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // With clickRemove the ad is cleared from the container on click; every wrapper
                // that goes through loadFeedAdWithGroup passes true.
                if(clickRemove) container.removeAllViews();
                // Only BaseQfqAdListener callbacks hear about clicks; other QfqFeedCallback types
                // get no click event.
                if(callback instanceof BaseQfqAdListener){
                    ((BaseQfqAdListener) callback).reportState();
                }
            }

            @Override
            public void onError(int code, String message) {
                callback.onAdError(code,message);
            }
        }));
        // Runs right after the load is handed to whenConfigReady, whether or not an ad ever
        // arrives.
        ScreenCaptureGuard.prepareView(container);
    }

    public static void loadInteractionAd(Activity activity, int adType, String code, boolean isPermanent, FullScreenAd.FullScreenListener listener){
        // When isPermanent is set, the work goes to AdSdkHelper and the method returns at once;
        // the listener is not used on that path.
        if(isPermanent){
            AdSdkHelper.showInteractionAd(activity,adType,code);
            return;
        }
        AdRequestParams slotInfo = new AdRequestParams.Builder()
                .adCode(code)
                .interactionType(adType)
                .build();
        // A null full-screen ad gives error 404 to a non-null listener; otherwise the ad is shown
        // with a null first argument.
        FullScreenAd fullScreenAd = AdManager2.getAdProvider().createFullScreenAd(slotInfo,activity);
        if(fullScreenAd == null){
            if(listener != null) listener.onError(404,"no adloader");
            return;
        }

        fullScreenAd.showAd(null,listener);
    }

    public static void loadInteractionAdNoCallback(Activity activity, int adType, String code, boolean isPermanent){
        // Supplies a listener whose methods all do nothing, so the caller can trigger the ad
        // without handling any events.
        loadInteractionAd(activity,adType,code,isPermanent,new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    public static void loadFullInteraction(Activity activity, AdRequest adRequest, AdListener listener) {
        // Every failure path, including a null provider result and a show error, ends as
        // onFinish(false); only onDismiss reports onFinish(true).
        if(activity == null || adRequest == null){
            if(listener != null) listener.onFinish(false);
            return;
        }
        // The request's user id field carries the ad code here, as in the other AdRequest-based
        // loaders.
        String codeId = adRequest.getUserId();
        AdRequestParams slotInfo = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getMemberId())
                .build();
        // The full-screen interaction is created through createSplash and shown with the banner
        // handler API into the request's container.
        BannerAdHandler interactionAd = AdManager2.getAdProvider().createSplash(slotInfo,activity);
        if(interactionAd == null){
            if(listener != null) listener.onFinish(false);
            return;
        }
        interactionAd.showBanner(adRequest.getContainer(), new BannerAdHandler.BannerAdListener() {
            @Override
            public void onAdShow() {
                if(listener != null) listener.onAdShow();
            }

            @Override
            public void onDismiss() {
                if(listener != null) listener.onFinish(true);
            }

            @Override
            public void onBannerError(int code, String message, String data, String extra) {
                if(listener != null) listener.onFinish(false);
            }

            // Clicks are not forwarded, since AdListener is only given show and finish events
            // here.
            @Override
            public void onAdClicked() {
            }
        });
    }

    public static void loadAd(Activity activity, int adType, String codeOrDesc, String handler, int number, String unit, ResponseListener listener) {
        // Style 1 dialog: codeOrDesc becomes adConfig.adCode, and handler, number and unit fill
        // textInfo; the style-2 texts stay null.
        loadDialogAd(activity,1,adType,codeOrDesc,handler,number,unit,null,null,listener);
    }


    public static void loadRewardedVideo(Activity activity, AdRequest adRequest, ResponseListener listener) {
        if(activity == null || adRequest == null ){
            if(listener != null) listener.onResponse(false,null);
            return;
        }
        String codeId = adRequest.getUserId();
        AdRequestParams slotInfo = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getMemberId())
                .orientation(adRequest.getOrientation())
                .build();

        RewardAdHandler handler;
        // Both cache key and subtitle must be non-empty to pick createVideo; a fresh request
        // without them takes createFullScreen until the retry below fills them in.
        if (!TextUtils.isEmpty(adRequest.getCacheKey()) && !TextUtils.isEmpty(adRequest.getSubtitle())){
            handler = AdManager2.getAdProvider().createVideo(slotInfo,adRequest.getSubtitle(),adRequest.getCacheKey(),activity);
        }else{
            handler = AdManager2.getAdProvider().createFullScreen(slotInfo,activity);
        }

        // A null handler fails at once with onResponse(false, null); no retry is attempted in this
        // case.
        if (handler == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        // Translates provider events for the caller: close reports success with its data, while
        // onRewardCode and unrecoverable errors report failure.
        BaseFeedAdListener listener2 = new BaseFeedAdListener() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onRewardStage(String msg) {
                super.onRewardStage(msg);
                if (listener != null) {
                    // AdCallback is checked first, so a listener implementing both interfaces gets
                    // onVideoShow and not the stage text.
                    if (listener instanceof AdCallback) ((AdCallback) listener).onVideoShow();
                    else if (listener instanceof TextResponseListener)
                        ((TextResponseListener) listener).onText(msg);
                }
            }

            @Override
            public void onRewardError(int code, String message, String subtitle, String cacheKey) {
                super.onRewardError(code, message, subtitle, cacheKey);
                // The retry happens only once: the flag is cleared before the recursive call, so a
                // second failure reaches the else branch. The provider's subtitle and cache key
                // are stored, so the next call takes the createVideo path.
                if (adRequest.isDismissable() && !TextUtils.isEmpty(subtitle) && !TextUtils.isEmpty(cacheKey)) {
                    adRequest.setSubtitle(subtitle);
                    adRequest.setCacheKey(cacheKey);
                    adRequest.setDismissable(false);
                    //尝试使用备用广告
                    loadRewardedVideo(activity, adRequest, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null && listener instanceof VideoCompleteListener) {
                    ((VideoCompleteListener) listener).onVideoSkipped();
                }
            }

            @Override
            public void onRewardCode(int rit, String message) {
                // Reports failure whatever code and message arrive.
                super.onRewardCode(rit, message);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onRewardClosed(String data) {
                super.onRewardClosed(data);
                if (listener != null) {
                    // Success is reported only when the ad closes, carrying the close data string.
                    listener.onResponse(true, data);
                }
            }
        };
        // Showing is the last step, after the listener mapping exists; the request's clickable
        // flag is passed along with it.
        handler.showRewardAd(listener2,adRequest.isClickable());
    }

    public static void loadFullScreenVideo(Activity activity, AdRequest adRequest,ResponseListener listener) {
        if(activity == null || adRequest == null){
            // Logs the same message whether the activity or the request is null.
            Log.e(TAG,"activity is null");
            if(listener != null) listener.onResponse(false,null);
            return;
        }
        String codeId = adRequest.getUserId();
        // Orientation is derived from isVertical here, whereas loadRewardedVideo passes
        // getOrientation() straight through.
        AdRequestParams slotInfo = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getMemberId())
                .orientation(adRequest.isVertical()?AdRequestParams.VIDEO_ORIENTATION_VERTICAL:AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        VideoAdHandler handler ;
        // Non-empty cache key and subtitle select createRewarded; the retry's backup values always
        // force this branch.
        if (!TextUtils.isEmpty(adRequest.getCacheKey()) && !TextUtils.isEmpty(adRequest.getSubtitle())){
            handler = AdManager2.getAdProvider().createRewarded(slotInfo,activity);
        }else{
            handler = AdManager2.getAdProvider().createInterstitial(slotInfo,activity);
        }
        if(handler == null){
            Log.e(TAG,"无法获取QfqFullScreenAdLoader");
            if(listener != null) listener.onResponse(false,null);
            return;
        }

        // The mapping is installed with setListener; success comes from onVideoComplete with its
        // data string.
        handler.setListener(new VideoCallback() {
            @Override
            public void onVideoComplete(String data) {
                super.onVideoComplete(data);
                if(listener != null){
                    listener.onResponse(true,data);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onVideoStage(String msg) {
                super.onVideoStage(msg);
                if(listener != null){
                    // Same precedence as the rewarded path: AdCallback wins over
                    // TextResponseListener.
                    if(listener instanceof AdCallback) ((AdCallback) listener).onVideoShow();
                    else if(listener instanceof TextResponseListener) ((TextResponseListener) listener).onText(msg);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if(listener != null && listener instanceof VideoCompleteListener){
                    ((VideoCompleteListener) listener).onVideoSkipped();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Falls back to a second attempt only once, since the dismissable flag is cleared
                // first. Setting cache key and subtitle to "backup" makes both non-empty, so the
                // retry uses createRewarded instead of createInterstitial.
                if(adRequest.isDismissable() ){
                    adRequest.setDismissable(false);
                    adRequest.setCacheKey("backup");
                    adRequest.setSubtitle("backup");
                    //尝试使用备用广告
                    loadFullScreenVideo(activity,adRequest,listener);
                }else if(listener != null){
                    listener.onResponse(false,null);
                }
            }
        });
    }

    public static void loadSplashAd(Activity context, ViewGroup container, String appId, QfqAdLoader.QfqSplashGoCallback callback){
        AdRequestParams slotInfo = new AdRequestParams.Builder()
                .adCode(appId)
                .adViewAcceptedSize(1080,1920)
                .build();
        // Uses the provider's timed loader; a null loader maps to callback.onError().
        AdLoader loader = AdManager2.getAdProvider().createTimedLoader(slotInfo,context);
        if(loader == null){
            if(callback != null) callback.onError();
            return;
        }
        // Both a loaded ad and a timeout call onClose, so the caller sees the same signal in
        // either case; onLoadError is ignored, and only onError reports failure.
        AdLoader.LoadListener listener = new AdLoader.LoadListener() {
            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onLoadError(String code, String msg) {

            }

            @Override
            public void onError(int code, String message,String data) {
                callback.onError();
            }

            @Override
            public void onAdLoaded() {
                callback.onClose();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }
        };
        // The ad is loaded and rendered directly into the given container with this listener.
        loader.loadFeed(container,listener);
    }

    public static void loadFeedAdWithCount(Activity activity, int type, ViewGroup container,  int containerHeight, String codeOrName, QfqAdLoader.QfqFeedCallback callback){
        // Passes a width of 0, so loadNativeAd computes the default width; clickRemove is true
        // through loadFeedAdWithGroup.
        loadFeedAdWithGroup(activity,type,container,0,containerHeight,codeOrName,callback);
    }

    public static void loadFeedAdWithIndex(Activity activity, int type, ViewGroup container, boolean clickable, int height, String appId, QfqAdLoader.QfqFeedCallback callback){
        // Passes clickable on as clickRemove with a width of 0, so only the width takes its
        // default.
        loadNativeAd(activity,type,container,clickable,0,height,appId,callback);
    }

    public static void loadFeedAdAt(Activity activity, int type, ViewGroup container, String appId, QfqAdLoader.QfqFeedCallback callback){
        // Both sizes are 0, so both defaults apply, and the ad is removed on click.
        loadFeedAdWithGroup(activity,type,container,0,0,appId,callback);
    }

    public static void loadFeedAd(Activity activity, int type, ViewGroup container, boolean clickable, String appId, QfqAdLoader.QfqFeedCallback callback){
        // clickable becomes clickRemove, and both sizes take their defaults.
        loadNativeAd(activity,type,container,clickable,0,0,appId,callback);
    }
    public static void loadFeedAdWithGroup(Activity activity, int type, ViewGroup container, int containerWidth, int containerHeight, String codeOrName, QfqAdLoader.QfqFeedCallback callback){
        // Always sets clickRemove to true, so the ad is cleared from the container on click.
        loadNativeAd(activity,type,container,true,containerWidth,containerHeight,codeOrName,callback);
    }

    public static void loadFeedView(Activity activity, ViewGroup containerView, String idOrName, BaseFeedListener listener) {
        final AdRequest adRequest = new AdRequest();
        // Builds a fresh request holding only the container and code; the setters chain because
        // each returns the request.
        loadFeed(activity,adRequest.setContainer(containerView).setUserId(idOrName),listener);
    }

    public static void loadFeed(Activity activity, AdRequest adRequest, BaseFeedListener listener){
        ViewGroup container = adRequest==null?null:adRequest.getContainer();
        // Returns without notifying the listener when the activity is gone or no container was
        // given.
        if(activity == null || activity.isFinishing() || container == null) return;

        String codeId = adRequest.getUserId();
        if(TextUtils.isEmpty(codeId)) codeId = activity.getClass().getSimpleName();
        // Width matches loadNativeAd's default formula, and height 0 is passed unchanged.
        AdRequestParams slotInfo  = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity)-ScreenUtils.dpToPx(activity,76.0F),0)
                .userId(AdSdkHelper.getMemberId())
                .build();

        NativeAd2 nativeAd;
        // createNative is used once cache key and subtitle are set, which for requests arriving
        // without them happens only on the retry.
        if (!TextUtils.isEmpty(adRequest.getCacheKey()) && !TextUtils.isEmpty(adRequest.getSubtitle()))
            nativeAd = AdManager2.getAdProvider().createNative(slotInfo,activity);
        else
            nativeAd = AdManager2.getAdProvider().createFeed(slotInfo,activity);
        DelegatingFeedListener listener2 = new DelegatingFeedListener(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();

                // Clicks clear the container only for requests marked as loaded.
                if(adRequest.isLoaded()){
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String errors) {
                super.onError(code, errors);
                // Same single retry as the video paths: the "backup" values switch the next call
                // to createNative. When no retry is possible, the error reaches the caller
                // only through the delegate's super.onError.
                if (adRequest.isDismissable()) {
                    adRequest.setDismissable(false);
                    adRequest.setCacheKey("backup");
                    adRequest.setSubtitle("backup");
                    //尝试使用备用广告
                    loadFeed(activity, adRequest, listener);
                }
            }
        };
        // A null ad goes through listener2.onError, so a dismissable request retries once, this
        // time via createNative, before the error stands.
        if(nativeAd == null){
            listener2.onError(404,"AppCompatFeedAdLoader is null");
            return;
        }
        nativeAd.renderAd(container,listener2,adRequest.isClickable());
        ScreenCaptureGuard.prepareView(container);
        // Each call, a retry included, adds its own observer that releases that call's ad on
        // destroy.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        nativeAd.release();
                    }
                }
            });
        }
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String codeId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Forwards with a fixed type value of 1022.
        loadCpuAd(activity, container, codeId,1022, callback);
    }
    public static void loadCpuAd(Activity activity, ViewGroup container, String codeId, int type, QfqAdLoader.QfqCpuAdCallback callback) {
        // Each call makes a new id: the 36-character UUID loses its four hyphens, leaving 32 hex
        // digits, and the first 16 are kept, e.g. 123e4567-e89b-12d3-a456-426614174000 becomes
        // 123e4567e89b12d3.
        String userId = UUID.randomUUID().toString();
        userId = userId.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam requestParams = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(userId).build();
        // Load errors map to onAdError(0, error) and impressions to onAdShow; click, exit and
        // content events are not forwarded to the callback.
        CpuAdView cpuAdView = new CpuAdView(activity, codeId,type, requestParams, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void loadDataError(String error) {
                if (callback != null) {
                    callback.onAdError(0, error);
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String s) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                if (map != null) {
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object act = map.get("act");
                    Object vduration = map.get("vduration");
                    Object vprogress = map.get("vprogress");
                    Object webContentH = map.get("webContentH");
                    Object webScroolY = map.get("webScroolY");
                    StringBuilder sb = new StringBuilder();
                    if (type instanceof String) {
                        sb.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        sb.append(",contentId = ").append(contentId);
                    }

                    if (act instanceof String) {
                        sb.append(",act =  ").append(act);
                    }

                    if (vduration instanceof Integer) {
                        sb.append(",vduration =  ").append(vduration);
                    }

                    if (vprogress instanceof Integer) {
                        sb.append(",vprogress = ").append(vprogress);

                    }
                    if (webContentH instanceof Integer) {
                        sb.append(", webContentH = ").append(webContentH);
                    }

                    if (webScroolY instanceof Integer) {
                        sb.append(",webScroolY = ").append(webScroolY);
                    }
                }
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String s) {
            }
        });
        // Data is requested before the view is attached; the container is then emptied so it holds
        // only this view.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    public static void loadRewardVideo(Activity context, String appId, ResponseListener listener) {
        // The new request has no cache key or subtitle, so loadRewardedVideo starts on
        // createFullScreen.
        AdRequest adRequest = new AdRequest().setUserId(appId);
        loadRewardedVideo(context, adRequest, listener);
    }
    public static void loadFullScreenVideoByCode(Activity context, String code, ResponseListener listener) {
        // The new request has no cache key or subtitle, so loadFullScreenVideo starts on
        // createInterstitial.
        AdRequest adRequest = new AdRequest().setUserId(code);
        loadFullScreenVideo(context, adRequest, listener);
    }
    public static void loadDialogVideo(Activity activity, int adType, String message, String handler, String subscribe, ResponseListener listener){
        // Style 2 dialog: handler and subscribe become text1 and text2, and the textInfo arguments
        // are unused for this style.
        loadDialogAd(activity,2,adType,message,null,0,null,handler,subscribe,listener);
    }

    public static void loadVideoByType(Activity activity,int adType, String code, ResponseListener listener) {
        // Only adType 5 selects the full-screen video; any other value loads the rewarded video.
        loadVideo(activity,adType==5,code,listener);
    }

    public static void loadVideoAuto(Activity activity,AdRequest request,ResponseListener listener) {
        // Same split, by the request's mode, but the whole request is kept, so its cache key,
        // subtitle and flags carry over.
        if(request.getMode() ==5) loadFullScreenVideo(activity,request,listener);
        else loadRewardedVideo(activity,request,listener);
    }

    public static void loadVideo(Activity activity,boolean fullScreen, String code, ResponseListener listener) {
        if (fullScreen) loadFullScreenVideoByCode(activity, code, listener);
        else loadRewardVideo(activity, code, listener);
    }

    /**
     * Builds the router dialog JSON: adConfig and accountInfo always, textInfo only for style 1,
     * and text1 and text2 only for style 2, so any other style gets neither text block.
     */
    private static void loadDialogAd(Activity context, int style, int adType, String message, String pre, int number, String unit, String text1, String text2, ResponseListener listener) {
        // A null context fails at once without building anything.
        if (context == null) {
            if (listener != null) listener.onResponse(false, null);
            return;
        }
        JsonObject start = new JsonObject();
        JsonObject adConfig = new JsonObject();
        // The time value is fixed at 3 for every dialog.
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", message);
        start.add("adConfig", adConfig);
        if (style == 1) {
            JsonObject textInfo = new JsonObject();
            // Gson's addProperty stores a null String as JSON null, so the key stays present even
            // when the caller passed null.
            textInfo.addProperty("preDesc", pre);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);

            start.add("textInfo", textInfo);
        }
        if (style == 2) {
            start.addProperty("text1",text1);
            start.addProperty("text2",text2);
        }
        JsonObject accountInfo = new JsonObject();
        final int coinCount = UserRepository.getInstance().getCoinCount();
        // Example: 12345 coins gives "12345≈1.2元", since 12345 / 10000 = 1.2345 rounds to one
        // decimal; Locale.ENGLISH keeps the decimal separator a dot.
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coinCount, coinCount / 10000.0f));
        start.add("accountInfo", accountInfo);
        DialogAdHandler dialog = AdSdkHelper.createRouter();

        // Closing counts as success and any result message as failure; in both cases the dialog is
        // dismissed before the listener runs.
        dialog.showDialog(context, style, start.toString(), new DialogAdHandler.DialogCloseListener() {

            @Override
            public void onDialogClose() {
                dialog.dismissDialog();
                if(listener != null) listener.onResponse(true,null);
            }

            @Override
            public void onDialogResult(String msg) {
                dialog.dismissDialog();
                if(listener != null) listener.onResponse(false,null);
            }
        });
    }

    /**
     * 广告弹窗统一通用入口，支持局部和全局广告
     * @param activity
     * @param code 弹窗广告的代码，为空时表示单次性广告，关闭后即销毁
     * @param style 广告样式
     * @param json 传递数据
     * @param callback 回调
     */
    public static void showDialog(Activity activity,String code, int style, String json, PopWindowCallback callback) {
        // A handler is reused only when one is stored under this activity's class name plus code.
        // Otherwise a new one comes from AdSdkHelper.
        DialogHandler dialog = (TextUtils.isEmpty(code) || !dialogMap.containsKey(activity.getClass().getName() + code)) ? AdSdkHelper.getDialogHandler() :  dialogMap.get(activity.getClass().getName() + code);

        if(!TextUtils.isEmpty(code)){
            //code不为空，说明是局部广告，根据页面生命周期同步删除对应广告
            String key = activity.getClass().getName();
            String key2 = key+code;
            // The handler is stored once per key, so later calls with the same class and code
            // reuse the first handler.
            if(!dialogMap.containsKey(key2))  dialogMap.put(key2, dialog);
            //如果没有启动生命周期监听，则启动生命周期监听
            if(!observedActivities.containsKey(key) && activity instanceof ComponentActivity){
                // Keyed by class name, so one observer at a time covers every code shown for that
                // class; ON_DESTROY clears the entry, and the next call registers again.
                observedActivities.put(key,"");

                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            observedActivities.remove(key);
                            // Removing through the iterator lets dialogMap shrink during the loop;
                            // every handler whose key starts with the class name is dismissed
                            // before removal.
                            Iterator<Map.Entry<String, DialogHandler>> iterator = dialogMap.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogHandler> entry = iterator.next();
                                if (entry.getKey().startsWith(key)) {
                                    entry.getValue().dismiss();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // The callback key is code plus the JSON hash code, e.g. "home" with hash 42 gives
        // "home42"; a null code concatenates as "null".
        final String dialogKey = code + json.hashCode();
        if(callback != null){
            // Only the first callback for a key is kept, so a second call with the same code and
            // JSON, while the first is pending, has its callback ignored.
            if(!callbackMap.containsKey(dialogKey))  callbackMap.put(dialogKey, callback);
        }
        dialog.showResultDialog(activity, style, json,new DialogHandler.DialogResultListener() {
            @Override
            public void onDialogClose() {
                // Close delivers an empty message and then drops the entry.
                if(callbackMap.containsKey(dialogKey)) {
                    callbackMap.get(dialogKey).onMessage("");
                    callbackMap.remove(dialogKey);
                }
                // Only one-off dialogs, those with an empty code, are dismissed on close;
                // page-scoped ones stay in dialogMap for reuse until their activity is destroyed.
                if(TextUtils.isEmpty(code)  && dialog != null) dialog.dismiss();
            }

            @Override
            public void onDialogResult(String channel, String data) {
                // The channel is stored before the callback runs, and a null or empty data string
                // reaches the callback as "".
                AdSdkHelper.setChannel(channel);
                if(callbackMap.containsKey(dialogKey)) {
                    callbackMap.get(dialogKey).onMessage(TextUtils.isEmpty(data)?"":data);
                    callbackMap.remove(dialogKey);
                }
            }

        });

    }

    public static void showConfigDialog(Activity activity, PopWindowModel model) {
        // Shows a one-off dialog with no callback, using the model's toString output as the JSON.
        showDialogWithConfig(activity,null, model,null);
    }

    public static void showDialogWithConfig(Activity activity, String code, PopWindowModel model, PopWindowCallback callback) {
        // The model must be non-null, since its style and string form are read here.
        showDialog(activity,code,model.getStyle(),model.toString(),callback);
    }

    public static Map getCallbackMap() {
        // Returns the live static map, not a copy, so changes made by callers affect what
        // showDialog finds.
        return callbackMap;
    }
    public static Map getObservedActivities() {
        // Same live map that showDialog uses to decide whether to register a destroy observer.
        return observedActivities;
    }
    public static Map getDialogMap() {
        // Same live map that showDialog reuses handlers from and the destroy observer clears.
        return dialogMap;
    }
    public static String getTag() {
        return TAG;
    }

}
