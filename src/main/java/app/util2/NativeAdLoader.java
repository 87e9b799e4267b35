/*
 * Loads one mediated native ad at a time, renders it, and keeps the rendered ad in a per-ad-id
 * cache until a caller takes it. requestLoad is the entry point, and preloadAd builds parameters
 * and calls it; it waits for the mediation config if needed, then loadNativeAd requests a single
 * ad and renderAd renders it. Only a successful render stores the ad through cacheAd. The loading
 * flag is set before the request and cleared on each end path (empty result, load failure, render
 * success or failure), so requestLoad refuses new work while one is running; takeCachedAd hands
 * each entry out once.
 */
package app.util2;

import app.helper.ScreenUtils;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;

import util2.SingletonLock;
import util2.VideoOptions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeAdLoader {

    /**
     * Volatile so that the instance published inside getInstance's lock is seen by threads that
     * read it without the lock.
     */
    private static volatile NativeAdLoader instance;
    private TTUnifiedNativeAd nativeAd;
    /**
     * True from the start of loadNativeAd until the load or render ends; it is written from the
     * SDK callbacks as well as from requestLoad's path.
     */
    private boolean loading;
    /**
     * One entry per ad id; a later successful render for the same id replaces the earlier entry.
     */
    private Map<String, CachedAd> cache;

    public NativeAdLoader() {
        this.loading = false;
        this.cache = new ConcurrentHashMap<>();
    }

    private void renderAd(final TTNativeAd ad, final AdSpec adSpec) {
        ad.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                // The ad is cached before loading is cleared, stamped with the current time that
                // takeCachedAd later measures its age from.
                NativeAdLoader.this.cacheAd(adSpec.getAdId(), ad);
                NativeAdLoader.this.loading = false;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A failed render drops the ad without caching anything.
                NativeAdLoader.this.loading = false;
            }
        });
        ad.render();
    }

    private void loadNativeAd(Context context, AdRequestParams param, AdSpec adSpec) {
        // Set before the request so that calls to requestLoad made while this load runs return
        // early.
        this.loading = true;
        this.nativeAd = new TTUnifiedNativeAd(context, adSpec.getAdId());

        // Requests exactly one ad, with the image width converted from the caller's pixel width to
        // dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(VideoOptions.createVideoOption())
                .setAdStyleType(1)
                .setImageAdSize(ScreenUtils.pxToDp(context, param.getAdWidth()), 0)
                .setAdCount(1).build();

        this.nativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> ads) {
                // A null or empty result ends the load with nothing cached.
                if (ads == null || ads.size() <= 0) {
                    NativeAdLoader.this.loading = false;
                    return;
                }

                // Only the first ad is used, matching the slot's count of one.
                TTNativeAd ad = ads.get(0);
                NativeAdLoader.this.renderAd(ad, adSpec);
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                NativeAdLoader.this.loading = false;
            }
        });
    }

    private void cacheAd(String adId, TTNativeAd ad) {
        CachedAd cachedAd = new NativeAdLoader.CachedAd(ad, System.currentTimeMillis());
        this.cache.put(adId, cachedAd);
    }

    public static NativeAdLoader getInstance() {
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the second check under the lock keeps two racing threads from creating two instances.
        if (instance == null) {
            synchronized (SingletonLock.class) {
                if (instance == null) {
                    instance = new NativeAdLoader();
                }
            }
        }

        return instance;
    }

    /**
     * Returns the ad cached for adSpec's id if it is at most 40 minutes old, else null; null
     * adSpec, empty id or no entry also give null.
     */
    public TTNativeAd takeCachedAd(AdSpec adSpec) {
        TTNativeAd result = null;
        if (adSpec != null) {
            String adId = adSpec.getAdId();
            if (!AppUtils.isNullOrEmpty(adId) && this.cache.containsKey(adId)) {
                NativeAdLoader.CachedAd cachedAd = this.cache.get(adId);
                if (cachedAd != null) {
                    long age = System.currentTimeMillis() - cachedAd.timestamp;
                    // cached ads are only handed out for 40 minutes
                    if (age <= 2400000L) {
                        result = cachedAd.ad;
                    }
                }

                // Removed whether fresh or stale, so each cached ad is returned at most once and a
                // stale one is discarded.
                this.cache.remove(adId);
            }
        }

        return result;
    }

    public void requestLoad(final Context context, final AdRequestParams adRequest, final AdSpec adSpec) {
        // Requests made during a load are dropped, not queued.
        if (this.loading) {
            return;
        }

        // Until the config has loaded, loading stays false, so each call made before the callback
        // fires registers its own callback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            this.loadNativeAd(context.getApplicationContext(), adRequest, adSpec);
        } else {
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    NativeAdLoader.this.loadNativeAd(context.getApplicationContext(), adRequest, adSpec);
                }
            });
        }

    }

    public void preloadAd(Context context, int widthPx) {
        // Nothing is requested when no spec is chosen or its id is empty; the height passed is 0.
        AdSpec adSpec = AdSelector.chooseAd("csj_un_preload", "csj_un", 0);
        if (adSpec != null && !AppUtils.isNullOrEmpty(adSpec.getAdId())) {
            AdRequestParams params = (new AdRequestParams.Builder())
                    .adCode("csj_un_preload")
                    .adViewAcceptedSize(widthPx, 0)
                    .build();
            this.requestLoad(context, params, adSpec);
        }

    }

    /**
     * Pairs a rendered ad with the time it was cached, for takeCachedAd's age check.
     */
    public class CachedAd {
        private TTNativeAd ad;
        private long timestamp;

        public CachedAd(TTNativeAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
        }
    }
}
