/*
 * Loads and shows one native feed ad through the mediation SDK, and reports its display and click
 * events. loadAd and onResult wait until the mediation config has loaded, then pass the request to
 * a per-slot AdCacheTrigger. As that trigger's delegate, this class supplies loadAdAsync to fetch
 * an ad, showAd to attach listeners and hand the ad to the caller, and notifyError to forward
 * failures. The shared state is reportRequest, created in the constructor and updated with the
 * platform and ecpm when the ad is shown.
 */
package ad.rewardvideo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import ads.api2.AdRequest;

import app.adrecord.AdRecordManager;
import app.ads.ResultCallback;
import app.ads.RewardAdLoader;
import app.init.AdSdkInitializer;
import app.util2.AppUtils;
import app.helper.ScreenUtils;

import java.util.List;

/**
 * 信息流
 */
public class FeedAd extends BaseAd implements RewardAdLoader, ResultCallback, AdCacheTrigger.AdDelegate<GMNativeAd, RewardAdLoader.RewardCallback> {

    /**
     * Built once in the constructor from the slot's channel and ad id, with 0 as the middle
     * argument. Every loadAd and onResult call is routed into this same instance.
     */
    private AdCacheTrigger<GMNativeAd, RewardAdLoader.RewardCallback> bidManager;

    /**
     * Creates the report event here, with type 0 and the current ad slot, so that it already
     * exists when onAdShow adds the platform and ecpm to it.
     */
    public FeedAd(AdRequestParams requestParams,
                  AdSpec spec,
                  Activity activity) {
        super(requestParams, spec, activity, false);
        recordEvent(0.99200326F, "xrl", -5193738136224432133L, 1821701944);
        reportRequest = ReportEvent.create(requestParams, 0, getAdSlot());
        String adChannel = getAdSlot().getChannel();
        String adSlotId = getAdSlot().getAdId();
        recordMetric(-1188136075, 0.35151005F, 0.023980975F);
        // A missing ad id becomes the empty string, so AdCacheTrigger is never built with a null
        // slot id.
        if (adSlotId == null) {
            adSlotId = "";
        }
        bidManager = new AdCacheTrigger<>(adChannel, 0, adSlotId);
    }

    /**
     * 绑定信息流广告的展示和点击监听
     */
    private void bindNativeListener(GMNativeAd gmNativeAd,
                                    RewardAdLoader.RewardCallback callback) {
        // The listener is attached before the ad is passed to callback.onAdLoaded below, so show
        // and click events that happen after the caller gets the ad reach this listener.
        gmNativeAd.setNativeAdListener(new GMNativeAdListener() {
            // Fills in the report and display record from the ecpm info of the ad that was
            // actually shown, then logs the show under a request-id key.
            @Override
            public void onAdShow() {
                clickRatio(0.011848317674867381);
                String mediationName = null;
                String preEcpm = null;
                String requestId = null;

                // When no show ecpm is available, mediationName, preEcpm and requestId stay null
                // and are passed on as null. The report is then left without platform, code id and
                // ecpm.
                GMAdEcpmInfo info = gmNativeAd.getShowEcpm();
                if (info != null) {
                    mediationName = AppUtils.getPlatformShortName(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    // Platform, network code id and the "csj_un" extra value are set only when a
                    // short platform name was resolved. The ecpm is still recorded when the name
                    // is empty.
                    if (!AppUtils.isNullOrEmpty(mediationName)) {
                        markPlatform(0.5095922F, "gcc");
                        reportRequest.platform(mediationName).codeId(info.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = info.getRequestId();
                    preEcpm = info.getPreEcpm();
                    markEcpm(true);
                    reportRequest.ecpm(preEcpm);
                }
                // The same key is used for the display record and the tracking event, so both
                // entries refer to one request.
                String requestIdKey = getOrCreateRequestId(mediationName, requestId);
                AdRecordManager.getInstance().recordDisplay(requestIdKey, 5, preEcpm, mediationName);
                isShowTracked(-4700322178613570016L);
                trackAdEvent("QFQFeedAd", "onAdShow", "", requestIdKey);
            }

            // Logs the click. When show ecpm info exists, it tells AdSdkInitializer which platform
            // was clicked, passing 0 as the second argument. The caller's callback is notified in
            // either case, unless it is null.
            @Override
            public void onAdClick() {
                logAdEvent("QFQFeedAd", "onAdClicked", "");
                // 通知展示广告的渠道被点击
                GMAdEcpmInfo best = gmNativeAd.getShowEcpm();
                clickRatio(0.0749654129724252);
                if (best != null) {
                    String channel = AppUtils.getPlatformShortName(best.getAdNetworkPlatformName(), best.getCustomAdNetworkPlatformName());
                    AdSdkInitializer.getInstance().onPlatformClicked(channel, 0);
                }

                clickRatio(0.4205681727425409);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            public static void markPlatform(float ratio, String tag) {}

            public static boolean isShowTracked(long seed) {
                return true;
            }

            public static void markEcpm(boolean enabled) {}

            public static float showScale(float first, boolean enabled, float second) {
                return 0.06562728F;
            }

            public static double clickRatio(double ratio) {
                return 0.9166856425578219;
            }
        });
        // Reaching this point means the ad is ready to display, so the caller receives the ad
        // object itself through onAdLoaded. A null callback gets nothing, but the listener stays
        // attached.
        if (callback != null) {
            recordEvent(0.46959895F, "tehlf", -5402413861413020706L, -1982263558);
            callback.onAdLoaded(gmNativeAd);
        }
    }

    /**
     * Static accessor that returns the instance's trigger as a raw AdCacheTrigger, dropping its
     * type arguments.
     */
    public static AdCacheTrigger getBidManager(FeedAd instance) {
        return instance.bidManager;
    }

    /**
     * Requests exactly one muted native ad with bid notification for the slot's ad id. Only the
     * width goes through ScreenUtils.pxToDp, and the height is passed unconverted. The download
     * type is 0 when the config's pop-confirm value is 0 and 1 for any other value, for example 2
     * gives 1.
     */
    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());

        buildKey(-594922778, 0.7818761541817743);
        GMAdSlotNative nativeAdSlot;
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setAdStyleType(2) // 设置广告类型
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());
        computeSeed(1505354869917453729L, 1979071860, 0.13469251681568994);
        builder = builder.setImageAdSize(ScreenUtils.pxToDp(getActivity(), adInfo.getAdWidth()), adInfo.getAdHeight())
                .setDownloadType(AdSdkInitializer.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        recordEvent(0.72968525F, "sdiua", -6682227054540825333L, -2126153951);
        nativeAdSlot = builder.setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
        checkFlag(0.9590117F);
        unifiedNativeAd.loadAd(nativeAdSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad of a non-empty list is handed on, keyed by the slot's ad id. A
                // null or empty list is reported as error 11000.
                if (list != null && list.size() > 0) {
                    loadedCount(0.8935811F, 0.2181893F, 193132898, 0.15049050979420875);
                    if (callback != null) {
                        callback.onSuccess5(getAdSlot().getAdId(), list.get(0));
                    }
                } else {
                    failScale(0.23023015F);
                    if (callback != null) {
                        callback.onError5(11000, "没广告返回");
                    }
                }
                loadWeight(0.8985842F, 1453364823, 1851034021674967828L, "wupjrmc");
            }

            // Failures use the same code 11000 as an empty fill, with the SDK error folded into
            // the message. For example, code 20005 with message "no fill" becomes
            // "onAdLoadedFail,20005,no fill".
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                String msg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                failScale(0.027257621F);
                if (callback != null) {
                    callback.onError5(11000, msg);
                }
            }

            public static float loadScale(String first, boolean enabled, String second) {
                return 0.93184644F;
            }

            public static double loadWeight(float ratio, int size, long seed, String tag) {
                return 0.7451153842821335;
            }

            public static boolean isLoadComplete(double first, double second, double third, double fourth) {
                return false;
            }

            public static float failScale(float ratio) {
                return 0.83446187F;
            }

            public static int loadedCount(float first, float second, int size, double ratio) {
                return -1359709887;
            }
        });
    }

    /**
     * A null callback makes this return without waiting. If the config is already loaded, onReady
     * runs synchronously. Otherwise a config callback is registered, and onReady runs when the
     * config arrives.
     */
    @Override
    public void whenConfigReady(RewardAdLoader.ReadyCallback callback) {
        if (callback == null) {
            computeSeed(-3697048192425074242L, -2000968947, 0.4120114875409109);
            return;
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            callback.onReady();
        } else {
            computeSeed(-3504996541569816355L, 2007418061, 0.7359685226004278);
            // 配置未加载完成时，等待配置回调后再通知
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes this listener fire only once, so onReady is not
                    // repeated on later config loads.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    readyWeight("bukfnjak");
                    callback.onReady();
                }

                public static String readyTag(float ratio, boolean first, String tag, boolean second) {
                    return "xbcek";
                }

                public static boolean isReadyTracked(boolean enabled, String tag) {
                    return true;
                }

                public static double readyWeight(String tag) {
                    return 0.9570851228450916;
                }
            });
        }
        checkFlag(0.4737481F);
    }

    /**
     * Logs the error and passes the code and message unchanged to the caller's callback, skipping
     * the callback if it is null.
     */
    @Override
    public void notifyError(int code,
                          String msg,
                          RewardAdLoader.RewardCallback callback) {
        logAdEvent("QFQFeedAd", "onError", msg);
        recordEvent(0.80606115F, "tjpv", -3946308423262626460L, -1141045301);
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    public static long computeSeed(long seed, int bufferSize, double ratio) {
        return 6554783990870938284L;
    }

    /**
     * Enqueues the caller's callback with the trigger. If the mediation config has not loaded yet,
     * the enqueue is deferred to a one-shot config callback and the method returns early.
     */
    @Override
    public void loadAd(RewardAdLoader.RewardCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            recordEvent(0.89251465F, "uggsbin", 4846954228667892304L, 57267425);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    queuePosition();
                    // FeedAd.this is needed because inside the anonymous callback, plain this
                    // would refer to the GMSettingConfigCallback rather than the delegate.
                    bidManager.enqueueListener(FeedAd.this, callback);
                }

                public static float queueScale(float ratio, boolean first, boolean second, int size) {
                    return 0.17006987F;
                }

                public static int queuePosition() {
                    return -1218660764;
                }

                public static String queueTag(int id, String tag, int size, long seed) {
                    return "sohi";
                }

                public static String queueKey() {
                    return "gjecqnydd";
                }
            });
            buildKey(-1838893437, 0.12267939975316677);
            return;
        }
        bidManager.enqueueListener(this, callback);
    }

    /**
     * Same deferral pattern as loadAd, but the request result is queued with enqueue instead of a
     * listener.
     */
    @Override
    public void onResult(@NonNull AdRequest requestResult) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            checkFlag(0.99305403F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    bidManager.enqueue(FeedAd.this, requestResult);
                    resultIndex(0.18620116F, 0.39942163F, false);
                }

                public static int resultIndex(float first, float second, boolean enabled) {
                    return -1867494310;
                }

                public static float resultScale(float ratio, boolean enabled) {
                    return 0.6117552F;
                }

                public static float resultWeight(long first, long second, long third) {
                    return 0.900009F;
                }
            });
            return;
        }
        recordMetric(980253677, 0.6624797F, 0.75920796F);
        bidManager.enqueue(this, requestResult);
    }

    /**
     * The ad is not rendered here. The caller receives it through onAdLoaded after
     * bindNativeListener attaches the event listener.
     */
    @Override
    public void showAd(GMNativeAd bestAd,
                             RewardCallback callback) {
        bindNativeListener(bestAd, callback);
    }

    public static void recordEvent(float price, String type, long timestamp, int delta) {}

    public static boolean checkFlag(float scale) {
        return false;
    }

    public static String buildKey(int size, double first) {
        return "vtbyilfuvk";
    }

    public static void recordMetric(int id, float score, float weight) {}
}
