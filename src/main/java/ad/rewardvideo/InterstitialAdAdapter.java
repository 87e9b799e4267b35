/*
 * Adapts an interstitial full-screen slot to the GM mediation SDK behind the BannerAdHandler
 * interface, using an AdCacheTrigger keyed with ad type 7. showBanner and onResult hand a listener
 * or a request to the trigger, waiting for the mediation config to load if needed. loadAdAsync and
 * showAd form the AdDelegate side: they load an ad with a fixed slot setup and show it on the
 * activity. The show-time listener records display and click events and forwards them as onAdShow,
 * onAdClicked and onDismiss. Video and show failures go through notifyError, which cancels the
 * inherited adLoader2 and reports 11600 through onBannerError.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import app.adrecord.AdRecordManager;
import app.ads.BannerAdHandler;
import app.ads.ResultCallback;
import app.init.AdSdkInitializer;
import app.util2.AppUtils;
import ads.api2.AdRequest;

public class InterstitialAdAdapter extends BaseAd implements BannerAdHandler, ResultCallback,
        AdCacheTrigger.AdDelegate<GMInterstitialFullAd, BannerAdHandler.BannerAdListener> {
    /**
     * Built from the slot's channel, ad type 7 and the ad id; config callbacks reach it through
     * the static getAdLoader.
     */
    private AdCacheTrigger adLoader;

    /**
     * Type 7 ties both the report event and the trigger to this interstitial path; a null ad id
     * becomes "" before the trigger is built.
     */
    public InterstitialAdAdapter(AdRequestParams adRequest, AdSpec slot, String channel, Activity activity) {
        super(adRequest, slot, channel, activity, true);
        reportRequest = ReportEvent.create(adRequest, 7, getAdSlot());
        String code = getAdSlot().getChannel();
        String id = getAdSlot().getAdId();
        if (id == null) {
            id = "";
        }

        adLoader = new AdCacheTrigger<>(code, 7, id);
    }

    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd interstitialAd, BannerAdListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Here the loader is cancelled when the ad is actually shown, since showAd itself
                // does not call dispose on success.
                disposeFrom(InterstitialAdAdapter.this);
                GMAdEcpmInfo ecpmInfo = interstitialAd.getShowEcpm();
                String requestId = null;
                String channel = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    channel = AppUtils.getPlatformShortName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isNullOrEmpty(channel)) {
                        reportRequest.platform(channel).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportRequest.ecpm(ecpm);
                }
                String reqId = getOrCreateRequestId(channel, requestId);
                // The display is recorded with 2 and clicks below with 4, and onAdShow fires only
                // after recording and tracking.
                AdRecordManager.getInstance().recordDisplay(reqId, 2, ecpm, channel);
                trackAdEvent("QFQInteractionFullAd", "onAdShow", "", reqId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                logAdEvent("QFQInteractionFullAd", "onAdClicked", "");
                GMAdEcpmInfo ecpmInfo = interstitialAd.getShowEcpm();
                String requestId = null;
                String channel = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    channel = AppUtils.getPlatformShortName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                // A null ecpm info leaves channel and request id null, so getOrCreateRequestId
                // alone decides the id.
                String reqId = getOrCreateRequestId(channel, requestId);
                AdRecordManager.getInstance().recordClick(reqId, 4, channel);
                // The platform click is reported against type 7.
                AdSdkInitializer.getInstance().onPlatformClicked(channel, 7);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss reaches the caller.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                // Video playback errors are reported like show failures, with 11600.
                notifyError(11600, "onVideoError", listener);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String log = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                // The SDK code and message appear only in the log text; the listener still gets
                // 11600.
                notifyError(11600, log, listener);
            }
        };
    }

    public static void disposeFrom(InterstitialAdAdapter obj) {
        obj.dispose();
    }

    public static AdCacheTrigger getAdLoader(InterstitialAdAdapter obj) {
        return obj.adLoader;
    }

    /**
     * Fixed slot: 600x600 image size, volume 0.5, orientation 1 whatever adInfo holds, and bid
     * notification on; download type is 0 only when the pop-confirm setting is 0 and 1 otherwise.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true); // 竞价后是否支持通知胜败果
        builder.setUserID(AdSdkInitializer.getInstance().getDeviceId());
        builder.setDownloadType(AdSdkInitializer.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    /**
     * Does nothing when adLoader2 is null.
     */
    private void dispose() {
        if (adLoader2 != null) {
            adLoader2.cancel();
        }
    }

    @Override
    public void loadAdAsync(final AdCacheTrigger.LoadCallback<GMInterstitialFullAd> loadCallback) {
        // Without an activity nothing is loaded, and the callback gets 11600 with "activity is
        // null".
        if (getActivity() == null) {
            if (loadCallback != null) {
                loadCallback.onError5(11600, "activity is null");
            }
            return;
        }
        GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());
        interstitialAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (loadCallback != null) {
                    String eventError = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    // Load failures always report 11600, and the SDK code appears only in the
                    // message; code 4 with message "x" gives "onInterstitialLoadFail,4,x".
                    loadCallback.onError5(11600, eventError);
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }

            // Caching counts as success only when isReady also holds; otherwise the callback gets
            // 11600.
            @Override
            public void onInterstitialFullCached() {
                if (interstitialAd != null && interstitialAd.isReady()) {
                    if (loadCallback != null) {
                        loadCallback.onSuccess5(getAdSlot().getAdId(), interstitialAd);
                    }
                } else if (loadCallback != null) {
                    loadCallback.onError5(11600, "QFQInteractionAd Not Ready Error");
                }
            }
        });
    }

    @Override
    public void onResult(@NonNull AdRequest adRequest) {
        // If the mediation config has not loaded, the enqueue moves into a config callback and the
        // method returns; otherwise it enqueues at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback one-shot, so a later config load
                    // cannot enqueue the request twice.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(InterstitialAdAdapter.this).enqueue(InterstitialAdAdapter.this, adRequest);
                }
            });
            return;
        }
        adLoader.enqueue(InterstitialAdAdapter.this, adRequest);
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, BannerAdListener listener) {
        // A missing or unready ad goes through notifyError, which is where dispose runs on this
        // path.
        if (ad == null || !ad.isReady()) {
            notifyError(11600, "TTInterstitialAd is not isReady", listener);
            return;
        }
        // The listener is attached before showAd so the show events reach it.
        ad.setAdInterstitialFullListener(createAdListener(ad, listener));
        ad.showAd(getActivity());
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        // The load timeout starts before the config check, so it also covers the wait for config.
        startLoadTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(InterstitialAdAdapter.this).enqueueListener(InterstitialAdAdapter.this, listener);
                }
            });
            return;
        }
        // Unlike playVideo in the full video adapter, the trigger is never closed before the
        // listener is queued.
        adLoader.enqueueListener(InterstitialAdAdapter.this, listener);
    }

    @Override
    public void destroyBanner() {

    }

    @Override
    public void notifyError(int errorCode, String error, BannerAdListener listener) {
        // Cancels before logging, then passes 11600, the message, the slot's channel and the
        // placement to onBannerError.
        dispose();
        logAdEvent("QFQInteractionFullAd", "onError", error);
        if (listener != null) {
            listener.onBannerError(11600, error, getAdSlot().getChannel(), getPlacement());
        }
    }
}
