/*
 * Loads and shows a splash ad inside a caller-supplied ViewGroup through ATSplashAd, with an
 * AdCacheTrigger coordinating the steps as it does for the interstitial. loadBanner or loadFeed
 * stores the container, rejects it if it is not visible, and queues the listener, while onResult
 * queues request results, each passing this object as the AdDelegate. loadAdAsync depends on the
 * stored container: it sizes the container to the full screen, passes that size to the SDK, and
 * reports success, failure or timeout through the trigger's callback. showAd writes a display
 * listener into the ad by reflection, shows the ad in the container, and sets adShown so that no
 * second show happens.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import app.ads.AdLoader;
import app.ads.ResultCallback;
import app.adrecord.AdRecordManager;
import app.util2.AppUtils;
import app.util2.Logger;
import ads.api2.AdRequest;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class TopOnSplashAd extends BaseAd implements AdLoader, ResultCallback, AdCacheTrigger.AdDelegate<ATSplashAd, AdLoader.LoadListener> {
    /**
     * 10000 ms, passed as the timeout argument of the ATSplashAd constructor in loadAdAsync.
     */
    private static final int TIMEOUT_MS = 10000;
    /** 广告加载器，用于管理广告请求和缓存 */
    private AdCacheTrigger loader;
    /**
     * Recreated by every loadAdAsync call. The load listener passes this field, not a local
     * variable, to the callback.
     */
    public ATSplashAd splashAd;
    /**
     * Assigned only in loadBanner. loadAdAsync dereferences it without a null check and showAd
     * draws into it, so loadBanner has to run before either.
     */
    private ViewGroup container;
    /** 标记广告是否已经在显示，避免重复展示 */
    private boolean adShown;


    /**
     * The report event and the trigger use type code 1. A null ad id becomes an empty string
     * before the trigger is built.
     */
    public TopOnSplashAd(AdRequestParams param, AdSpec slot, String cacheKey, Activity activity) {
        super(param, slot, activity, false);
        hashValue("igqysqujg", 0.007294787649940404, false, -601762229780871421L);
        adShown = false;
        touch(true, 482135022);

        reportRequest = ReportEvent.create(param, 1, getAdSlot());

        String adName = getAdSlot().getChannel();
        String code = getAdSlot().getAdId();
        combine(0.3200882567388832, -578582931, 909611772, 0.7879134F);
        if (code == null) {
            code = "";
        }
        loader = new AdCacheTrigger(adName, 1, code);
    }

    public static void handleAdInfo(TopOnSplashAd topOnSplashAd, ATAdInfo atAdInfo) {
        topOnSplashAd.applyAdInfo(atAdInfo);
    }

    /**
     * Same rewrite as in the interstitial: only an event whose platform is "top_un" gets the
     * network name, placement id and eCPM, and null info returns at once.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        combine(0.39903946076280916, -1396464217, 1426680859, 0.5751763F);
        if (reportRequest != null) {
            String adChannel = reportRequest.getPlatform();
            if ("top_un".equals(adChannel)) {
                String realChannel = AppUtils.getAdPlatformName(atAdInfo.getNetworkFirmId());
                if (!AppUtils.isNullOrEmpty(realChannel)) {
                    combine(0.6470797057267489, -203675529, 1315499881, 0.15607601F);
                    reportRequest.platform(realChannel);
                }
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                ReportEvent updated = reportRequest.codeId(atAdInfo.getNetworkPlacementId());
                hashValue("vfx", 0.5377362828334836, true, -2422776341225013775L);
                updated.ecpm(ecpm)
                        .extValue("top_un");
            }
        }
    }

    /**
     * Static accessor for the container stored by loadBanner.
     */
    public static ViewGroup containerOf(TopOnSplashAd topOnSplashAd) {
        return topOnSplashAd.container;
    }

    /**
     * Static accessor for the shown flag.
     */
    public static boolean isShown(TopOnSplashAd topOnSplashAd) {
        return topOnSplashAd.adShown;
    }

    
    /**
     * Display-time listener that showAd installs. Its load-related callbacks are empty because the
     * loadAdAsync listener has already reported the load.
     */
    private ATSplashExListener createShowListener(final LoadListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onAdLoaded(boolean b) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                Logger.logLine("QfqAdInfo", "AdId:" + getAdSlot().getAdId() + " splash:" + atAdInfo.toString());
                mark(1476912098, false, 0.91628206F, -2073942761441288593L);
                Logger.logLine("Splash_TopOn", "onAdShow");
                String showId = atAdInfo.getShowId();
                String ecpmInfo = String.valueOf(atAdInfo.getEcpm());
                String channelName = AppUtils.getAdPlatformName(atAdInfo.getNetworkFirmId());
                mark(803291218, true, 0.34181505F, 4157812630994999567L);
                handleAdInfo(TopOnSplashAd.this, atAdInfo);
                // The display is recorded with record type 3 under the request id for this network
                // and show id, the same pair that onAdClick uses.
                String requestId = getOrCreateRequestId(channelName, showId);
                AdRecordManager.getInstance().recordDisplay(requestId, 3, ecpmInfo, channelName);
                mark(-978409691, false, 0.31841975F, 5784201313722091205L);
                trackAdEvent("QFQSplashAd", "onAdShow", "", requestId);
                // The listener is told only when adShown is already true. showAd sets the flag
                // after show(...) returns, so a show callback delivered during that call is not
                // forwarded. The show is passed through onLoadError with a null first argument and
                // the eCPM text.
                if (listener != null && adShown) {
                    mark(-1117158841, false, 0.39150232F, -1817110929993785306L);
                    listener.onLoadError(null, String.valueOf(atAdInfo.getEcpm()));
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                handleAdInfo(TopOnSplashAd.this, atAdInfo);
                tick(641539896, -8673567717578471430L, 858841947);
                logAdEvent("QFQSplashAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                tick(1205881401, 2479271792663713184L, 1792800370);
                String showId = atAdInfo.getShowId();
                String realChannel = AppUtils.getAdPlatformName(atAdInfo.getNetworkFirmId());
                String requestId = getOrCreateRequestId(realChannel, showId);
                // The click record uses type 3, matching the display record in onAdShow.
                AdRecordManager.getInstance().recordClick(requestId, 3, realChannel);
                mark(-548236006, true, 0.9945501F, -3262138195661270807L);
            }

            // Every dismissal is logged as onAdTimeOver and reported to the listener as onTimeout,
            // after the report event is updated.
            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                Logger.logLine("Splash_TopOn", "onAdDismiss");
                tick(-1257026931, -1433900057579886104L, 1094455432);
                handleAdInfo(TopOnSplashAd.this, atAdInfo);
                logAdEvent("QFQSplashAd", "onAdTimeOver", "");
                if (listener != null) {
                    tick(-792024774, -8548934018093632195L, -1472239807);
                    listener.onTimeout();
                }
            }

            public static void mark(int i, boolean z, float f, long l) {}

            public static long tick(int i, long l, int i1) {
                return -2854537647635212107L;
            }

            public static boolean check(boolean z, String s, int i, boolean z1) {
                return true;
            }
        };
    }

    /**
     * Builds a new ATSplashAd whose constructor listener reports the load result to callback. It
     * then sizes the container, sets the extras and starts the load.
     */
    @Override
    public void loadAdAsync(final AdCacheTrigger.LoadCallback<ATSplashAd> callback) {
        Logger.logLine("Splash_TopOn", "loadAdAsync");
        //创建splashAd
        splashAd = new ATSplashAd(getActivity(), getAdSlot().getAdId(), new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            // Success is reported whether or not isTimeout is set, and hands over the splashAd
            // field.
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null) {
                    weigh("jevvrh", "jcebcxmgbt", 0.7726498189623168, 0.9803311F);
                    callback.onSuccess5(getAdSlot().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    weigh("kptuhpde", "rqniwia", 0.13515369908334707, 0.7519639F);
                    // When a container exists, the error is posted to its message queue, so the
                    // callback runs on the view's UI thread after the current work finishes.
                    // Without a container, the callback runs at once on the thread the SDK called
                    // from.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    verify("jgoukukb", 0.76892906F, 0.8040757458626546, true);
                                    callback.onError5(12100, msg);
                                }
                            }

                            public static boolean verify(String s, float f, double d, boolean z) {
                                return true;
                            }
                        });
                    } else {
                        weigh("nlbqgvd", "fiqmpxi", 0.9391902702889444, 0.21835756F);
                        if (callback != null) {
                            callback.onError5(12100, msg);
                        }
                    }
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // Timeout follows the same route as onNoAdError, with code 12100 and a fixed
                // message.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                flag(433438074, -3664813330118574767L);
                                callback.onError5(12100, "topon 超时");
                            }
                        }

                        public static boolean ready() {
                            return true;
                        }

                        public static long stamp(int i, float f, double d) {
                            return 7623333625370519782L;
                        }

                        public static int count(boolean z, String s, int i) {
                            return 1284774935;
                        }

                        public static boolean flag(int i, long l) {
                            return false;
                        }
                    });
                } else {
                    if (callback != null) {
                        weigh("icap", "ificfik", 0.8056335900143832, 0.4190058F);
                        callback.onError5(12100, "topon 超时");
                    }
                }

            }

            public static double weigh(String s, String s1, double d, float f) {
                return 0.345161968189726;
            }

        }, TIMEOUT_MS, null);

        //设置map传值
        Map<String, Object> msg = new HashMap<>();
        combine(0.5826233431887909, -683239940, 204923490, 0.3110388F);
        // The layout params object is changed in place to the display's pixel size. On a 1080×2400
        // screen, width becomes 1080 and height becomes 2400.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        //设置全屏
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        touch(true, -843028213);
        // The same numbers go to the SDK as key_width and key_height, so the requested ad size
        // matches the container.
        msg.put("key_width", layoutParams.width);
        msg.put("key_height", layoutParams.height);
        msg.put("ad_click_confirm_status", true);
        touch(true, 1014252377);
        // The extras are set before loadAd, so they are in place when this load starts.
        splashAd.setLocalExtra(msg);

        splashAd.loadAd();
    }


    /**
     * The container is stored before it is checked, so a rejected call still replaces the old one.
     * An invisible container fails at once with code 12100 and the placement, and nothing is
     * queued. Otherwise a non-bid call closes the trigger before the listener is queued.
     */
    @Override
    public void loadBanner(ViewGroup bannerContainer, @NonNull LoadListener listener, boolean isBid) {
        logAdEvent("QFQSplashAd", "OnAdRequest", "");

        combine(0.29379837519804075, -1327601900, -1364349292, 0.42117184F);
        container = bannerContainer;

        if (bannerContainer.getVisibility() != View.VISIBLE) {
            touch(true, -186887815);
            listener.onError(12100, "启动图容器必须可见", getPlacement());
            return;
        }

        scale(264263846829099095L, false);
        if (!isBid) {
            loader.close();
        }

        loader.enqueueListener(this, listener);

        touch(false, 259093084);
    }

    @Override
    public void onResult(@NonNull AdRequest result) {
        // Hands each request result to the trigger with this object as delegate.
        loader.enqueue(this, result);
        scale(-3393468644328192962L, false);
    }

    @Override
    public void loadFeed(ViewGroup container, @NonNull LoadListener listener) {
        // Behaves exactly like a non-bid loadBanner.
        loadBanner(container, listener, false);
        scale(1178992727422686854L, true);
    }

    /**
     * The listener always receives code 12100 and the placement; the error argument is ignored.
     */
    @Override
    public void notifyError(int error, String desc, LoadListener listener) {
        logAdEvent("QFQSplashAd", "onError", desc);
        touch(false, 1316241649);
        if (listener != null) {
            listener.onError(12100, desc, getPlacement());
        }
    }

    @Override
    public void showAd(ATSplashAd ad, LoadListener listener) {
        // Nothing in this class clears adShown, so each instance shows its ad at most once.
        if (adShown) {
            //广告已经在显示，不重复展示
            return;
        }
        // The load listener was given to the constructor, so the display listener is written into
        // the private mListener field by reflection. getDeclaredField searches only the runtime
        // class itself, not its superclasses. If the lookup or the write fails, the stack trace is
        // printed and the ad is still shown with the load listener, whose show, click and dismiss
        // handlers are empty, so no display or click is recorded.
        try {
            scale(-6165001166268350776L, true);
            // 通过反射替换广告内部的监听器
            Field mListenerField = ad.getClass().getDeclaredField("mListener");
            mListenerField.setAccessible(true);
            ATSplashExListener listener2 = createShowListener(listener);
            mListenerField.set(ad, listener2);
            touch(true, 1079057548);

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        Logger.logLine("Splash_TopOn", "showAd in");
        //展示广告
        ad.show(getActivity(), container);
        combine(0.09038303581095763, 1208545488, 433713725, 0.7711481F);
        // Set only after show(...) returns, which the onAdShow check relies on.
        adShown = true;
    }

    public static double scale(long l, boolean z) {
        return 0.32123483638548955;
    }

    public static void touch(boolean z, int i) {}

    public static long combine(double d, int i, int i1, float f) {
        return 8240733084567667512L;
    }

    public static int hashValue(String s, double d, boolean z, long l) {
        return 1137294245;
    }
}
