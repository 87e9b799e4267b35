/*
 * Loads and shows full-screen interstitial ads through the GMMediationAdSdk mediation SDK, with an
 * AdCacheTrigger queuing load and show requests. The class acts as the trigger's delegate:
 * loadAdAsync fetches a GMInterstitialFullAd and reports it through a LoadCallback, and showAd(ad,
 * listener) displays a loaded ad. The public entry points onResult and showAd(ViewGroup, listener)
 * first wait until the SDK configuration has loaded, then enqueue into adLoader. Show and click
 * events update the shared reportRequest and AdRecordManager before the caller's
 * FullScreenListener is told.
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

import ads.api2.AdRequest;
import app.adrecord.AdRecordManager;
import app.ads.FullScreenAd;
import app.ads.ResultCallback;
import app.init.AdSdkInitializer;
import app.util2.AppUtils;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

/**
 * 插屏全屏广告适配器
 */
public class InterstitialFullAdapter extends BaseAd implements FullScreenAd, ResultCallback, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, FullScreenAd.FullScreenListener> {

    /**
     * Created once in the constructor; every load and show request of this instance passes through
     * it.
     */
    private AdCacheTrigger<GMInterstitialFullAd, FullScreenAd.FullScreenListener> adLoader;

    /**
     * Sets up reportRequest with 3 and the slot, then builds adLoader keyed by channel, 3 and the
     * ad id. A null id becomes the empty string, matching the key AdRequestDispatcher passes to
     * hasValidCache.
     */
    public InterstitialFullAdapter(AdRequestParams adRequest, AdSpec adSlot, Activity adViewAcceptedSize) {
        super(adRequest, adSlot, adViewAcceptedSize, false);

        // 初始化 reportRequest
        this.reportRequest = ReportEvent.create(adRequest, 3, getAdSlot());

        // 初始化缓存触发器
        this.adLoader = new AdCacheTrigger<>(getAdSlot().getChannel(), 3,
                getAdSlot().getAdId() == null ? "" : getAdSlot().getAdId());
    }

    // ============ 实现 AdCacheTrigger.AdDelegate 接口 ============

    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<GMInterstitialFullAd> listener) {
        // Without an Activity no SDK ad can be created, so the load fails at once with 11300 and
        // nothing is requested.
        if (getActivity() == null) {
            if (listener != null) {
                listener.onError5(11300, "activity is null");
            }
            return;
        }

        GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());
        fullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (listener != null) {
                    String errorMsg = String.format("onInterstitialLoadFail,%d,%s",
                            adError.code, adError.message);
                    listener.onError5(11300, errorMsg);
                }
            }

            // Success is not reported here. It waits for onInterstitialFullCached, so a
            // LoadCallback only ever receives an ad whose material is cached.
            @Override
            public void onInterstitialFullAdLoad() {}

            @Override
            public void onInterstitialFullCached() {
                // Even after caching, the ad is handed over only if isReady() is true; otherwise
                // the load counts as failed with 11300.
                if (fullAd != null && fullAd.isReady()) {
                    // 通知加载成功
                    if (listener != null) {
                        listener.onSuccess5(getAdSlot().getAdId(), fullAd);
                    }
                } else {
                    if (listener != null) {
                        listener.onError5(11300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }
        });
    }

    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkInitializer.getInstance().getDeviceId());
        // Only an adPopConfirm of 0 gives download type 0; any other value, for example 2, gives
        // 1.
        builder.setDownloadType(AdSdkInitializer.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, FullScreenListener listener) {
        // The listener is attached before showAd so that show, click and close events of this
        // display reach the handlers from createAdListener.
        if (ad != null && ad.isReady()) {
            GMInterstitialFullAdListener adListener = createAdListener(ad, listener);
            ad.setAdInterstitialFullListener(adListener);
            ad.showAd(getActivity());
        } else {
            notifyError(11300, "TTInterstitialAd is not isReady", listener);
        }
    }

    @Override
    public void showAd(ViewGroup contentView, @NonNull FullScreenAd.FullScreenListener listener) {
        // Until the SDK configuration has loaded, the request waits in a config callback. That
        // callback unregisters itself on its first configLoad, so later config loads do not
        // enqueue the listener again.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueListener(InterstitialFullAdapter.this, listener);
                }
            });
            return;
        }
        adLoader.enqueueListener(this, listener);
    }

    @Override
    public void release() {
    }

    @Override
    public void onResult(@NonNull AdRequest callback) {
        // Same deferral as in showAd: the load request reaches adLoader only once the
        // configuration is available.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueue(InterstitialFullAdapter.this, callback);
                }
            });
            return;
        }
        adLoader.enqueue(this, callback);

    }

    // ============ 私有方法 ============

    private GMInterstitialFullAdListener createAdListener(
            GMInterstitialFullAd fullAd, FullScreenListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // getShowEcpm may return null. In that case channel, request id and ecpm all stay
                // null and are passed that way to getOrCreateRequestId and recordDisplay.
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                String normalizedChannel = null;
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    String originChannel = showEcpm.getAdNetworkPlatformName();
                    String customChannel = showEcpm.getCustomAdNetworkPlatformName();
                    normalizedChannel = AppUtils.getPlatformShortName(originChannel, customChannel);
                    // Platform, code id and extValue on reportRequest are overwritten only when a
                    // short platform name was resolved. The ecpm is set whenever ecpm info exists.
                    if (!AppUtils.isNullOrEmpty(normalizedChannel)) {
                        reportRequest.platform(normalizedChannel)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();// 价格
                    reportRequest.ecpm(ecpm);
                }
                // recordDisplay gets 2 here, the same value recordClick gets below, so display and
                // click records for this ad share it.
                requestId = getOrCreateRequestId(normalizedChannel, requestId);
                // 记录广告展示
                AdRecordManager.getInstance().recordDisplay(requestId, 2, ecpm, normalizedChannel);
                trackAdEvent("QFQInteractionAd", "onAdShow", "", requestId);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is logged before any ecpm lookup, so it is logged even when no ecpm
                // info is available.
                logAdEvent("QFQInteractionAd", "onAdClicked", "");
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                String normalizedChannel = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    String originChannel = showEcpm.getAdNetworkPlatformName();
                    String customChannel = showEcpm.getCustomAdNetworkPlatformName();
                    normalizedChannel = AppUtils.getPlatformShortName(originChannel, customChannel);
                }
                // The click path resolves the request id the same way as the show path.
                // onPlatformClicked is then given the normalised channel, which may be null,
                // together with 3.
                requestId = getOrCreateRequestId(normalizedChannel, requestId);
                // 记录广告点击
                AdRecordManager.getInstance().recordClick(requestId, 2, normalizedChannel);
                // 通知平台点击
                AdSdkInitializer.getInstance().onPlatformClicked(normalizedChannel, 3);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The SDK ad is destroyed before onDismiss is delivered, so the listener hears of
                // the dismissal after the ad's resources are released.
                if (fullAd != null) {
                    fullAd.destroy();
                }

                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                String errorMsg = String.format("onInterstitialShowFail,%d,%s", error.code, error.message);
                // The SDK error code survives only inside the message string built above, because
                // notifyError always sends 11300 as the code.
                notifyError(11300, errorMsg, listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                notifyError(11300, "onVideoError", listener);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }
        };
    }


    @Override
    public void notifyError(int code, String message, FullScreenAd.FullScreenListener listener) {
        // The code argument is not forwarded: the event is logged, and the listener always
        // receives 11300 together with the given message.
        logAdEvent("QFQInteractionAd", "onError", message);
        if (listener != null) {
            listener.onError(11300, message);
        }
    }
}
