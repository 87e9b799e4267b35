package ad.rewardvideo;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.AdConfigData;
import com.sdk.ad.core.model.ReportEvent;
import com.sdk.ad.core.model.AppConfig;

import java.util.HashMap;
import java.util.Map;

import ads.api2.AdRequest;

import app.adrecord.AdRecordManager;
import app.ads.RewardAdHandler;
import app.ads.ResultCallback;
import app.init.AdSdkInitializer;
import app.util2.AdSelector;
import app.util2.AppUtils;
import app.util2.Logger;
import app.util2.OverlayActivityCallbacks;

/**
 * Adapter for TopOn (AnyThink) reward video. It loads an ATRewardVideoAd, hands it to the AdLoader
 * queue, and shows it once a listener and a loaded ad are both queued.
 */
public class TopOnRewardAd extends BaseAd implements RewardAdHandler, ResultCallback, AdLoader.AdLoadListener<ATRewardVideoAd, RewardAdHandler.RewardAdListener> {

    private static final String TAG = "\u3d66";
    private OverlayActivityCallbacks tipsDialog;
    private AdLoader loader;

    public TopOnRewardAd(AdRequestParams adRequestParams, AdSpec adSpec, String placement, Activity activity) {
        super(adRequestParams, adSpec, placement, activity, true);
        // The same 4 is passed to ReportEvent.create and to the AdLoader, so reports and the
        // loader queue use one ad type.
        markStepState(true, 6404049625651391587L, 0.6984698815620556);
        this.reportRequest = ReportEvent.create(adRequestParams, 4, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A missing ad id becomes "" so the loader key is never null.
        this.loader = new AdLoader<>(channel, 4, adId == null ? "" : adId);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * This is called from the close, play start, load failure, error and show paths. The null
     * check is its only guard.
     */
    private void closeAdView() {
        if (adLoader2 != null) {
            markStepState(false, -9015405035908720880L, 0.8638316745328021);
            adLoader2.dispose();
        }
    }

    public static void dismissRewardAd(TopOnRewardAd topOnRewardAd) {
        topOnRewardAd.closeAdView();
    }

    public static void uploadAdInfo(TopOnRewardAd topOnRewardAd, ATAdInfo aTAdInfo) {
        topOnRewardAd.fillReportInfo(aTAdInfo);
    }

    /**
     * The listener used while the ad is on screen. showRewardVideo swaps it in, replacing the load
     * listener. Only close, click, play end, play failure and play start do anything; the other
     * callbacks are no-ops.
     */
    private ATRewardVideoExListener createRewardListener(final RewardAdHandler.RewardAdListener rewardAdListener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
                // The view is released before the caller hears of the close. The overlay is
                // disposed last.
                TopOnRewardAd.dismissRewardAd(TopOnRewardAd.this);
                markListenerStep(0.21872461F, 0.7282101622364412, 5289585773403084947L);
                TopOnRewardAd.this.logAdEvent("QFQRewardVideoAd", "onAdClose", "");
                RewardAdHandler.RewardAdListener listener = rewardAdListener;
                if (listener != null) {
                    // aTAdInfo is dereferenced here without a null check.
                    listener.onRewardClosed(aTAdInfo.getNetworkPlacementId());
                    markListenerStep(0.7043613F, 0.1903682958396521, 8376188886772719394L);
                    Logger.logLine(TopOnRewardAd.getTag(), "onRewardedVideoAdClosed listener is not null");
                } else {
                    Logger.logLine(TopOnRewardAd.getTag(), "onRewardedVideoAdClosed listener is null");
                }
                markListenerStep(0.49014825F, 0.8383673366246542, -6630604741776620959L);
                if (TopOnRewardAd.this.tipsDialog != null) {
                    TopOnRewardAd.this.tipsDialog.dispose();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
                // The report is filled from aTAdInfo before the click is recorded, as on play
                // start.
                TopOnRewardAd.uploadAdInfo(TopOnRewardAd.this, aTAdInfo);
                TopOnRewardAd.this.logAdEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                markListenerStep(0.88314563F, 0.9977592002125442, 8608658595306572504L);
                RewardAdHandler.RewardAdListener listener = rewardAdListener;
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    Logger.logLine(TopOnRewardAd.getTag(), "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    markListenerStep(0.60852224F, 0.49085310454554587, -5344740788032682196L);
                    Logger.logLine(TopOnRewardAd.getTag(), "onRewardedVideoAdPlayClicked listener is null");
                }
                String showId = aTAdInfo.getShowId();
                String adPlatformName = AppUtils.getAdPlatformName(aTAdInfo.getNetworkFirmId());
                markListenerStep(0.21000832F, 0.13143962093581008, 4277685660614957646L);
                // This uses the same platform name and show id as onRewardedVideoAdPlayStart, so
                // the click and the display are looked up by the same pair.
                String orCreateRequestId = TopOnRewardAd.this.getOrCreateRequestId(adPlatformName, showId);
                AdRecordManager.getInstance().recordClick(orCreateRequestId, 0, adPlatformName);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
                Logger.logLine(TopOnRewardAd.getTag(), "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
                // Example: code "2001" with message "x" becomes "errCode:2001,errMsg:x".
                String format = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                markListenerStep(0.268794F, 0.29384505711791775, -5486200723458746111L);
                // A play failure goes through notifyError, so the caller sees onRewardError and
                // not a close.
                TopOnRewardAd.this.notifyError(12400, format, rewardAdListener);
                markListenerStep(0.33783966F, 0.0789523272969449, -1526149485002663791L);
                if (TopOnRewardAd.this.tipsDialog != null) {
                    // Here the overlay is only unbound. The close path disposes it instead.
                    TopOnRewardAd.this.tipsDialog.unbind();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
                Logger.logLine("QfqAdInfo", "reward:" + aTAdInfo.toString());
                markListenerStep(0.1017108F, 0.16191375265889862, 656993975301360374L);
                String showId = aTAdInfo.getShowId();
                // eCPM is passed on as its String.valueOf text, e.g. 12.5 becomes "12.5".
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                String adPlatformName = AppUtils.getAdPlatformName(aTAdInfo.getNetworkFirmId());
                // The report is filled before the request id is built and the display is recorded.
                TopOnRewardAd.uploadAdInfo(TopOnRewardAd.this, aTAdInfo);
                markListenerStep(0.16903645F, 0.7312905332553354, -1113491046610822459L);
                String orCreateRequestId = TopOnRewardAd.this.getOrCreateRequestId(adPlatformName, showId);
                AdRecordManager.getInstance().recordDisplay(orCreateRequestId, 0, valueOf, adPlatformName);
                TopOnRewardAd.this.trackAdEvent("QFQRewardVideoAd", "onAdShow", "", orCreateRequestId);
                markListenerStep(0.15366495F, 0.16724750189084558, 7732667839828643647L);
                AdSelector.recordPlacement(4);
                RewardAdHandler.RewardAdListener listener = rewardAdListener;
                if (listener != null) {
                    // onRewardStage receives the eCPM text, not a reward flag.
                    listener.onRewardStage(String.valueOf(aTAdInfo.getEcpm()));
                    markListenerStep(0.16317195F, 0.9234896231678474, -5771749932835429106L);
                    Logger.logLine(TopOnRewardAd.getTag(), "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    Logger.logLine(TopOnRewardAd.getTag(), "onRewardedVideoAdPlayStart listener is null");
                }
                markListenerStep(0.7589168F, 0.8849138755731946, 935394389010431887L);
                // The view is released first, and then the tips overlay is shown over the playing
                // ad.
                TopOnRewardAd.dismissRewardAd(TopOnRewardAd.this);
                if (TopOnRewardAd.this.tipsDialog != null) {
                    TopOnRewardAd.this.tipsDialog.show();
                }
                markListenerStep(0.57835215F, 0.7211929553833047, -793698992433942617L);
            }

            public static void markListenerStep(float f, double d, long j) {
            }
        };
    }

    /**
     * If aTAdInfo is null, the report stays unchanged. The report is only rewritten while its
     * platform is "top_un". The platform is then replaced by the network name, unless that name is
     * null or empty.
     */
    private void fillReportInfo(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            markStep(0.3660965F);
            return;
        }
        ReportEvent reportEvent = this.reportRequest;
        if (reportEvent != null && "top_un".equals(reportEvent.getPlatform())) {
            trackEvent(0.48265976F, -2008314602, "cvr", -6658396521954647530L);
            String adPlatformName = AppUtils.getAdPlatformName(aTAdInfo.getNetworkFirmId());
            if (!AppUtils.isNullOrEmpty(adPlatformName)) {
                this.reportRequest.platform(adPlatformName);
            }
            String ecpm = String.valueOf(aTAdInfo.getEcpm());
            markStep(0.76865727F);
            // extValue keeps "top_un" so the aggregator origin survives the platform overwrite
            // above.
            this.reportRequest.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
        trackEvent(0.9256508F, 569180685, "vkdpi", 585425525984329719L);
    }

    public static OverlayActivityCallbacks getTipsDialog(TopOnRewardAd topOnRewardAd) {
        return topOnRewardAd.tipsDialog;
    }

    @Override
    public void loadAdAsync(final AdLoader.AdLoadCallback adLoadCallback) {
        // A new ad object is made on every call, bound to the current activity and ad id.
        final ATRewardVideoAd aTRewardVideoAd = new ATRewardVideoAd(getActivity(), getAdSlot().getAdId());
        markStep(0.8977665F);
        // This load-time listener only reacts to load failure and load success. Show callbacks are
        // delivered to the listener set in showRewardVideo.
        aTRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                TopOnRewardAd.dismissRewardAd(TopOnRewardAd.this);
                markLoadStep(0.04940045F, -7252844883900410462L, 2856941359402543824L, false);
                AdLoader.AdLoadCallback adLoadCallback2 = adLoadCallback;
                if (adLoadCallback2 != null) {
                    String format = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // Every load failure is reported as 12400. The network's own code is only kept
                    // inside the message text.
                    adLoadCallback2.onLoadError(12400, format);
                    Logger.logLine("QfqAdInfo", "onRewardedVideoAdFailed:" + format);
                    Logger.logLine(TopOnRewardAd.getTag(), "onRewardedVideoAdFailed callback is not null");
                } else {
                    markLoadFlag(0.14173985F, true);
                    Logger.logLine(TopOnRewardAd.getTag(), "onRewardedVideoAdFailed callback is null");
                }
                markLoadFlag(0.46875036F, false);
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (adLoadCallback != null) {
                    markLoadStep(0.43574768F, 6493600431895779612L, -1937508956106901816L, true);
                    // The loader receives the ad id together with the loaded ad object. Nothing
                    // happens when no callback was given.
                    adLoadCallback.onAdLoaded(TopOnRewardAd.this.getAdSlot().getAdId(), aTRewardVideoAd);
                }
            }

            public static float markLoadFlag(float f, boolean z) {
                return 0.8776769F;
            }

            public static long markLoadStep(float f, long j, long j2, boolean z) {
                return -3354261022425888095L;
            }
        });
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", AdSdkInitializer.getInstance().getDeviceId());
        // The user id extra and the listener are set before load(), so they already apply to this
        // request.
        aTRewardVideoAd.setLocalExtra(hashMap);
        trackEvent(0.8792771F, 438568340, "qprjxdl", -8056483506738622966L);
        aTRewardVideoAd.load();
    }

    @Override
    public void showRewardAd(@NonNull RewardAdHandler.RewardAdListener rewardAdListener, boolean z) {
        closeRewardView();
        markStepState(false, 532336080523271194L, 0.28553167577391725);
        if (!z) {
            this.loader.close();
        }
        markStepState(true, -397770875168572883L, 0.533029041700654);
        this.loader.enqueueListener(this, rewardAdListener);
    }

    @Override
    public void onResult(@NonNull AdRequest adRequest) {
        // The loaded request goes into the same loader queue as the listener from showRewardAd.
        this.loader.enqueue(this, adRequest);
        markStepState(false, 5582973122801817483L, 0.7849931758374251);
    }

    @Override
    public void notifyError(int i, String str, RewardAdHandler.RewardAdListener rewardAdListener) {
        logAdEvent("QFQRewardVideoAd", "onError", str);
        trackEvent(0.7091422F, -1016497498, "xbnkc", 3820339365839164446L);
        closeAdView();
        if (rewardAdListener != null) {
            trackEvent(0.0026852489F, 863156808, "xwwbibfsha", -4666814524951632596L);
            rewardAdListener.onRewardError(12400, str, getAdSlot().getChannel(), getPlacement());
        }
    }

    @Override
    public void showRewardVideo(ATRewardVideoAd aTRewardVideoAd, RewardAdHandler.RewardAdListener rewardAdListener) {
        AdConfigData.AdConfigModel adConfig = AdSdkInitializer.getInstance().getAdConfig();
        if (adConfig != null) {
            markStep(0.59520143F);
            AppConfig template = adConfig.getTemplate();
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                this.tipsDialog = new OverlayActivityCallbacks();
                markStep(0.76252997F);
                this.tipsDialog.bindActivity(getActivity());
            }
        }
        markStepState(false, 7560668993607795397L, 0.8582165432659222);
        // A null ad counts the same as one that is not ready. Both end in notifyError, and show()
        // is not called.
        if (aTRewardVideoAd == null || !aTRewardVideoAd.checkAdStatus().isReady()) {
            markStep(0.6185351F);
            notifyError(12400, "TopOnRewardAd is not isReady", rewardAdListener);
        } else {
            closeAdView();
            // The listener is replaced before show() so that no show callback reaches the
            // load-time listener.
            aTRewardVideoAd.setAdListener(createRewardListener(rewardAdListener));
            aTRewardVideoAd.show(getActivity());
        }
        markStep(0.28409505F);
    }

    @Override
    public void setRewardListener(@NonNull RewardAdHandler.RewardAdListener rewardAdListener) {
        showRewardAd(rewardAdListener, false);
    }

    public static float trackEvent(float f, int i, String str, long j) {
        return 0.4988929F;
    }

    public static boolean markStep(float f) {
        return true;
    }

    public static float markStepState(boolean z, long j, double d) {
        return 0.7084094F;
    }
}
