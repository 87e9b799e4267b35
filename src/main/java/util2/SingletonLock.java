/*
 * Loads reward-video (type 4) and full-screen video (type 5) ads one at a time on a single
 * background thread, and caches preloaded ones by ad ID for up to 50 minutes. requestAd and the
 * preload methods all go through loadAd, which queues work on SerialExecutor; that executor hands
 * one task at a time to downloadExecutor and starts the next when each one finishes. A load with a
 * callback gives the ad to the caller, while a load with a null callback stores it in rewardAds or
 * fullVideoAds. takeRewardAd and takeFullVideoAd then hand each cached ad out once. getInstance
 * must run before any load, because it is what creates serialExecutor.
 */
package util2;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.AdSlot;

import ads.api2.AdCallback;
import ads.api2.FullVideoCallback;
import ads.api2.RewardAdCallback;

import app.init.AdSdkInitializer;
import app.util2.AdSelector;
import app.util2.AppUtils;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;

import app.init.AdSdkInitializer;
import app.util2.AdSelector;
import app.util2.AppUtils;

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

/*
*    用来操作部分广告类型的请求
* */
public class SingletonLock {

    // 全局变量
    private static volatile SingletonLock instance;
    /**
     * Static and assigned only inside getInstance when the first instance is built; it stays null
     * until then, and loadAd calls it directly.
     */
    public static Executor serialExecutor;

    /*
     * 用于预加载部分广告的缓存
     * */
    /*奖励视频*/
    private Map<String, CachedAd> rewardAds;
    /*全屏视频*/
    private Map<String, CachedAd> fullVideoAds;
    /*缓存失效时长*/
    private static final long AD_CACHE_EXPIRE_TIME = 50 * 60 * 1000L;
    /*
    广告信息缓存类
     */
    public class CachedAd {
        /**
         * Held as Object; the take methods cast it back to the ad type that matches the map it
         * came from.
         */
        private Object ad;
        /**
         * Wall-clock time in milliseconds when the ad was cached; isExpired measures the ad's age
         * from this value.
         */
        private long cachedAt;

        public CachedAd(Object ad, long cachedAt) {
            this.ad = ad;
            this.cachedAt = cachedAt;
        }
    }
    /*
    判断缓存的广告信息类是否失效
     */
    private boolean isExpired(long cachedAt) {
        // The limit is 50 * 60 * 1000 = 3,000,000 ms, so an ad cached at t is still valid at
        // exactly t + 3,000,000 ms and expired from one millisecond later.
        return System.currentTimeMillis() - cachedAt > AD_CACHE_EXPIRE_TIME;
    }

    // 执行部分广告请求任务的加载广告池
    private static final ThreadFactory threadFactory =
            new ThreadFactory() {
                // Starts at 1, so threads are named with #1, #2 and so on; the pool keeps a single
                // thread and only builds another if that one ends.
                private final AtomicInteger threadCounter = new AtomicInteger(1);

                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "QfqUnitedVideoMyDownloadManager #" + threadCounter.getAndIncrement());
                }
            };
    // 存储Runnable任务的队列，最大容量为128。
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    // 用于执行广告加载任务的执行器，线程池大小为1
    public static final Executor downloadExecutor =
            new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);


    // 构造器，初始化广告缓存。
    public SingletonLock() {
        // Load callbacks write these maps while the take and remove methods read them from caller
        // threads. ConcurrentHashMap also rejects null keys, so caching an ad whose ID is null
        // throws.
        rewardAds = new ConcurrentHashMap<>();
        fullVideoAds = new ConcurrentHashMap<>();
    }

    // 公有静态方法，用于获取SingletonLock的实例。
    public static SingletonLock getInstance() {
        // 双重检查锁定，确保线程安全。
        if (instance == null) {
            // Double-checked locking on the volatile instance. serialExecutor is created in the
            // same block, so it is assigned once, together with the first instance.
            synchronized (SingletonLock.class) {
                if (instance == null) {
                    instance = new SingletonLock();
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * 使用SerialExecutor确保同一时间只执行一个任务。
     * */
    public static class SerialExecutor implements Executor {
        /**
         * Wrapped tasks waiting to run, in the order they were submitted.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        /**
         * The wrapper currently handed to downloadExecutor, or null when nothing is running.
         */
        public  Runnable active;

        private SerialExecutor() {
        }

        // 在任务执行完当前任务后开启下一个任务
        public synchronized void scheduleNext() {
            // poll returns null on an empty deque, which leaves active null so that the next
            // execute call starts the chain again.
            if ((active = tasks.poll()) != null) {
                downloadExecutor.execute(active);
            }
        }

        // 向任务列表中添加任务
        @Override
        public synchronized void execute(final Runnable command) {
            // The wrapper calls scheduleNext in finally, so the queue still moves on when command
            // throws.
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });

            // Start a task only when idle; otherwise the running wrapper's finally block will pick
            // this one up.
            if (active == null) {
                scheduleNext();
            }
        }
    }


    /**
     * 广告请求代理方法
     * */
    public SingletonLock requestAd(Activity activity, AdRequestParams params, AdSpec adSpec, int adType, AdCallback callback) {

        // 检验传入的本地广告选择信息是否可用
        if (adSpec != null) {
            // 根据广告类型使用对应的请求方法
            loadAd(activity, params, adSpec, adType, callback);
        }

        // 链式调用
        return this;
    }

    /**
     * 分类请求广告
     * */
    private void loadAd(Activity activity, AdRequestParams params, AdSpec spec, int adType, AdCallback callback) {
        // Type 4 goes to the reward loader and 5 to the full-video loader; any other type still
        // takes a turn in the serial queue but does nothing.
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 根据广告类型使用对应的请求方法
                if (adType == 4) {
                    loadRewardAd2(activity, params, spec, callback);
                }else if (adType == 5) {
                    loadFullVideo(activity, params, spec, callback);
                }
            }
        });
    }


    /**
     * 构建广告位信息
     * */
    private AdSlot buildAdSlot(AdRequestParams params, String adCode, int adType) {
        return new AdSlot.Builder()
                .setCodeId(adCode)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(adType)

                .setOrientation(params.getOrientation() != 0 ? 2 : 1) // 横竖屏
                .setUserID(params.getUserId()) // 用户的uid
                .build();
    }


    /* 预加载激励视频广告 */
    private void preloadReward() {
        // Type 4 is passed to pickAd, and the null callback given to loadAd later makes the loaded
        // ad go into rewardAds instead of to a caller.
        String agentId = "united_preload";  // 聚合ID
        // 获得广告选择信息
        AdSpec adSpec = AdSelector.pickAd(agentId,4);
        // 检验是否可用
        if (adSpec == null || AppUtils.isNullOrEmpty(adSpec.getAdId())) {
            return;
        }

        // 从广告SDK初始化配置类中获取用户ID
        String userId = AdSdkInitializer.getInstance().getDeviceId();

        // An empty device ID is replaced by a fixed fallback so the request always carries a user
        // ID.
        if (AppUtils.isNullOrEmpty(userId)) {
            userId = "userId123";
        }

        // 构建请求信息
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(agentId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // 传入activity为null
        loadAd(null, params, adSpec, 4, null);
    }

    /*　通过广告信息获取对应缓存的激励视频广告 */
    public TTRewardAd takeRewardAd(AdSpec adSpec) {

        // 检验传入的广告信息是否可用
        if (adSpec == null) {
            return null;
        }

        // 获取广告ID
        String adId = adSpec.getAdId();

        // 检验广告ID是否可用
        if (AppUtils.isNullOrEmpty(adId) ||
                !rewardAds.containsKey(adId)) {
            // The null check after get still matters, because another thread can remove the entry
            // between containsKey and get.
            return null;
        }

        // 获取广告
        // 获取对应广告ID的缓存广告信息，也就是缓存的奖励视频广告
        SingletonLock.CachedAd cachedAd = rewardAds.get(adId);
        if (cachedAd == null) {
            return null;
        }

        // 检验广告是否过期
        if (isExpired(cachedAd.cachedAt)) {
            // An expired entry is not removed here; it stays in the map until a new load
            // overwrites it or removeCachedAd deletes it. A valid entry is removed below, so each
            // cached ad is handed out only once.
            return null;
        }

        // 获取广告实例
        TTRewardAd rewardAd = (TTRewardAd) cachedAd.ad;

        // 移除缓存广告信息
        rewardAds.remove(adId);

        // 返回广告实例
        return rewardAd;
    }

    /* 预加载激励视频广告 */
    public void schedulePreload() {

        // 创建 Handler 对象
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the calling thread's Looper, so schedulePreload must be
            // called on a thread that has one; the run after 2000 ms only queues the load.
            @Override
            public void run() {
                // 执行需要延迟执行的逻辑
                preloadReward();
            }
        }, 2000);
    }

    /* 加载激励视频广告 */
    private void loadRewardAd2(Activity activity, AdRequestParams params, AdSpec spec, AdCallback callback) {
        // activity is null when this load comes from preloadReward.
        TTRewardAd mttRewardAd = new TTRewardAd(activity, spec.getAdId());

        // 设置视频播放器的配置
        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(true)// 是否静音
                .setAdmobAppVolume(0f) // Admob 应用音量
                .build();

        // 获取用户ID
        String userId = AdSdkInitializer.getInstance().getDeviceId();
        if (AppUtils.isNullOrEmpty(userId)) {
            userId = "userId123";
        }

        // 构建广告位信息
        com.bytedance.msdk.api.AdSlot rewardAdSlot = new com.bytedance.msdk.api.AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId)
                .setMediaExtra("media_extra")
                .setOrientation(params.getOrientation() != 0 ? 2 : 1)
                .build();

        //调用load方法加载广告资源
        mttRewardAd.loadRewardAd(rewardAdSlot,  new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                // A null callback marks a preload: the ad is cached only if isReady is true.
                // Otherwise callback is cast to RewardAdCallback, so type 4 requests must pass
                // that subtype.
                if (callback == null) {
                    if(mttRewardAd.isReady()){
                        // 广告加载成功，缓存广告信息
                        SingletonLock.CachedAd cachedAd = new SingletonLock.CachedAd(mttRewardAd, System.currentTimeMillis());
                        // 保存对应ID的激励视频广告信息
                        rewardAds.put(spec.getAdId(), cachedAd);
                    }
                }else {
                    ((RewardAdCallback) callback).onRewardAdLoad(mttRewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Failures during preloads are dropped; a failure with no AdError is reported as
                // code 11400.
                if (callback != null) {
                    if (adError != null) {
                        // 加载失败的回调
                        ((RewardAdCallback) callback).onAdError(adError.code, adError.message);
                    } else {
                        ((RewardAdCallback) callback).onAdError(11400, "激励视频异常");
                    }
                }
            }


            // Nothing happens on this event; the ad is delivered or cached only in
            // onRewardVideoCached.
            @Override
            public void onRewardVideoAdLoad() {}
        });
    }

    /*　通过广告信息获取对应缓存的全屏视频广告 */
    public TTFullVideoAd takeFullVideoAd(AdSpec adSpec) {

        if (adSpec == null) {
            return null;
        }

        String adId = adSpec.getAdId();

        if (AppUtils.isNullOrEmpty(adId) ||
                !fullVideoAds.containsKey(adId)) {
            return null;
        }

        SingletonLock.CachedAd cachedAd = fullVideoAds.get(adId);
        if (cachedAd == null) {
            return null;
        }

        // 检验广告是否过期
        if (isExpired(cachedAd.cachedAt)) {
            return null;
        }

        // The cast matches the put in loadFullVideo, which stores only TTFullVideoAd objects in
        // this map.
        TTFullVideoAd fullVideoAd = (TTFullVideoAd) cachedAd.ad;

        // Removed on a successful take so the same ad is not shown twice; as with rewards, expired
        // entries stay until they are overwritten or removed.
        fullVideoAds.remove(adId);

        return fullVideoAd;
    }

    /* 预加载全屏视频广告 */
    private void preloadFullVideo(Activity activity) {
        String agentId = "united_full_preload";  // 聚合ID
        // Uses its own selector ID with type 5, and the activity given here is passed through to
        // TTFullVideoAd.
        AdSpec adSpec = AdSelector.pickAd(agentId,5);
        if (adSpec == null || AppUtils.isNullOrEmpty(adSpec.getAdId())) {
            return;
        }

        String userId = AdSdkInitializer.getInstance().getDeviceId();

        if (AppUtils.isNullOrEmpty(userId)) {
            userId = "userId123";
        }

        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(agentId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        loadAd(activity, params, adSpec, 5, null);
    }

    /* 加载全屏视频广告 */
    private void loadFullVideo(Activity activity, AdRequestParams params, AdSpec spec, AdCallback callback) {
        TTFullVideoAd fullVideoAd = new TTFullVideoAd(activity, spec.getAdId());

        TTVideoOption videoOption = VideoOptions.createVideoOption();

        String userId = AdSdkInitializer.getInstance().getDeviceId();
        if (AppUtils.isNullOrEmpty(userId)) {
            userId = "userId123";
        }

        // This slot sets the same reward name, amount and media extra as the reward-video slot;
        // only the video option source differs.
        com.bytedance.msdk.api.AdSlot fullVideoAdSlot = new com.bytedance.msdk.api.AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId)
                .setMediaExtra("media_extra")
                .setOrientation(params.getOrientation() != 0 ? 2 : 1)
                .build();

        //调用load方法加载广告资源
        fullVideoAd.loadFullAd(fullVideoAdSlot, new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoCached() {
                // Same rule as for rewards: cache on preload if ready, otherwise cast callback to
                // FullVideoCallback.
                if (callback == null) {
                    if(fullVideoAd.isReady()){
                        // 广告加载成功，缓存广告信息
                        SingletonLock.CachedAd cachedAd = new SingletonLock.CachedAd(fullVideoAd, System.currentTimeMillis());
                        // 保存对应ID的全屏视频广告信息
                        fullVideoAds.put(spec.getAdId(), cachedAd);
                    }
                }else {
                    ((FullVideoCallback) callback).onFullVideoAdLoad(fullVideoAd);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // Every failure is reported as code 11500, whatever adError holds, and only when a
                // callback exists.
                if (callback != null) {
                    ((FullVideoCallback) callback).onAdError(11500, "全屏广告异常");
                }
            }

            // Nothing happens on this event; the ad is delivered or cached only in
            // onFullVideoCached.
            @Override
            public void onFullVideoAdLoad() {}
        });
    }

    /*  按广告类型移除对应广告ID的缓存广告信息 */
    public SingletonLock removeCachedAd(String adId, int adType) {
        // 检验广告ID是否可用
        if (AppUtils.isNullOrEmpty(adId)) {
            return this;
        }

        // Types other than 4 and 5 leave both caches untouched; the method returns this either way
        // so calls can be chained.
        if (adType == 4) {
            if (rewardAds.containsKey(adId)) {
                rewardAds.remove(adId);
            }
        }else if (adType == 5) {
            if (fullVideoAds.containsKey(adId)) {
                fullVideoAds.remove(adId);
            }
        }

        // 链式调用
        return this;
    }

    /* 预加载全屏广告 */
    public void scheduleFullPreload(Activity activity) {
        // 创建 Handler 对象
        new Handler().postDelayed(new Runnable() {
            // Runs after 1000 ms on the Looper of the thread that called scheduleFullPreload, then
            // queues the full-video load.
            @Override
            public void run() {
                // 执行需要延迟执行的逻辑
                preloadFullVideo(activity);
            }
        }, 1000);
    }

}
