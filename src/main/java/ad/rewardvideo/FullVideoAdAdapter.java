/*
 * Adapts a full-screen video slot to the GM mediation SDK through a per-instance AdCacheTrigger.
 * onResult and playVideo hand this adapter, with either a request or a listener, to the trigger;
 * loadAdAsync and showAd form the AdCacheTrigger.AdDelegate side that fetches and presents the ad.
 * Both entry points wait for the mediation config to load, using a one-shot config callback,
 * before they enqueue anything. Once an ad is shown, its listener sends display, click, skip and
 * close events to AdRecordManager, the inherited tracking helpers and the caller's
 * VideoAdListener. Failures go through notifyError, which runs dispose to cancel the inherited
 * adLoader2 when it is set.
 */
package ad.rewardvideo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import app.adrecord.AdRecordManager;
import app.ads.ResultCallback;
import app.ads.VideoAdHandler;
import app.init.AdSdkInitializer;
import app.util2.AdSelector;
import app.util2.AppUtils;
import ads.api2.AdRequest;

public class FullVideoAdAdapter extends BaseAd implements VideoAdHandler, ResultCallback,
        AdCacheTrigger.AdDelegate<GMFullVideoAd, VideoAdHandler.VideoAdListener> {
    /**
     * Built from the slot's channel, ad type 5 and the ad id; config callbacks reach it through
     * the static getAdLoader.
     */
    private AdCacheTrigger adLoader;

    /**
     * The report event and the trigger both use type 5 for this full-screen video path, and a null
     * ad id is replaced by "" so the trigger never gets null.
     */
    public FullVideoAdAdapter(AdRequestParams adRequest, AdSpec slot, String channel, Activity activity) {
        super(adRequest, slot, channel, activity, true);
        reportRequest = ReportEvent.create(adRequest, 5, getAdSlot());
        String code = getAdSlot().getChannel();
        String id = getAdSlot().getAdId();
        if (id == null) {
            id = "";
        }
        adLoader = new AdCacheTrigger<>(code, 5, id);
    }

    @Override
    public void loadAdAsync(final AdCacheTrigger.LoadCallback<GMFullVideoAd> loadCallback) {
        // A fresh GMFullVideoAd is created for each load, bound to the current activity and the
        // slot's ad id.
        GMFullVideoAd ttFullVideoAd = new GMFullVideoAd(getActivity(), getAdSlot().getAdId());
        String uid = AdSdkInitializer.getInstance().getDeviceId();
        // Download type is 0 only when the pop-confirm setting is 0 and 1 otherwise; orientation
        // is 1 when adInfo's orientation is 0 and 2 for any other value, so 3 also gives 2.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(uid)
                .setDownloadType(AdSdkInitializer.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(adInfo.getOrientation() != 0 ? 2 : 1)
                .build();
        ttFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // dispose runs before the null check, so the inherited loader is cancelled even
                // when no loadCallback was given.
                disposeFrom(FullVideoAdAdapter.this);
                if (loadCallback != null) {
                    String eventError = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    // The SDK code is passed through and also embedded in the message; code 4 with
                    // message "x" gives "onFullVideoLoadFail,4,x".
                    loadCallback.onError5(adError.code, eventError);
                }
            }

            // Nothing is reported here; success is only signalled once the video is cached.
            @Override
            public void onFullVideoAdLoad() {

            }

            @Override
            public void onFullVideoCached() {
                if (loadCallback != null) {
                    loadCallback.onSuccess5(getAdSlot().getAdId(), ttFullVideoAd);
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
                    // cannot enqueue the same request again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(FullVideoAdAdapter.this).enqueue(FullVideoAdAdapter.this, adRequest);
                }
            });
            return;
        }
        adLoader.enqueue(FullVideoAdAdapter.this, adRequest);
    }

    @Override
    public void setListener(@NonNull VideoAdListener listener) {
        // Registering a listener starts playback at once with mustAutoPlay true, which skips the
        // trigger close in playVideo.
        playVideo(listener, true);
    }

    /**
     * The anonymous listener closes over this ad and listener, so each shown ad reports to its own
     * caller.
     */
    private GMFullVideoAdListener createAdListener(GMFullVideoAd ad, VideoAdHandler.VideoAdListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // When the ecpm info is null, channel, request id and ecpm all stay null,
                // reportRequest is left unchanged, and getOrCreateRequestId alone decides the id.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String requestId = null;
                String channel = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    channel = AppUtils.getPlatformShortName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isNullOrEmpty(channel)) {
                        // Platform, code id and ext value are set only when a platform short name
                        // was resolved; ecpm is recorded either way.
                        reportRequest.platform(channel).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportRequest.ecpm(ecpm);
                }
                String reqId = getOrCreateRequestId(channel, requestId);
                AdRecordManager.getInstance().recordDisplay(reqId, 1, ecpm, channel);
                trackAdEvent("QFQFullScreenVideoAd", "onAdShow", "", reqId);
                // Counts every shown video against type 5.
                AdSelector.incrementVideoCount(5);
                if (listener != null) {
                    listener.onVideoStage(ecpm);
                }
            }

            @Override
            public void onFullVideoAdClick() {
                logAdEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                // A click reads the show-time ecpm info again to key its record, but does not
                // touch reportRequest.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String requestId = null;
                String channel = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    channel = AppUtils.getPlatformShortName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String reqId = getOrCreateRequestId(channel, requestId);
                AdRecordManager.getInstance().recordClick(reqId, 1, channel);
                AdSdkInitializer.getInstance().onPlatformClicked(channel, 5);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                logAdEvent("QFQFullScreenVideoAd", "onAdClose", "");
                // The ad is destroyed before the listener runs, and the listener receives the ad's
                // network rit id as its completion value.
                ad.destroy();
                if (listener != null) {
                    listener.onVideoComplete(ad.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                // Only logged; the listener learns of completion in onFullVideoAdClosed instead.
                logAdEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                // Playback errors and show failures both end in notifyError with 11500.
                notifyError(11500, "video error", listener);
            }

            // Reward verification is ignored for full-screen video.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {
                logAdEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String log = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                // The SDK code and message go only into the log text.
                notifyError(11500, log, listener);
            }
        };
    }

    /**
     * Static accessors let the anonymous callbacks reach the trigger and dispose through the outer
     * instance.
     */
    public static AdCacheTrigger getAdLoader(FullVideoAdAdapter obj) {
        return obj.adLoader;
    }

    public static void disposeFrom(FullVideoAdAdapter obj) {
        obj.dispose();
    }

    @Override
    public void showAd(GMFullVideoAd ad, VideoAdHandler.VideoAdListener listener) {
        // dispose runs on every show attempt, before the readiness check, so the loader is
        // cancelled whether or not the ad can be shown.
        dispose();
        if (ad == null || !ad.isReady()) {
            notifyError(11500, "TTFullVideoAd is not isReady", listener);
            return;
        }
        // The listener is attached before showFullAd so the show events reach it.
        ad.setFullVideoAdListener(createAdListener(ad, listener));
        ad.showFullAd(getActivity());
    }

    @Override
    public void notifyError(int errorCode, String error, VideoAdHandler.VideoAdListener listener) {
        // Logs, cancels, then reports 11500 with the message to the listener when one is given.
        logAdEvent("QFQFullScreenVideoAd", "onError", error);
        dispose();
        if (listener != null) {
            listener.onError(11500, error);
        }
    }

    @Override
    public void playVideo(@NonNull VideoAdListener listener, boolean mustAutoPlay) {
        // The load timeout starts before the config check, so it also runs while waiting for the
        // config.
        startLoadTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(FullVideoAdAdapter.this).enqueueListener(FullVideoAdAdapter.this, listener);
                }
            });
            return;
        }
        // When autoplay isn't required, the trigger is closed before the listener is queued.
        if (!mustAutoPlay) {
            adLoader.close();
        }
        adLoader.enqueueListener(FullVideoAdAdapter.this, listener);
    }

    /**
     * Does nothing when adLoader2 is null.
     */
    private void dispose() {
        if (adLoader2 != null) {
            adLoader2.cancel();
        }
    }
}
