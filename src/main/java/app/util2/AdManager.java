/*
 * Loads ads through the SDK's TTAdNative on a private serial queue and keeps ads that were loaded
 * without a caller in per-kind caches. Loads enter through loadAd or a delayed preload, pass
 * through dispatchLoad onto workExecutor, and run there as reward-video (type 4) or full-screen
 * (type 5) requests built by buildAdSlot. A load with a callback hands its ad or error to that
 * callback. A load without one stores the ad by ad id, and pollRewardAd or pollFullScreenAd later
 * remove and return it. getInstance must run before any load, because it is the only place that
 * assigns workExecutor.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;

import ads.api2.AdCallback;
import ads.api2.FullScreenLoadCallback;
import ads.api2.RewardVideoCallback;

import app.init.AdSdkInitializer;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdManager {
    /**
     * Numbers threads from 1 upward, so they end in #1, #2 and so on; the AtomicInteger keeps the
     * numbers distinct even when threads are created concurrently.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "QfqVideoMyDownloadManager #" + threadCount.getAndIncrement());
        }
    };
    private static final int maxQueueCount = 128;
    /**
     * Holds at most 128 waiting tasks; when it is full and the one thread is busy, the pool's
     * default policy rejects a new task with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(maxQueueCount);
    /**
     * One core and one maximum thread, so tasks here run strictly in order on a single thread;
     * under default settings the one-second keep-alive does not stop the core thread.
     */
    public static final Executor downloadExecutor = new ThreadPoolExecutor(1, 1,
            1, TimeUnit.SECONDS, taskQueue, threadFactory);

    private TTAdNative adNative;
    private Context context;
    private static volatile AdManager instance;
    /**
     * Static and assigned only inside getInstance, so it is null until that call.
     */
    public static Executor workExecutor;
    /**
     * Holds ads loaded without a callback, keyed by ad id; a later load for the same id replaces
     * the stored ad.
     */
    private Map<String, TTRewardVideoAd> rewardAds;
    private Map<String, TTFullScreenVideoAd> fullScreenAds;
    private final static String PLATFORM = "csj";

    // Runs submitted tasks one after another on the download executor
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        /**
         * The task most recently handed to downloadExecutor; null means the chain is idle, so the
         * next execute call must start it.
         */
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable r) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        // This is in finally so that a task that throws still hands off to the
                        // next one; without it active would never be reset and the queued tasks
                        // would never run.
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Polling an empty deque sets active to null, which is how execute learns that the
            // chain has stopped.
            if ((active = tasks.poll()) != null) {
                downloadExecutor.execute(active);
            }
        }
    }

    /**
     * Loads run on workExecutor, so they start one at a time in submit order; types other than 4
     * and 5 match neither branch, and the callback is never called.
     */
    private void dispatchLoad(final AdRequestParams params, final AdSpec adSpec, final int type, final AdCallback callback) {
        workExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (type == 4) {
                    loadRewardAdNow(params, adSpec, callback);
                } else if (type == 5) {
                    loadFullScreenAdNow(params, adSpec, callback);
                }
            }
        });
    }

    private void preloadAd() {
        // Asks AdSelector for a reward-video spec (type 4) under the preload code; nothing happens
        // if no spec or no ad id comes back.
        AdSpec adSpec = AdSelector.chooseAd("csj_preload", PLATFORM, 4);
        if (adSpec != null && !AppUtils.isNullOrEmpty(adSpec.getAdId())) {
            String userId = AdSdkInitializer.getInstance().getDeviceId();
            // Falls back to a fixed user id when the device id is null or empty.
            if (AppUtils.isNullOrEmpty(userId)) {
                userId = "userId123";
            }
            AdRequestParams adRequestParams = new AdRequestParams.Builder()
                    .adCode("csj_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            // With a null callback the loaded ad goes into rewardAds instead of to a listener, and
            // load errors are dropped.
            dispatchLoad(adRequestParams, adSpec, 4, null);
        }
    }

    /**
     * Created once, on first use, from the context held at that moment; later setContext calls
     * don't change an existing instance. A null result makes the load methods report an error
     * instead of loading.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = AdSdkInitializer.getInstance().getTtAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * Double-checked locking on the volatile instance creates the manager and its SerialExecutor
     * together; because the constructor is public, a manager made with new does not set
     * workExecutor.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                    workExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    private AdSlot buildAdSlot(AdRequestParams adParams, String codeId, int type) {
        String userId = AdSdkInitializer.getInstance().getDeviceId();
        // Requests a single ad. The params orientation maps 0 to 1 and any other value to 2, so 0
        // gives 1 and 1 gives 2. The native ad type is whatever the caller passes, 7 for reward
        // and 8 for full-screen.
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(type)
                .setOrientation(adParams.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId)
                .build();
    }

    private void loadFullScreenAdNow(final AdRequestParams params, final AdSpec adSpec, final AdCallback callback) {
        if (getAdNative() == null) {
            // When callback is not null it must be a FullScreenLoadCallback, or each cast in this
            // method throws ClassCastException.
            if (callback != null) {
                ((FullScreenLoadCallback) callback).onAdError(5200, "全屏广告异常");
            }
            return;
        }
        AdSlot adSlot = buildAdSlot(params, adSpec.getAdId(), 8);
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    ((FullScreenLoadCallback) callback).onAdError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // With a callback, the ad goes straight to it and is not cached. Without one, it
                // is stored for pollFullScreenAd. A null ad reports error 5200 only when a
                // callback exists.
                if (ad != null) {
                    if (callback != null) {
                        ((FullScreenLoadCallback) callback).onFullScreenVideoAdLoad(ad);
                    } else {
                        fullScreenAds.put(adSpec.getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        ((FullScreenLoadCallback) callback).onAdError(5200, "全屏广告异常");
                    }
                }
            }

            // The cache notifications are ignored: the ad is handed over or stored as soon as it
            // loads, not when its video is cached.
            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    private void loadRewardAdNow(final AdRequestParams params, final AdSpec adSpec, final AdCallback callback) {
        // When callback is not null it must be a RewardVideoCallback, or the casts in this method
        // throw ClassCastException.
        if (getAdNative() == null) {
            if (callback != null) {
                ((RewardVideoCallback) callback).onAdError(2400, "TTAdNative is null");
            }
            return;
        }
        AdSlot adSlot = buildAdSlot(params, adSpec.getAdId(), 7);
        getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    // SDK errors are reported under code 2400 with the SDK code folded into the
                    // message, so code 40001 with message "timeout" becomes "40001,timeout".
                    String errorString = String.format("%d,%s", code, message);
                    ((RewardVideoCallback) callback).onAdError(2400, errorString);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (ad != null) {
                    if (callback != null) {
                        ((RewardVideoCallback) callback).onRewardVideoAdLoad(ad);
                    } else {
                        rewardAds.put(adSpec.getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        ((RewardVideoCallback) callback).onAdError(2400, "ttRewardVideoAd is null");
                    }
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    public TTFullScreenVideoAd pollFullScreenAd(AdSpec adSpec) {
        TTFullScreenVideoAd ad = null;
        if (adSpec != null) {
            String adId = adSpec.getAdId();
            // Each ad is taken only once: a found ad is removed so it is handed out a single time,
            // while null or empty ids and missing entries give null.
            if (adId != null && !adId.equals("") && fullScreenAds.containsKey(adId)) {
                ad = fullScreenAds.get(adId);
                fullScreenAds.remove(adId);
            }
        }
        return ad;
    }

    public void schedulePreload() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; preloadAd runs there after 1000 ms and only queues the actual load.
        Handler delayHandler = new Handler();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadAd();
            }
        }, 1000);
    }

    public AdManager() {
        // Concurrent maps let the load listeners store ads while the poll methods remove them,
        // without extra locking.
        rewardAds = new ConcurrentHashMap<>();
        fullScreenAds = new ConcurrentHashMap<>();
    }

    public void loadAd(AdRequestParams params, AdSpec adSpec, int type, AdCallback callback) {
        // A null spec is dropped silently, and the callback is not told.
        if (adSpec == null) {
            return;
        }
        dispatchLoad(params, adSpec, type, callback);
    }

    public TTRewardVideoAd pollRewardAd(AdSpec adSpec) {
        if (adSpec != null) {
            String adId = adSpec.getAdId();
            if (!AppUtils.isNullOrEmpty(adId) && rewardAds.containsKey(adId)) {
                TTRewardVideoAd ad = rewardAds.get(adId);
                rewardAds.remove(adId);
                return ad;
            }
        }
        return null;
    }

    public void setContext(Context context) {
        // Has an effect only until getAdNative has created its instance.
        this.context = context;
    }
}
