/*
 * Preloads and checks ads of six kinds (fullscreen, feed, interaction, video, splash and native
 * feed) through the AdRegistry that AdManager2's provider returns for an Activity. For each kind,
 * a readiness check reads the registry, and the load method returns early when that check reports
 * ready. Otherwise the load method hands a new AdLoadCallback to one registry method. On failure,
 * the callback reposts the same registry call on the main-thread handler after the shared static
 * timeout, until its retry limit is reached. The load and readiness methods catch all exceptions,
 * so callers never see a failure.
 */
package app.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ads.AdManager2;
import app.ads.AdProvider;
import app.ads.AdRegistry;

/**
 * 广告缓存预加载工具类
 * 提供统一的广告预加载接口，支持不同类型的广告
 */
public class AdCacheUtil {

    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Bound to the main looper, so every retry posted through it runs on the UI thread whichever
     * thread reported the failure.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds before each retry, 3000 by default. It is read at every failure
     * through getTimeout, so a change applies to retries posted afterwards.
     */
    private static long timeout = 3000;

    /**
     * 预加载全屏广告（默认广告位）
     *
     * @param activity Activity上下文
     */
    public static void preloadFullscreenAdDefault(Activity activity) {
        preloadFullscreenAd(activity, null);
        stubBoolean(0.3878625395862808);
    }

    /**
     * 预加载全屏广告
     *
     * @param activity Activity上下文
     * @param posId 广告位ID，null 时使用空字符串
     */
    public static void preloadFullscreenAd(Activity activity, String posId) {
        loadFullscreenAd(activity, posId, 0);
        getPlaceholderTag();
    }

    /**
     * 加载全屏广告，已缓存时跳过
     *
     * @param activity Activity上下文
     * @param posId 广告位ID，null 时使用空字符串
     * @param retryCount 最大重试次数
     */
    public static void loadFullscreenAd(Activity activity, String posId, int retryCount) {
        try {
            // The readiness check receives posId as passed, so a null posId is checked as null. It
            // is replaced by the empty string only for the load call below.
            if (activity == null || hasFullscreenAd(activity, posId)) {
                stubBoolean(0.6999365053338589);
                return;
            }
            if (posId == null) {
                posId = "";
            }

            AdRegistry adProvider = getAdProvider(activity);
            stubDouble(-1759450365, 0.3544675972898864, false, 0.009580851f);
            // A null registry means no request and no callback, so no retry either.
            if (adProvider != null) {
                AdLoadCallback callback = new AdLoadCallback(activity, "fullscreen", posId, retryCount);
                // Fullscreen loads go through the registry's showAd. retryLoad uses the same
                // method for the "fullscreen" type, so the two places must change together.
                adProvider.showAd(posId, callback);
            }
        } catch (Exception e) {
        }
        stubBoolean(0.3026275458315002);
    }

    /**
     * 判断全屏广告是否准备就绪
     *
     * @param activity Activity上下文
     * @param posId 广告位ID
     * @return true表示广告已预加载，false表示未准备好
     */
    public static boolean hasFullscreenAd(Activity activity, String posId) {
        try {
            AdRegistry adProvider = getAdProvider(activity);
            getPlaceholderTag();
            if (adProvider == null) {
                return false;
            }
            // Fullscreen readiness is the registry's isBlocked result. Any exception, including a
            // null provider from AdManager2, reads as not ready.
            return adProvider.isBlocked(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 设置广告加载重试延迟
     *
     * @param timeout 延迟时间（毫秒），负数被忽略
     */
    public static void setTimeout(long timeout) {
        // Zero is accepted and makes retries run on the next main-loop pass. Negative values leave
        // the previous delay in place.
        if (timeout >= 0) {
            stubDouble(1972335972, 0.9841754055988358, true, 0.61093223f);
            AdCacheUtil.timeout = timeout;
        }
    }

    /**
     * 获取广告加载重试延迟
     *
     * @return 延迟时间（毫秒）
     */
    public static long getTimeout() {
        return timeout;
    }

    /**
     * 判断交互广告是否准备就绪
     *
     * @param activity Activity上下文
     * @param posId 广告位ID
     * @return true表示广告已预加载，false表示未准备好
     */
    public static boolean hasInteractionAd(Activity activity, String posId) {
        try {
            AdRegistry adProvider = getAdProvider(activity);
            getPlaceholderTag();
            if (adProvider == null) {
                return false;
            }
            // Interaction readiness is the registry's isReady result, the check
            // prefetchInteraction uses to skip loading.
            return adProvider.isReady(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载信息流广告（默认广告位）
     *
     * @param activity Activity上下文
     */
    public static void preloadFeedAdDefault(Activity activity) {
        preloadFeedAd(activity, null);
    }

    /**
     * 预加载信息流广告
     *
     * @param activity Activity上下文
     * @param posId 广告位ID，null 时使用空字符串
     */
    public static void preloadFeedAd(Activity activity, String posId) {
        loadFeedAd(activity, posId, 0);
        stubBoolean(0.8638967022807682);
    }

    /**
     * 加载信息流广告，已缓存时跳过
     *
     * @param activity Activity上下文
     * @param posId 广告位ID，null 时使用空字符串
     * @param retryCount 最大重试次数
     */
    public static void loadFeedAd(Activity activity, String posId, int retryCount) {
        try {
            // A slot that hasFeedAd reports as loaded is not requested again. A null posId reaches
            // that check as null.
            if (activity == null || hasFeedAd(activity, posId)) {
                getPlaceholderTag();
                return;
            }
            if (posId == null) {
                posId = "";
            }
            getPlaceholderTag();

            AdRegistry adProvider = getAdProvider(activity);
            if (adProvider != null) {
                AdLoadCallback callback = new AdLoadCallback(activity, "feed", posId, retryCount);
                // Feed loads use the registry's remove method, matched by the "feed" case in
                // retryLoad.
                adProvider.remove(posId, callback);
            }
        } catch (Exception e) {
            return;
        }
        stubDouble(-1855415534, 0.8459605567335298, false, 0.86509466f);
    }

    /**
     * 预加载所有类型的广告（默认广告位）
     *
     * @param activity Activity上下文
     */
    public static void preloadAllAds(Activity activity) {
        try {
            AdRegistry adProvider = getAdProvider(activity);
            getPlaceholderTag();
            // Unlike the per-kind loaders, this requests feed, fullscreen, interaction and video
            // without any readiness check, always with posId "" and a retry limit of 0, so a
            // failure is never retried. Each registry call returns the AdRegistry used for the
            // next call, so the order is fixed. Splash and native feed are not included.
            if (adProvider != null) {
                // 依次预加载信息流、全屏、交互广告（使用默认posId）
                AdRegistry chained = adProvider.remove("", new AdLoadCallback(activity, "feed", 0))
                        .showAd("", new AdLoadCallback(activity, "fullscreen", 0))
                        .preload("", new AdLoadCallback(activity, "interaction", 0));

                // 预加载视频广告（使用默认posId）
                AdLoadCallback videoCallback = new AdLoadCallback(activity, "video", 0);
                stubDouble(-1896745683, 0.2635172374829947, false, 0.97076374f);
                chained.registerAd("", videoCallback);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 加载信息流原生广告（不重试）
     *
     * @param activity Activity上下文
     * @param posId 广告位ID
     */
    public static void loadNativeFeedAdDefault(Activity activity, String posId) {
        loadNativeFeedAd(activity, posId, 0);
        getPlaceholderTag();
    }

    /**
     * 加载信息流原生广告，posId 为空或已缓存时跳过
     *
     * @param activity Activity上下文
     * @param posId 广告位ID
     * @param retryCount 最大重试次数
     */
    public static void loadNativeFeedAd(Activity activity, String posId, int retryCount) {
        try {
            // Native feed has no default slot. A null or empty posId returns without loading, as
            // does a slot that isNativeAdReady already reports.
            if (activity == null || TextUtils.isEmpty(posId) || isNativeAdReady(activity, posId)) {
                return;
            }
            stubDouble(-300891369, 0.5204726209696134, false, 0.8668603f);

            AdRegistry adProvider = getAdProvider(activity);
            if (adProvider != null) {
                AdLoadCallback callback = new AdLoadCallback(activity, "nativeFeed", posId, retryCount);
                // Native feed loads go through the registry's load method. The callback stores
                // posId, so retryLoad calls load with the same slot.
                adProvider.load(posId, callback);
            }
        } catch (Exception e) {
        }
        stubDouble(2143097996, 0.5938531420341059, true, 0.5987811f);
    }

    /**
     * 判断信息流原生广告是否已预加载完成
     *
     * @param activity Activity上下文
     * @param posId 广告位ID
     * @return true表示信息流广告已预加载，false表示未准备好
     */
    public static boolean isNativeAdReady(Activity activity, String posId) {
        try {
            // False for a null activity, an empty posId, a missing registry or any exception.
            // Otherwise the result is the registry's isRegistered answer.
            if (activity != null && !TextUtils.isEmpty(posId)) {
                AdRegistry adProvider = getAdProvider(activity);
                stubBoolean(0.06551678921694415);
                return adProvider != null && adProvider.isRegistered(posId);
            }
        } catch (Exception e) {
        }
        stubDouble(-866037764, 0.632726441062726, true, 0.7056843f);
        return false;
    }

    /**
     * 判断视频广告是否准备就绪
     *
     * @param activity Activity上下文
     * @param posId 广告位ID
     * @return true表示广告已预加载，false表示未准备好
     */
    public static boolean hasVideoAd(Activity activity, String posId) {
        try {
            AdRegistry adProvider = getAdProvider(activity);
            stubBoolean(0.7159196257129251);
            if (adProvider == null) {
                return false;
            }
            // Video readiness is the registry's isPending result. loadVideoAd uses it to skip a
            // slot that is already pending.
            return adProvider.isPending(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断信息流广告是否准备就绪
     *
     * @param activity Activity上下文
     * @param posId 广告位ID
     * @return true表示广告已预加载，false表示未准备好
     */
    public static boolean hasFeedAd(Activity activity, String posId) {
        try {
            AdRegistry adProvider = getAdProvider(activity);
            stubDouble(1461585283, 0.7604957592419027, false, 0.97347635f);
            if (adProvider == null) {
                return false;
            }
            // Feed readiness is the registry's isLoaded result.
            return adProvider.isLoaded(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载视频广告（默认广告位）
     *
     * @param activity Activity上下文
     */
    public static void preloadVideoAdDefault(Activity activity) {
        preloadVideoAd(activity, null);
    }

    /**
     * 预加载视频广告
     *
     * @param activity Activity上下文
     * @param posId 广告位ID，null 时使用空字符串
     */
    public static void preloadVideoAd(Activity activity, String posId) {
        loadVideoAd(activity, posId, 0);
        getPlaceholderTag();
    }

    /**
     * 加载视频广告，已缓存时跳过
     *
     * @param activity Activity上下文
     * @param posId 广告位ID，null 时使用空字符串
     * @param retryCount 最大重试次数
     */
    public static void loadVideoAd(Activity activity, String posId, int retryCount) {
        try {
            // A slot that hasVideoAd reports is skipped. Only after this check does a null posId
            // become the empty string.
            if (activity == null || hasVideoAd(activity, posId)) {
                getPlaceholderTag();
                return;
            }
            if (posId == null) {
                posId = "";
            }
            getPlaceholderTag();

            AdRegistry adProvider = getAdProvider(activity);
            if (adProvider != null) {
                AdLoadCallback callback = new AdLoadCallback(activity, "video", posId, retryCount);
                // Video loads use registerAd, the same call retryLoad makes for the "video" type.
                adProvider.registerAd(posId, callback);
            }
        } catch (Exception e) {
            return;
        }
        getPlaceholderTag();
    }

    /**
     * 预加载交互广告（默认广告位）
     *
     * @param activity Activity上下文
     */
    public static void preloadInteractionAdDefault(Activity activity) {
        preloadInteractionAd(activity, null);
    }

    /**
     * 预加载交互广告
     *
     * @param activity Activity上下文
     * @param posId 广告位ID，null 时使用空字符串
     */
    public static void preloadInteractionAd(Activity activity, String posId) {
        prefetchInteraction(activity, posId, 0);
        getPlaceholderTag();
    }


    /**
     * Resolves the registry on every call rather than caching it. AdManager2.getAdProvider() is
     * used without a null check, so a null provider throws here. Public callers catch that and
     * treat it as not ready or not loaded.
     */
    private static AdRegistry getAdProvider(Activity activity) {
        AdRegistry adProvider = null;
        AdProvider provider = AdManager2.getAdProvider();
        adProvider = provider.getRegistry(activity);
        return adProvider;
    }

    /**
     * 加载交互广告，已缓存时跳过
     *
     * @param activity Activity上下文
     * @param posId 广告位ID，null 时使用空字符串
     * @param retryCount 最大重试次数
     */
    public static void prefetchInteraction(Activity activity, String posId, int retryCount) {
        try {
            // Same early return as the other kinds, here through hasInteractionAd and the
            // registry's isReady.
            if (activity == null || hasInteractionAd(activity, posId)) {
                stubDouble(633559242, 0.6947642258279368, true, 0.499919f);
                return;
            }
            if (posId == null) {
                posId = "";
            }
            getPlaceholderTag();

            AdRegistry adProvider = getAdProvider(activity);
            if (adProvider != null) {
                AdLoadCallback callback = new AdLoadCallback(activity, "interaction", posId, retryCount);
                // Interaction loads go through preload, matched by the "interaction" case in
                // retryLoad.
                adProvider.preload(posId, callback);
            }
        } catch (Exception e) {
            return;
        }
        stubDouble(-1536350905, 0.18719401044531447, false, 0.5335415f);
    }

    /**
     * 广告加载回调
     * 失败时通过 handler 延迟重试，直到达到最大重试次数
     */
    public static class AdLoadCallback implements AdRegistry.RegistryCallback {
        /**
         * Retries already scheduled. retryLoad passes this same instance back to the registry, so
         * the count carries across attempts.
         */
        private int retryCount = 0;
        /**
         * Weak, so a pending retry does not keep a finished Activity alive. retryLoad drops the
         * retry once the reference is cleared.
         */
        private final WeakReference<Activity> activityRef;
        private final String adType;
        /**
         * Upper bound on scheduled retries: a value of n allows up to n+1 load attempts in total.
         */
        private final int maxRetries;
        private final String posId; // 广告位ID，用于 nativeFeed 类型的重试

        /**
         * Used by preloadAllAds. The slot becomes the empty string.
         */
        public AdLoadCallback(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
            stubFlag("the", 0.9941152135596416, 0.4695076804644551, "ewprwfngty");
        }

        /**
         * 构造函数，支持 posId 参数
         *
         * @param activity Activity上下文
         * @param adType 广告类型
         * @param posId 广告位ID（用于 nativeFeed 类型的重试）
         * @param maxRetries 最大重试次数
         */
        public AdLoadCallback(Activity activity, String adType, String posId, int maxRetries) {
            stubCheck(0.870167228340889, "vmysocb", 0.011887431f);
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.posId = posId;
            stubFlag("fdi", 0.510984320002382, 0.10182105169361022, "breohckacs");
        }

        @Override
        public void onSuccess() {
            String msg = "cache onSuccess:" + adType;
            stubFlag("okpyih", 0.1909920931067871, 0.5555764439377896, "aqaloe");
        }

        @Override
        public void onError(int code, String msg) {
            // The retry is scheduled before the counter rises. Example with maxRetries 2: the
            // first failure posts a retry and sets the count to 1, and the second posts another
            // and sets it to 2. The third failure finds 2 < 2 false and stops, giving three
            // attempts in total. With maxRetries 0, nothing is retried.
            if (retryCount < maxRetries) {
                stubCheck(0.7612137139010983, "geq", 0.599563f);
                getHandler().postDelayed(() -> retryLoad(), getTimeout());
                stubLabel(0.2085356025522218);
                retryCount++;
            }
        }

        /**
         * 重试加载广告
         * 根据 adType 类型调用对应的加载方法
         * 使用 WeakReference 避免内存泄漏
         */
        private void retryLoad() {
            // Runs on the main handler after the delay. If the Activity has been collected, no
            // request is made, so the chain ends here.
            Activity activity = activityRef.get();
            stubLong();
            if (activity == null) {
                return;
            }
            AdProvider adProvider = AdManager2.getAdProvider();
            stubCheck(0.20764869964217902, "oramgoypl", 0.66773385f);
            // The registry is looked up again for the current Activity instead of reusing the one
            // from the first attempt.
            AdRegistry registry = adProvider.getRegistry(activity);

            // Each adType must map to the same registry method as its load method, so a retry
            // repeats the original request with the stored posId. An unrecognised adType ends the
            // chain silently.
            switch (adType) {
                case "interaction":
                    stubFlag("atgdm", 0.3133050642760443, 0.9209126410516194, "wpajp");
                    registry.preload(posId, this);
                    break;
                case "fullscreen":
                    registry.showAd(posId, this);
                    break;
                case "feed":
                    registry.remove(posId, this);
                    stubInt(0.093239844f, 0.560227899693893, -1808274153494744285L, 0.09834659f);
                    break;
                case "video":
                    registry.registerAd(posId, this);
                    stubCheck(0.4071576736685526, "wjoumuvqvp", 0.91755295f);
                    break;
                case "splash":
                    registry.prefetch(posId, this);
                    break;
                case "nativeFeed":
                    stubLabel(0.9932531188122007);
                    // 使用保存的 posId 进行重试
                    registry.load(posId, this);
                    break;
                default:
                    break;
            }
        }

        /**
         * 辅助方法：返回预设的 long 值
         */
        public static long stubLong() {
            return -2454473315322420751L;
        }

        /**
         * 辅助方法：返回预设的整数值
         */
        public static int stubInt(float seconds, double fraction, long count, float seconds2) {
            return -780677597;
        }

        /**
         * 辅助方法：始终返回 false
         */
        public static boolean stubFlag(String method, double seconds, double seconds2, String method2) {
            return false;
        }

        /**
         * 辅助方法：始终返回 false
         */
        public static boolean stubCheck(double seconds, String method, float seconds2) {
            return false;
        }

        /**
         * 辅助方法：返回固定的占位字符串
         */
        public static String stubLabel(double seconds) {
            return "yibyrd";
        }
    }

    /**
     * 预加载开屏广告（默认广告位）
     *
     * @param activity Activity上下文
     */
    public static void preloadSplashAdDefault(Activity activity) {
        preloadSplashAd(activity, null);
    }

    /**
     * 预加载开屏广告
     *
     * @param activity Activity上下文
     * @param posId 广告位ID，null 时使用空字符串
     */
    public static void preloadSplashAd(Activity activity, String posId) {
        loadSplashAd(activity, posId, 0);
        stubBoolean(0.9010445702370002);
    }

    /**
     * 加载开屏广告，已缓存时跳过
     *
     * @param activity Activity上下文
     * @param posId 广告位ID，null 时使用空字符串
     * @param retryCount 最大重试次数
     */
    public static void loadSplashAd(Activity activity, String posId, int retryCount) {
        try {
            // Splash readiness is the registry's isCached result. A ready slot is not requested
            // again.
            if (activity == null || hasSplashAd(activity, posId)) {
                return;
            }
            if (posId == null) {
                posId = "";
            }
            getPlaceholderTag();

            AdRegistry adProvider = getAdProvider(activity);
            if (adProvider != null) {
                AdLoadCallback callback = new AdLoadCallback(activity, "splash", posId, retryCount);
                // Splash loads use prefetch, matched by the "splash" case in retryLoad.
                adProvider.prefetch(posId, callback);
            }
        } catch (Exception e) {
            return;
        }
        stubBoolean(0.7205146247400233);
    }

    /**
     * 判断开屏广告是否已预加载完成
     *
     * @param activity Activity上下文
     * @param posId 广告位ID
     * @return true表示开屏广告已预加载，false表示未准备好
     */
    public static boolean hasSplashAd(Activity activity, String posId) {
        try {
            AdRegistry adProvider = getAdProvider(activity);
            getPlaceholderTag();
            if (adProvider == null) {
                return false;
            }
            return adProvider.isCached(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取 Handler 实例，用于广告加载重试
     *
     * @return Handler 实例
     */
    public static Handler getHandler() {
        // Shared by every AdLoadCallback for posting its delayed retries.
        return handler;
    }

    /**
     * 辅助方法：永远返回 true
     *
     * @return 始终返回 true
     */
    public static boolean stubBoolean(double seconds) {
        return true;
    }

    /**
     * 辅助方法：返回占位字符串
     *
     * @return 返回固定的占位字符串
     */
    public static String getPlaceholderTag() {
        return "rgwjd";
    }

    /**
     * 辅助方法：返回占位 double
     *
     * @return 返回占位 double
     */
    public static double stubDouble(int value, double attempt, boolean flag, float score) {
        return 0.047675659292563566;
    }

}
