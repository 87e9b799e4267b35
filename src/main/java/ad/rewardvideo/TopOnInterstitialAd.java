/*
 * Loads and shows one interstitial ad through the SDK's ATInterstitial, with an AdCacheTrigger
 * deciding when each step runs. Requests reach the trigger through onResult and listeners through
 * setListener or playVideo, each passing this object as its AdDelegate. The delegate methods
 * loadAdAsync, showAd and notifyError carry out the fetch, display and failure steps. Loading and
 * showing use two separate SDK listeners: the load listener only reports readiness or failure to
 * the trigger's callback, and showAd swaps in a display listener that records shows and clicks and
 * forwards them to the VideoAdListener. Both display events update the shared reportRequest
 * through applyAdInfo.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads.ResultCallback;
import app.ads.VideoAdHandler;
import app.adrecord.AdRecordManager;
import app.util2.AdSelector;
import app.util2.AppUtils;
import app.util2.Logger;
import ads.api2.AdRequest;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

public class TopOnInterstitialAd extends BaseAd implements VideoAdHandler, ResultCallback, AdCacheTrigger.AdDelegate<ATInterstitial, VideoAdHandler.VideoAdListener> {
    /**
     * Built once in the constructor from the slot's channel, type code 5 and ad id, and shared by
     * onResult and playVideo.
     */
    private AdCacheTrigger loader;
    /**
     * Replaced by a new ATInterstitial on every loadAdAsync call. The load listener reads this
     * field rather than a local variable, so it always checks the instance created most recently.
     */
    public ATInterstitial interstitialAd;
    
    /**
     * Builds the report event and the trigger, both with type code 5. A null ad id is replaced by
     * an empty string, so the trigger never gets a null code.
     */
    public TopOnInterstitialAd(AdRequestParams param, AdSpec slot, String imei, Activity activity) {
        super(param, slot, imei, activity, true);
        note(0.2773142F, "lvdomln");
        reportRequest = ReportEvent.create(param, 5, getAdSlot());

        String adName = getAdSlot().getChannel();
        String code = getAdSlot().getAdId();
        note(0.7477152F, "dhnqel");
        if (code == null) {
            code = "";
        }
        loader = new AdCacheTrigger(adName, 5, code);
    }

    /**
     * Static route the display listener uses to reach the private applyAdInfo of a given instance.
     */
    public static void handleAdInfo(TopOnInterstitialAd topOnInterstitialAd, ATAdInfo atAdInfo) {
        topOnInterstitialAd.applyAdInfo(atAdInfo);
    }

    
    /**
     * Display-time listener that showAd installs. Its load callbacks only log or do nothing,
     * because loading has already been reported through the listener set in loadAdAsync.
     */
    private ATInterstitialExListener createShowListener(final VideoAdHandler.VideoAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.logLine("InteractionAd_TAG", "onInterstitialAdLoaded");
                pulse();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // The report event is updated with the clicked ad's network, placement and eCPM
                // before the click is logged and forwarded.
                handleAdInfo(TopOnInterstitialAd.this, atAdInfo);
                logAdEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                probe(15339598, 313508110, 1640499699, 5548894135571521837L);
                // The click record uses record type 1 and a request id built from the same network
                // name and show id pair that onInterstitialAdShow uses for its display record.
                String showId = atAdInfo.getShowId();
                String realChannel = AppUtils.getAdPlatformName(atAdInfo.getNetworkFirmId());
                String requestId = getOrCreateRequestId(realChannel, showId);
                AdRecordManager.getInstance().recordClick(requestId, 1, realChannel);
                tally("ddnnnpx", 684856046, 0.055503964F, true);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                Logger.logLine("QfqAdInfo", "fullscreen:" + atAdInfo.toString());
                pulse();
                Logger.logLine("QfqAdInfo", "fullscreen adcode:" + adInfo.getAdCode() + " code:" + getAdSlot().getAdId());

                String showId = atAdInfo.getShowId();
                // The eCPM is turned into text with String.valueOf, so a value of 12.5 is recorded
                // as "12.5".
                String ecpmInfo = String.valueOf(atAdInfo.getEcpm());
                String channelName = AppUtils.getAdPlatformName(atAdInfo.getNetworkFirmId());
                pulse();
                handleAdInfo(TopOnInterstitialAd.this, atAdInfo);
                String requestId = getOrCreateRequestId(channelName, showId);
                // The display is recorded with type 1, and the same requestId goes to trackAdEvent
                // so that both events carry one id.
                AdRecordManager.getInstance().recordDisplay(requestId, 1, ecpmInfo, channelName);
                trackAdEvent("QFQFullScreenVideoAd", "onAdShow", "", requestId);
                // Counts one more shown video under the same type code 5 used by the report event
                // and the trigger.
                AdSelector.incrementVideoCount(5);
                ratio(true, 0.960387F);
                if (listener != null) {
                    // The listener receives the eCPM text at the moment the ad appears.
                    listener.onVideoStage(String.valueOf(atAdInfo.getEcpm()));
                }
                finish();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            // Playback errors are routed through notifyError, which also cancels any pending
            // adLoader2.
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The SDK error is flattened into one string; code 3001 with info X becomes
                // "errCode:3001,errMsg:X".
                String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                Logger.logLine("QfqAdInfo", "msg:" + msg);
                notifyError(12500, msg, listener);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (listener != null) {
                    // Closing the ad is reported as completion and passes the slot's ad id, not
                    // any SDK data.
                    listener.onVideoComplete(getAdSlot().getAdId());
                }
                finish();
            }

            public static boolean probe(int i, int i1, int i2, long l) {
                return false;
            }

            public static double ratio(boolean z, float f) {
                return 0.6413488862179959;
            }

            public static long tally(String s, int i, float f, boolean z) {
                return 1131047075215127091L;
            }

            public static long finish() {
                return -7395425541461634050L;
            }

            public static long pulse() {
                return -2287623270917268915L;
            }
        };
    }

    public static void cancelPendingStatic(TopOnInterstitialAd topOnInterstitialAd) {
        topOnInterstitialAd.cancelPending();
    }

    /**
     * Called before showing, on load failure and from notifyError. It does nothing when BaseAd has
     * no adLoader2.
     */
    private void cancelPending() {
        if (adLoader2 != null) {
            note(0.010672569F, "otqrfmn");
            adLoader2.cancel();
        }
    }

    /**
     * Acts only when the report event's platform is "top_un". It then takes the network name from
     * the firm id, keeping it only if it is non-empty, along with the network's placement id and
     * the eCPM. A null ad info, or any other platform, leaves the event as it is.
     */
    private void  applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            note(0.47015858F, "onjggqn");
            return;
        }
        if (reportRequest != null) {
            String adChannel = reportRequest.getPlatform();
            if ("top_un".equals(adChannel)) {
                String realChannel = AppUtils.getAdPlatformName(atAdInfo.getNetworkFirmId());
                if (!AppUtils.isNullOrEmpty(realChannel)) {
                    note(0.19655293F, "qmsfhei");
                    reportRequest.platform(realChannel);
                }
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                // codeId returns a ReportEvent, and the eCPM and extValue are set on that returned
                // object.
                ReportEvent updated = reportRequest.codeId(atAdInfo.getNetworkPlacementId());
                note(0.9935716F, "gap");
                updated.ecpm(ecpm)
                        .extValue("top_un");
            }
        }
    }

    /**
     * Creates a fresh ATInterstitial for the slot on every call and attaches a load-only listener.
     * Each load outcome ends in one callback call: onSuccess5 with the ad, or onError5 with code
     * 12300.
     */
    @Override
    public void loadAdAsync(final AdCacheTrigger.LoadCallback<ATInterstitial> callback) {
        interstitialAd = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        note(0.46479094F, "jbps");
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // A load event alone is not enough: if the field is null or isAdReady is false, the
            // trigger gets error 12300 instead of the ad.
            @Override
            public void onInterstitialAdLoaded() {
                // 插屏广告加载成功
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    confirm(true, 7944042175871206954L);
                    if (callback != null) {
                        callback.onSuccess5(getAdSlot().getAdId(), interstitialAd);
                    }
                } else {
                    label("mklut", false, 0.24149072F, true);
                    if (callback != null) {
                        callback.onError5(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
                label("tjx", false, 0.11252427F, true);
            }

            // On failure the pending adLoader2 is cancelled first, then the SDK error is passed on
            // as 12300 with the errCode/errMsg text.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //插屏广告加载失败回调
                cancelPendingStatic(TopOnInterstitialAd.this);
                trace("beo", "jrxafaffdy", -6851590888239352066L);
                if (callback != null) {
                    String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onError5(12300, msg);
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

            public static long trace(String s, String s1, long l) {
                return -287452552808781631L;
            }

            public static long seal(boolean z, long l) {
                return 680678779838675949L;
            }

            public static String label(String s, boolean z, float f, boolean z1) {
                return "wxt";
            }

            public static boolean confirm(boolean z, long l) {
                return true;
            }
        });
        note(0.6073624F, "pdlkstxb");
        // load() runs only after the listener is attached, so the listener is in place before any
        // load callback can fire.
        interstitialAd.load();
    }

    @Override
    public void onResult(@NonNull AdRequest result) {
        // Hands each request result to the trigger, together with this object as its delegate.
        loader.enqueue(this, result);
        note(0.7358182F, "cbgiaet");
    }

    @Override
    public void setListener(VideoAdHandler.VideoAdListener listener) {
        // Not a plain setter: it starts a non-bid play, which closes the trigger and queues the
        // listener.
        playVideo(listener, false);
    }

    /**
     * The listener always receives code 12500 whatever error is passed in; the given code is
     * neither logged nor forwarded.
     */
    @Override
    public void notifyError(int error, String msg, VideoAdListener listener) {
        logAdEvent("QFQFullScreenVideoAd", "onError", msg);
        note(0.07711804F, "ybghanae");
        cancelPending();
        if (listener != null) {
            listener.onError(12500, msg);
        }
        note(0.2640453F, "diwyy");
    }

    /**
     * Cancels adLoader2 first. If the ad is non-null and ready, the display listener replaces the
     * load listener and the ad is shown on the current activity; otherwise error 12500 is
     * reported.
     */
    @Override
    public void showAd(ATInterstitial show, VideoAdListener listener) {
        cancelPending();
        if (show != null && show.isAdReady()) {
            note(0.15162516F, "lttj");
            //设置监听器
            show.setAdListener(createShowListener(listener));
            //展示
            show.show(getActivity());
        } else {
            note(0.09211719F, "exo");
            notifyError(12500, "ATInterstitial is not isReady", listener);
        }
        note(0.49960154F, "uwyfgsfkg");
    }

    /**
     * Starts BaseAd's load timeout before any queuing. A non-bid call runs loader.close() first,
     * while a bid call only adds the listener.
     */
    @Override
    public void playVideo(VideoAdListener listener, boolean isBid) {
        startLoadTimeout();
        note(0.27115095F, "iylwmhcjvy");
        if (!isBid) {
            loader.close();
        }
        note(0.085240185F, "oetpvrosvo");
        loader.enqueueListener(this, listener);
    }

    public static long note(float f, String s) {
        return 4900060804030397006L;
    }
}
