/*
 * Implements the AdLoader service by turning a RewardDialogBuilder's fields into ad requests on
 * two back ends: static AdManager helpers for banner, native, CPU, splash, preload and dialog ads,
 * and handler objects built by AdManager2.getAdProvider() for full-screen, video, reward and feed
 * ads. Most load methods first check that the activity can still host UI and, if it cannot, report
 * to the caller's listener and return without requesting anything. Provider callbacks are
 * forwarded to AdListener, AdResponseListener or TrackEvent, and a null listener is skipped
 * everywhere. Video and feed loads can call themselves again after writing replacement texts onto
 * the builder, so the builder carries state from one attempt to the next. Many failure results
 * take their flag from ServiceLocator's isIgnoreAdOnDebug instead of false.
 */
package sdk.ads.loader.impl;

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

import app.ads.AdManager2;
import app.ads.BannerAd;
import app.ads.BannerAdHandler;
import app.ads.DialogAdHandler;
import app.ads.FullScreenAd;
import app.ads.NativeAd2;
import app.ads.RewardAdHandler;
import app.ads.VideoAdHandler;

import ad.AdListener;
import ad.AdResponseListener;
import ad.TrackEvent;

import app.helper.ScreenUtils;

import app.service.ActivityServiceHelper;
import app.service.AdLoader;
import app.service.ServiceLocator;

import app.ads.util.AdSdkHelper;

import app.ads.nativebind.BaseFeedAdListener;
import app.video.VideoCallback;

import com.client.app.ads.AdManager;
import com.sdk.ad.core.model.AdRequestParams;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import reward.dialog.RewardDialogBuilder;
import reward.dialog.RewardDialogInfo;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderAdapter implements AdLoader {
    /**
     * Log tag for this adapter, taken from the runtime class so a subclass would log under its own
     * simple name.
     */
    private final String className = getClass().getSimpleName();

    @Override
    public void loadBannerAd(final RewardDialogBuilder dialog, final AdListener listener) {
        // Read once and captured as final so that onAdClosed clears the same view group that
        // passed the null check.
        final ViewGroup container = dialog.getContainer();
        // Code 404 is the local code this class uses for precondition failures; no ad request is
        // made on this path.
        if (dialog.isActivityUnavailable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // The builder's primary text is used as the ad code here and in most other load methods.
        String adCode = dialog.getPrimaryText();
        AdManager.loadBannerAd(dialog.getActivity(), adCode, dialog.getContainer(), new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            // A provider close is reported as onAdComplete, not onDismiss, and the banner views
            // are removed only when the builder asks for forced display.
            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdComplete();
                }
                if (dialog.isForceShow()) {
                    container.removeAllViews();
                }
            }
        });
        // Hands the container to attachView once the request is under way, the same hook that
        // loadCpuAd and loadFeed call.
        attachView(dialog.getContainer());
    }

    @Override
    public void loadFullInteractionAd(final RewardDialogBuilder dialog, final AdListener listener) {
        // Unlike the banner path, this path also calls onFinish, so a caller waiting for
        // completion is released even when nothing is requested.
        if (dialog.isActivityUnavailable()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onFinish(ServiceLocator.getInstance().isIgnoreAdOnDebug());
            }
            return;
        }

        final String adCode = dialog.getPrimaryText();
        // Same request shape as the video and reward paths: a fixed 1080x1920 accepted size and
        // the member id as user id, but no orientation.
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getMemberId())
                .build();
        // The full interaction ad is built through createSplash and shown through a
        // BannerAdHandler; a null handler means the provider could not create one, and the caller
        // gets error plus finish.
        BannerAdHandler handler = AdManager2.getAdProvider().createSplash(requestParams, dialog.getActivity());
        if (handler == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onFinish(ServiceLocator.getInstance().isIgnoreAdOnDebug());
            }
            return;
        }
        handler.showBanner(dialog.getContainer(),  new BannerAdHandler.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // Dismissal is the only path here that finishes with true; errors finish with the
            // debug flag.
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                    listener.onFinish(true);
                }
            }

            @Override
            public void onBannerError(int code, String errorType, String requestId, String message) {
                if (listener != null) {
                    // Only the code and the error type reach the caller; the request id and
                    // message from the provider are not forwarded.
                    listener.onError(code, errorType);
                    listener.onFinish(ServiceLocator.getInstance().isIgnoreAdOnDebug());
                }
            }
        });

    }

    @Override
    public void loadVideoAd(final RewardDialogBuilder dialog, final AdResponseListener responseListener) {
        Activity activity = dialog.getActivity();
        // Checks the activity directly rather than through isActivityUnavailable, and reports the
        // failure as a response with the debug flag and a null message.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (responseListener != null) {
                responseListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = dialog.getPrimaryText();
        // Orientation is vertical when the builder is interactive and horizontal otherwise.
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getMemberId())
                .orientation(dialog.isInteractive() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        VideoAdHandler handler;
        // Rewarded video is requested only when both texts are non-empty. For example, positive
        // text "backup" with an empty sub message still takes the interstitial branch.
        if (TextUtils.isEmpty(dialog.getPositiveText()) || TextUtils.isEmpty(dialog.getSubMessage())) {
            handler = AdManager2.getAdProvider().createInterstitial(requestParams,
                    activity);
        } else {
            handler = AdManager2.getAdProvider().createRewarded(requestParams,
                    activity);
        }
        if (handler == null) {
            Log.e(className, "无法获取QfqFullScreenAdLoader");
            if (responseListener != null) {
                responseListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        VideoCallback videoCallback = new VideoCallback() {
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (responseListener != null) {
                    responseListener.onSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The superclass handler runs first, then the result is routed.
                super.onError(code, msg);
                //增加备份文案
                if (dialog.isFullScreen()) {
                    dialog.setPositiveAndSub("backup", "backup");
                    loadVideoAd(dialog, responseListener);
                } else if (responseListener != null){
                    responseListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onVideoStage(String message) {
                super.onVideoStage(message);
                if (responseListener != null) {
                    responseListener.onFailure(message);
                }
            }

            @Override
            public void onVideoComplete(String message) {
                super.onVideoComplete(message);
                if (responseListener != null) {
                    responseListener.onResponse(true, message);
                }
            }
        };

        // The builder's auto-dismiss flag decides how playVideo ends the video; the callback above
        // receives every outcome.
        handler.playVideo(videoCallback, dialog.isAutoDismiss());
    }

    @Override
    public void loadNativeFeed(final RewardDialogBuilder dialog, final AdListener listener) {
        Activity activity = dialog.getActivity();
        final ViewGroup container = dialog.getContainer();
        if (dialog.isActivityUnavailable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Reward amount, silent flag, size and primary text are passed straight through; only show
        // and error events reach the listener, and attachView is not called on this path.
        AdManager.loadNativeAd(activity, dialog.getRewardAmount(), container, dialog.isSilent(), dialog.getWidth(),dialog.getHeight(),dialog.getPrimaryText(), new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(final RewardDialogBuilder builder, final AdResponseListener responseListener) {
        Activity activity = builder.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (responseListener != null) {
                responseListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Style 1 adds a textInfo block, style 2 adds text1 and text2, and any other style sends
        // only the ad config and account info.
        int style = builder.getDialogStyle();

        JSONObject params = new JSONObject();
        JSONObject adConfigParams = new JSONObject();
        try {
            // The ad config always carries time 3, the builder's mode as adType and the primary
            // text as adCode.
            adConfigParams.put("time", 3);
            adConfigParams.put("adType", builder.getMode());
            adConfigParams.put("adCode", builder.getPrimaryText());
            params.put("adConfig", adConfigParams);
            if (style == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", builder.getRewardId());
                textInfo.put("number", builder.getDelaySeconds());
                textInfo.put("unit", builder.getSubtitle());
                params.put("textInfo", textInfo);
            } else if (style == 2) {
                params.put("text1", builder.getConfirmText());
                params.put("text2", builder.getCancelText());
            }
            JSONObject accountInfo = new JSONObject();
            // The account line shows the raw value and that value divided by 10000 to one decimal:
            // 12345 gives "12345≈1.2元". Locale.ENGLISH keeps the decimal point a dot whatever the
            // device locale.
            int n = ServiceLocator.getLifecycleService().getPriority();
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", n, (n / 10000f)));
            params.put("accountInfo", accountInfo);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // Kept final so both close callbacks can dismiss the same router that showed the dialog.
        final DialogAdHandler router = AdSdkHelper.createRouter();
        router.showDialog(
                activity,
                style,
                params.toString(), new DialogAdHandler.DialogCloseListener() {

                    // Closing the dialog reports true with no message.
                    @Override
                    public void onDialogClose() {
                        router.dismissDialog();
                        if (responseListener != null) {
                            responseListener.onResponse(true, null);
                        }
                    }

                    // A dialog result reports the debug flag, and the result string itself is not
                    // passed on.
                    @Override
                    public void onDialogResult(String result) {
                        router.dismissDialog();
                        if (responseListener != null) {
                            responseListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                        }
                    }
                });
    }

    @Override
    public void loadVideo(RewardDialogBuilder builder, AdResponseListener responseListener) {
        // Countdown mode goes through loadVideoAd (interstitial or rewarded with a VideoCallback);
        // otherwise loadRewardVideo (full screen or video with a BaseFeedAdListener) is used.
        if (builder.isShowCountdown()) {
            loadVideoAd(builder, responseListener);
        } else {
            loadRewardVideo(builder, responseListener);
        }
    }

    @Override
    public void loadCpuAd(final RewardDialogBuilder dialog, final AdListener listener) {
        final ViewGroup container = dialog.getContainer();
        if (dialog.isActivityUnavailable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Reward name and progress are passed to the CPU ad along with the container; only show
        // and error events are forwarded.
        AdManager.loadCpuAd(dialog.getActivity(), container, dialog.getRewardName(),
                dialog.getProgress(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
        attachView(dialog.getContainer());
    }

    @Override
    public void loadSplashAd(RewardDialogBuilder builder, AdListener listener) {
        // Failures here finish with false, whereas loadFullInteractionAd finishes with the debug
        // flag.
        if (builder.isActivityUnavailable()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onFinish(false);
            }
            return;
        }
        // Loaded through loadInteractionAd with the theme id and auto-close flag; dismissal
        // finishes with true and errors with false.
        AdManager.loadInteractionAd(builder.getActivity(), builder.getThemeId(), builder.getPrimaryText(), builder.isAutoClose(), new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                    listener.onFinish(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onFinish(false);
                }
            }
        });
    }

    @Override
    public void loadPodAd(RewardDialogBuilder builder) {
        // No listener exists for preloads, so an unavailable activity just ends the call with
        // nothing reported.
        if (builder.isActivityUnavailable()) {
            return;
        }
        String code = builder.getPrimaryText();
        // The visible flag is handed to preloadAd unchanged.
        AdManager.preloadAd(builder.getActivity(), code, builder.isVisibleFlag());
    }

    @Override
    public void loadRewardVideo(final RewardDialogBuilder dialog, final AdResponseListener responseListener) {
        Activity activity = dialog.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (responseListener != null) {
                responseListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = dialog.getPrimaryText();
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkHelper.getMemberId())
                .orientation(dialog.isInteractive() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAdHandler handler;
        // Same text rule as loadVideoAd: createVideo, which also receives both texts, is chosen
        // only when neither is empty; otherwise createFullScreen is used.
        if (TextUtils.isEmpty(dialog.getPositiveText()) || TextUtils.isEmpty(dialog.getSubMessage())) {
            handler = AdManager2.getAdProvider().createFullScreen(requestParams,
                    activity);
        } else {
            handler = AdManager2.getAdProvider().createVideo(requestParams, dialog.getPositiveText(), dialog.getSubMessage(),
                    activity);
        }
        if (handler == null) {
            if (responseListener != null) {
                responseListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        handler.showRewardAd(new BaseFeedAdListener() {

            @Override
            public void onRewardStage(String message) {
                // A stage message is reported as a failure, as in loadVideoAd.
                super.onRewardStage(message);
                if (responseListener != null) {
                    responseListener.onFailure(message);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (responseListener != null) {
                    responseListener.onSkip();
                }
            }

            @Override
            public void onRewardError(int code, String msg, String positiveText, String subMessage) {
                super.onRewardError(code, msg, positiveText, subMessage);
                // The retry runs only when the provider sends back both texts. They are stored on
                // the dialog, so the next loadRewardVideo takes the createVideo branch and
                // passes them along. Otherwise the caller gets the failure result.
                if (dialog.isFullScreen() && !TextUtils.isEmpty(positiveText) && !TextUtils.isEmpty(subMessage)){
                    dialog.setPositiveAndSub(positiveText, subMessage);
                    loadRewardVideo(dialog, responseListener);
                } else if (responseListener != null){
                    responseListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onRewardCode(int code, String errorType) {
                // The code and error type are not forwarded; the caller only gets the debug flag
                // with a null message.
                super.onRewardCode(code, errorType);
                if (responseListener != null) {
                    responseListener.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onRewardClosed(String message) {
                // Closing the reward ad is the success path and reports true with the provider's
                // message.
                super.onRewardClosed(message);
                if (responseListener != null) {
                    responseListener.onResponse(true, message);
                }
            }
        }, dialog.isAutoDismiss());
    }

    @Override
    public void loadAdWithActivity(Activity activity, final String adCode, RewardDialogInfo rewardInfo, final TrackEvent trackEvent) {
        // An unusable activity yields an empty string result.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (trackEvent != null) {
                trackEvent.onResult("");
            }
            return;
        }
        // rewardInfo must be non-null: its button type and its toString() form are sent with the
        // request, and the provider's result string goes to trackEvent unchanged.
        AdManager.showDialog(activity, adCode,rewardInfo.getButtonType(), rewardInfo.toString(), result -> {
            if (trackEvent != null) {
                trackEvent.onResult(result);
            }
        });
    }

    @Override
    public void loadFeed(final RewardDialogBuilder dialog, final AdListener listener) {
        Activity activity = dialog.getActivity();
        final ViewGroup container = dialog.getContainer();
        // Same guard as the banner and CPU paths: error 404 and no request when the activity is
        // gone or there is no container.
        if (dialog.isActivityUnavailable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        final String adCode;
        // With no primary text, the activity's simple class name becomes the ad code, so an
        // activity class named MainActivity requests code "MainActivity".
        if (TextUtils.isEmpty(dialog.getPrimaryText())) {
            adCode = activity.getClass().getSimpleName();
        } else {
            adCode = dialog.getPrimaryText();
        }

        // Accepted width is the screen width minus 76 dp converted to pixels, with height 0. If
        // the screen is 1080 px wide and 76 dp converts to 228 px, the width is 852.
        int accepteWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76f);
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(accepteWidth, 0)
                .userId(AdSdkHelper.getMemberId())
                .build();
        NativeAd2 handler;
        // createNative is used only when both texts are non-empty, so the "backup" retry below
        // lands on this branch.
        if (TextUtils.isEmpty(dialog.getPositiveText()) || TextUtils.isEmpty(dialog.getSubMessage())) {
            handler = AdManager2.getAdProvider().createFeed(requestParams,
                    activity);
        } else {
            handler = AdManager2.getAdProvider().createNative(requestParams,
                    activity);
        }
        if (handler == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        handler.renderAd(container, new NativeAd2.NativeListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // In silent mode the rendered views are removed on the first click, before the
                // listener hears of it.
                if (dialog.isSilent()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (dialog.isFullScreen()) {
                    // This mirrors the video retry. The "backup" texts make the next loadFeed pick
                    // createNative, and the caller's listener only sees the error when the
                    // dialog is not full screen.
                    dialog.setPositiveAndSub("backup", "backup");
                    loadFeed(dialog, listener);
                } else if (listener != null) {
                    listener.onError(code, message);
                }
            }
        },dialog.isAutoDismiss());
        // attachView is called right after renderAd, before the activity lifecycle hook is
        // registered.
        attachView(dialog.getContainer());
        // Only a ComponentActivity exposes a lifecycle, so for other activities the handler is
        // never released here. Each retry through loadFeed registers a further observer for its
        // own handler.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before releasing, so each handler is
                        // released once, when the activity is destroyed.
                        source.getLifecycle().removeObserver(this);
                        handler.release();
                    }
                }
            });
        }
    }

    @Override
    public void attachView(View view) {

    }

    @Override
    public String getName() {
        // The service name is looked up through ActivityServiceHelper with this instance.
        return ActivityServiceHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        // Fixed version string returned for every instance.
        return "1.0.0";
    }
}
