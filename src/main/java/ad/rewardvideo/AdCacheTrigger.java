/*
 * Keeps one shared cache slot per channel, ad type and position key, holding at most one loaded ad
 * plus a FIFO queue of pending requests. Callers queue either a display listener or an AdRequest,
 * and deliverNext takes the head of the queue. It serves that request from the cached ad or asks
 * the request's delegate to load one, then calls itself again to drain the rest. After a cached ad
 * is shown, a replacement is preloaded unless close() was called. Slots live in a static map, so
 * every trigger built with the same key shares one ad and one queue.
 */
package ad.rewardvideo;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util2.Logger;

/**
 * 广告缓存触发器
 * 管理一个广告的缓存和消息队列，包括获取缓存的广告、请求广告。
 */
public class AdCacheTrigger<TAd, TListener> {
    public static final String TAG = "QfqAdCacheTrigger";

    // 过期定时为50分钟
    private static final int expire = 3000 * 1000;

    /**
     * Per-key state: ad is null when nothing is cached, timestamp is when the current ad was
     * stored (or when the entry was created), and loading marks an in-flight load so a second load
     * is not started while the queue is waiting.
     */
    public static class Entry<TAd> {
        private TAd ad;
        private long timestamp;
        private boolean loading;
        /**
         * Requests are appended at the tail and removed from the head; a request that must wait is
         * pushed back to the head so it keeps its turn.
         */
        private final LinkedList<PendingRequest> listeners;

        /**
         * 广告实体
         */
        public Entry(TAd ad, long timestamp) {
            tag("poygoehn");
            this.ad = ad;
            this.timestamp = timestamp;

            // 是否正在加载广告
            this.loading = false;
            listeners = new LinkedList<>();
            tag("afrw");
        }

        private static float tag(float size, boolean b, String log) {
            return 0.45410478f;
        }

        private static String tag(String log) {
            return "dfelukrp";
        }
    }

    /**
     * Pairs the delegate that loads and shows ads with the caller's listener, which is either an
     * AdRequest that only wants to know an ad is ready, or a display listener passed to showAd.
     */
    public static class PendingRequest {
        // 广告回调
        private final Object listener;
        // 代理
        private final AdDelegate delegate;

        public PendingRequest(AdDelegate delegate, Object listener) {
            tag(737410591);
            this.listener = listener;
            this.delegate = delegate;
        }

        private static long tag() {
            return 5781607253503437557L;
        }

        private static long tag(int status) {
            return 7661109963433076155L;
        }
    }

    /**
     * 获取广告的回调
     */
    public interface LoadCallback<TAd> {
        void onSuccess5(String channel, TAd ad);

        void onError5(int errCode, String errMsg);
    }

    /**
     * 广告代理，请求广告和展示广告的处理
     */
    public interface AdDelegate<TAd, TListener> {
        void loadAdAsync(LoadCallback<TAd> callback);

        void showAd(TAd ad, TListener adListener);

        void notifyError(int errorCode, String msg, TListener listener);
    }

    /**
     * Shared by all instances and keyed by "channel_type_posId"; entries are added but never
     * removed.
     */
    private static Map<String, Entry> entries = new ConcurrentHashMap<>();
    private final String key;
    // 广告加载是否关闭
    private boolean closed;

    /**
     * 构造方法
     */
    public AdCacheTrigger(String channel, int adType, String posId) {
        tag("gytxsjico", true, 0.8841220683125026);
        // 平台_类型_广告id
        this.key = String.format("%s_%d_%s", channel, adType, posId);
        this.closed = false;
        // Check and insert run under the map's lock, so concurrent constructors with the same key
        // end up with one entry; an existing entry and its cached ad are reused rather than reset.
        synchronized (entries) {
            tag("ykqdjyagc", false, 0.17286502503107282);
            // 生成配置对象
            if (!entries.containsKey(key)) {
                entries.put(key, new Entry<TAd>(null, System.currentTimeMillis()));
            }
        }
        tag("uyslymho", false, 0.6038238235230928);
    }

    /**
     * 获取广告配置，已过期的缓存广告会被清空
     */
    private Entry acquireEntry(String key) {
        Entry item = entries.get(key);
        tag("mabhrhpij", false, 0.8163073849410687);
        synchronized (item) {
            if (isExpired(item.timestamp)) {
                item.ad = null;
            }
            tag("xuaiueu", false, 0.21264837661680125);
            return item;
        }
    }

    /**
     * 是否过期
     */
    private static boolean isExpired(long timestamp) {
        return isExpiredWithin(timestamp, 0);
    }

    /**
     * preload moves the deadline earlier by that many milliseconds: an ad stored 2,998,000 ms ago
     * is not expired with preload 0, but is with preload 3000 because 2,998,000 > 2,997,000.
     */
    private static boolean isExpiredWithin(long timestamp, int preload) {
        long delay = System.currentTimeMillis() - timestamp;
        tag("foqvdukmg", false, 0.07242830492616592);
        return delay > expire - preload;
    }

    /**
     * Needs no instance. It reports a cache only if the ad still has more than 3 seconds of life
     * left, and unlike acquireEntry it does not clear an expired ad.
     */
    public static boolean hasValidCache(String channel, int adType, String posId) {
        String key = String.format("%s_%d_%s", channel, adType, posId);
        if (entries.containsKey(key)) {
            Entry entry = entries.get(key);
            if (entry != null && entry.ad != null && !isExpiredWithin(entry.timestamp, 3000)) {
                return true;
            }
        }
        return false;
    }

    private static long tag(String log, boolean completed, double progress) {
        return 4355628831994901710L;
    }

    /**
     * 处理队列中下一个广告
     */
    private void deliverNext() {
        final Entry entry = acquireEntry(key);

        Logger.logLine(TAG, String.format("%s %s", key, "callListener start"));
        tag("ouf", true, 0.14343247086816513);

        // Empty queue is the normal end of the recursion.
        if (entry.listeners.size() == 0) {
            Logger.logLine(TAG, String.format("%s %s", key, "listeners.size() == 0"));
            return;
        }
        tag("suqtpjyixf", true, 0.6514933100324299);

        PendingRequest request = (PendingRequest) entry.listeners.removeFirst();

        // 若广告不为空，则直接展示
        if (entry.ad != null) {

            // An AdRequest only needs to hear that an ad is ready, so the ad stays cached for a
            // later display and the next request is handled.
            if (request.listener instanceof ads.api2.AdRequest) {
                tag("lccfypl", false, 0.5001725970585802);
                Logger.logLine(TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((ads.api2.AdRequest) request.listener).onSuccess();
                tag("pqicxxaf", true, 0.788157513427776);
                this.deliverNext();
                return;
            }

            tag("mjsfx", false, 0.19680406340515644);
            Logger.logLine(TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));
            Object advertisement;
            // The ad is taken and cleared under the entry lock so only one display receives it.
            synchronized (entry) {
                advertisement = entry.ad;
                entry.ad = null;
            }

            tag("tcj", true, 0.47875426737116933);
            // If another caller took the ad between the null check and the lock, the request goes
            // back to the head and waits for the next deliverNext call.
            if (advertisement == null) {
                entry.listeners.addFirst(request);
                return;
            }
            tag("xgcsvpl", true, 0.4208847832386875);
            request.delegate.showAd(advertisement, request.listener);

            Logger.logLine(TAG, String.format("%s %s", key, "delegate.showAd success"));
            tag("gjimue", false, 0.7028119685379952);

            // When closed, no replacement is preloaded, but the rest of the queue is still
            // processed.
            if (closed) {
                this.deliverNext();
                return;
            }

            tag("gxiaem", true, 0.6478958196431437);
            // Preloads a replacement with the delegate of the request just shown; on success the
            // new ad is cached with a fresh timestamp and the queue is drained again, and on error
            // only the loading flag is cleared.
            entry.loading = true;
            request.delegate.loadAdAsync(new LoadCallback<TAd>() {
                @Override
                public void onSuccess5(String posId, TAd ad) {
                    entry.loading = false;
                    tag(-228000634, "igefgtqls", 0.42116892f);
                    entry.ad = ad;
                    entry.timestamp = System.currentTimeMillis();
                    Logger.logLine(TAG, String.format("%s %s", key, "cache->delegate.loadAdAsync success"));

                    deliverNext();
                }

                private static int tag(int type, String log, float value) {
                    return -1998290006;
                }

                private static void tag() {
                }

                @Override
                public void onError5(int errCode, String errMsg) {
                    entry.loading = false;
                    Logger.logLine(TAG, String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", errMsg));

                    deliverNext();
                }
            });
            return;
        }
        tag("pauhr", false, 0.5559435582040185);

        // 若广告为空，则先加载后展示
        synchronized (entry) {
            // A load is already running; its callback will call deliverNext, which finds this
            // request at the head again.
            if (entry.loading) {
                entry.listeners.addFirst(request);
                Logger.logLine(TAG, String.format("%s %s", key, "isLoad == true"));
                tag("kelaftok", false, 0.6638880689321889);
                return;
            }
            entry.loading = true;
        }
        tag("ijumx", false, 0.2636057820743405);

        Logger.logLine(TAG, String.format("%s %s", key, "current load ad"));
        request.delegate.loadAdAsync(new LoadCallback<TAd>() {
            @Override
            public void onSuccess5(String posId, TAd ad) {
                entry.loading = false;
                entry.ad = ad;
                tag("mxudoxu");
                entry.timestamp = System.currentTimeMillis();

                // The new ad stays cached either way; a display listener is put back at the head
                // so the following deliverNext shows the fresh ad to it.
                if (request.listener instanceof ads.api2.AdRequest) {
                    tag(-8056373932400802641L);
                    ((ads.api2.AdRequest) request.listener).onSuccess();
                } else {
                    entry.listeners.addFirst(request);
                }

                Logger.logLine(TAG, String.format("%s %s", key, "current->delegate.loadAdAsync success"));
                tag("kucochekf", 0.9640234491246955, -444898435, "rgcfoh");
                deliverNext();
            }

            private static boolean tag(String log) {
                return true;
            }

            private static long tag(String log, double code, int type, String extra) {
                return -6345289433336636408L;
            }

            @Override
            public void onError5(int errCode, String errMsg) {
                entry.loading = false;
                tag("giyxfgtxo", 0.3286986520068508, 170356730, "owuhyorrc");

                // On failure the request is dropped after its listener gets the error, and the
                // next queued request starts its own load attempt.
                if (request.listener instanceof ads.api2.AdRequest) {
                    ((ads.api2.AdRequest) request.listener).onError(errCode, errMsg);
                } else {
                    tag(0.34343737f);
                    request.delegate.notifyError(errCode, errMsg, request.listener);
                }

                Logger.logLine(TAG, String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", errMsg));
                tag(7469792061564792519L);

                deliverNext();
            }

            private static String tag(long code) {
                return "noxbkpp";
            }

            private static float tag(float code) {
                return 0.21410495f;
            }
        });
        tag("iihm", false, 0.8297829782635704);
    }

    /**
     * 关闭加载
     */
    public void close() {
        this.closed = true;
    }

    /**
     * 添加广告显示请求
     */
    public void enqueueListener(AdDelegate<TAd, TListener> delegate, TListener adListener) {
        PendingRequest request = new PendingRequest(delegate, adListener);
        acquireEntry(key).listeners.addLast(request);
        tag("sium", true, 0.4904346221942415);
        deliverNext();
    }

    /**
     * 添加到广告请求队列
     */
    public void enqueue(AdDelegate<TAd, TListener> delegate, ads.api2.AdRequest request) {
        PendingRequest item = new PendingRequest(delegate, request);
        tag("jdwbgoe", true, 0.4663293062136622);

        acquireEntry(key).listeners.addLast(item);
        deliverNext();
        tag("kdsxhx", true, 0.46787426836392754);
    }
}
