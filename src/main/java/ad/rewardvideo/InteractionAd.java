/*
 * Interstitial ad built on ATInterstitial that hands queuing and caching to AdCacheTrigger under
 * ad type 3. onResult and showAd(container, listener) both queue into the trigger, which calls
 * back loadAdAsync to create and load an ATInterstitial and showAd(ATInterstitial, listener) to
 * display a cached one. The listener set during load only turns load success or failure into the
 * trigger's callback. Just before display it is replaced by one that forwards click, show, close
 * and video-error events to the caller and records clicks and displays.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import app.adrecord.AdRecordManager;
import app.ads.FullScreenAd;
import app.ads.FullScreenAd.FullScreenListener;
import app.ads.ResultCallback;
import app.util2.AppUtils;
import app.util2.Logger;
import ads.api2.AdRequest;

public class InteractionAd extends BaseAd implements FullScreenAd, ResultCallback, AdCacheTrigger.AdDelegate<ATInterstitial, FullScreenListener> {


    /**
     * 实际展示的广告对象
     */
    public ATInterstitial interstitialAd;

    /**
     * Raw type; its key is built from the slot channel, type 3 and the ad id, with a null id
     * mapped to "".
     */
    private AdCacheTrigger adCache;

    public InteractionAd(AdRequestParams properties, AdSpec adSpec, Activity activity) {
        super(properties, adSpec, activity, false);
        reportRequest = ReportEvent.create(properties, 3, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        adCache = new AdCacheTrigger(channel, 3, adId == null ? "" : adId);
    }

    /**
     * Does nothing for a null adInfo or when the report platform is not "top_un"; otherwise it
     * swaps in the serving network's name when that resolves to a non-empty value, and adds the
     * network placement id and eCPM.
     */
    private void reportTopUnEcpm(ATAdInfo adInfo) {
        if (adInfo == null) return;
        if (reportRequest != null && "top_un".equals(reportRequest.getPlatform())) {
            String adPlatformName = AppUtils.getAdPlatformName(adInfo.getNetworkFirmId());
            if (!AppUtils.isNullOrEmpty(adPlatformName)) reportRequest.platform(adPlatformName);
            String ecpm = String.valueOf(adInfo.getEcpm());
            reportRequest.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
    }

    public static void forwardEcpm(InteractionAd ad, ATAdInfo adInfo) {
        ad.reportTopUnEcpm(adInfo);
    }

    /**
     * A new listener is created for each display, so events go to the listener of the request that
     * is being shown; load events are ignored here because loading uses its own listener.
     */
    private ATInterstitialExListener createInteractionListener(final FullScreenListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }


            @Override
            public void onInterstitialAdClicked(ATAdInfo callbackInfo) {
                forwardEcpm(InteractionAd.this, callbackInfo);
                logAdEvent("QFQInteractionAd", "onAdClicked", "");
                // 插屏广告点击回调
                if (listener != null) {
                    listener.onAdClicked();
                }
                // Show id and resolved platform name form the key under which this click is
                // recorded, so it can be matched with the display record made in
                // onInterstitialAdShow.
                String requestId = callbackInfo.getShowId();
                String platformName = AppUtils.getAdPlatformName(callbackInfo.getNetworkFirmId());
                String cacheKey = getOrCreateRequestId(platformName, requestId);
                AdRecordManager.getInstance().recordClick(cacheKey, 2, platformName);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo callbackInfo) {
                String requestId = callbackInfo.getShowId();
                String ecpm = String.valueOf(callbackInfo.getEcpm());
                String platformName = AppUtils.getAdPlatformName(callbackInfo.getNetworkFirmId());
                forwardEcpm(InteractionAd.this, callbackInfo);
                String cacheKey = getOrCreateRequestId(platformName, requestId);
                AdRecordManager.getInstance().recordDisplay(cacheKey, 2, ecpm, platformName);
                trackAdEvent("QFQInteractionAd", "onAdShow", "", cacheKey);
                // 插屏广告曝光回调
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo callbackInfo) {
                // 插屏广告被关闭回调
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo callbackInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo callbackInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Video playback failure is reported to the caller through notifyError with code
                // 12300.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                notifyError(12300, errMsg, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    @Override
    public void loadAdAsync(final AdCacheTrigger.LoadCallback<ATInterstitial> callback) {
        // 插屏广告实例
        interstitialAd = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        // 插屏广告加载，以及各种监听
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.logLine("InteractionAd_TAG", "onInterstitialAdLoaded");
                // An ad that reports loaded but is not ready is treated as a load error.
                if (interstitialAd == null || !interstitialAd.isAdReady()) {
                    if (callback != null)
                        callback.onError5(12300, "QFQInteractionAd Not Ready Error");
                } else {
                    if (callback != null) callback.onSuccess5(getAdSlot().getAdId(), interstitialAd);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onError5(12300, errMsg);
                }
            }


            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
        // 加载广告
        interstitialAd.load();
    }

    @Override
    public void onResult(@NonNull final AdRequest request) {
        // The request is told when an ad is ready, without showing it.
        adCache.enqueue(InteractionAd.this, request);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull FullScreenListener listener) {
        // Only queues the listener; the ad is shown when the trigger reaches it with a cached or
        // newly loaded ad.
        adCache.enqueueListener(InteractionAd.this, listener);
    }

    @Override
    public void notifyError(int errorCode, String msg, FullScreenListener listener) {
        logAdEvent("QFQInteractionAd", "onError", msg);
        if (listener != null) {
            listener.onError(12300, msg);
        }
    }

    @Override
    public void showAd(final ATInterstitial showAd, FullScreenListener listener) {
        // The trigger has already removed this ad from the cache, so an ad that is no longer ready
        // is reported as an error rather than shown.
        if (showAd == null || !showAd.isAdReady()) {
            notifyError(12300, "ATInterstitial is not isReady", listener);
            return;
        }

        // Replacing the load listener routes this display's events to the caller's listener.
        showAd.setAdListener(createInteractionListener(listener));
        showAd.show(getActivity());
    }

    @Override
    public void release() {

    }
}
