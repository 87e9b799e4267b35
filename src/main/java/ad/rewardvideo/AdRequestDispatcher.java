/*
 * Routes ad requests from an Activity into AdFactory2 loaders and answers slot-state queries from
 * AdCacheTrigger. Each boolean query resolves a slot key through AdSelector to a channel and ad
 * id. It then asks AdCacheTrigger.hasValidCache with a fixed integer. Each load-style method
 * builds AdRequestParams and asks AdFactory2 for an ad object. If that object implements
 * ResultCallback, it receives an AdRequest that forwards success and error to the caller's
 * RegistryCallback; otherwise the callback gets error 500. Every method returns this so calls can
 * be chained.
 */
package ad.rewardvideo;

import android.app.Activity;

import ads.api2.AdRequest;
import app.ads.AdRegistry;
import app.ads.ResultCallback;
import app.ads.loader.AdFactory2;
import app.util2.AdSelector;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;

public class AdRequestDispatcher implements AdRegistry {
    /**
     * Serves two roles: it is the context handed to every AdFactory2 loader, and load and remove
     * read display metrics from it.
     */
    private final Activity activity;

    public AdRequestDispatcher(Activity ctx) {
        this.activity = ctx;
    }

    /**
     * Shared by every boolean query. The same integer goes to AdSelector.pickAd and, unchanged, to
     * hasValidCache, so the answer is for the cache entry keyed by channel, that integer and ad
     * id. InterstitialFullAdapter builds its AdCacheTrigger from channel, 3 and the ad id in the
     * same shape, so isReady looks at the key that adapter fills.
     */
    private boolean isCached(String slotKey, int expectedStatus) {
        // 解析槽位配置
        AdSpec slot = AdSelector.pickAd(slotKey, expectedStatus);
        String sdkChannel = slot.getChannel();
        String sdkSlotId = slot.getAdId();
        // A null ad id becomes the empty string, the same normalisation InterstitialFullAdapter
        // applies, so both sides look up the same entry.
        sdkSlotId = sdkSlotId == null ? "" : sdkSlotId;
        return AdCacheTrigger.hasValidCache(
                sdkChannel, expectedStatus, sdkSlotId);
    }

    @Override
    public boolean isRegistered(String slotKey) {
        return isCached(slotKey, 0);
    }

    @Override
    public boolean isLoaded(String slotKey) {
        return isCached(slotKey, 0);
    }

    @Override
    public boolean isReady(String slotKey) {
        return isCached(slotKey, 3);
    }

    @Override
    public boolean isExpired(String slotKey) {
        return isCached(slotKey, 7);
    }

    @Override
    public AdRegistry registerAd(String adCode, RegistryCallback callback) {
        // A fixed 1080x1920 accepted size is requested whatever the real screen size is.
        var req = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080,1920)
                .build();
        // 加载任意广告实现接口
        Object ad = AdFactory2.loadInterstitialAdCsj(req, activity);
        // The factory returns a plain Object, and loading starts only if that object implements
        // ResultCallback. The anonymous AdRequest adapts its outcome to RegistryCallback and
        // checks for a null callback on each call.
        if (ad instanceof ResultCallback) {
            ((ResultCallback) ad).onResult(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) callback.onError(code, msg);
                }
            });
        } else {
            // 无接口，返回错误
            if (callback != null) callback.onError(500, "未实现缓存加载");
        }
        // The return value says nothing about the load; its outcome reaches the caller only
        // through callback.
        return this;
    }

    @Override
    public AdRegistry loadBanner(String adCode, RegistryCallback callback) {
        var req = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080,1920)
                .build();
        Object ad = AdFactory2.loadSplashAdTurn(req, activity);
        if (ad instanceof ResultCallback) {
            ((ResultCallback) ad).onResult(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) callback.onError(code, msg);
                }
            });
        } else {
            // 无接口，返回错误
            if (callback != null) callback.onError(500, "未实现缓存加载");
        }
        return this;
    }

    @Override
    public boolean isBlocked(String slotKey) {
        return isCached(slotKey, 5);
    }

    @Override
    public AdRegistry preload(String adCode, RegistryCallback callback) {
        // Unlike the other loaders, no accepted size is set here; interactionType(1) is the only
        // extra parameter.
        var req = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        Object ad = AdFactory2.loadNativeAd(req, activity);
        if (ad instanceof ResultCallback) {
            ((ResultCallback) ad).onResult(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) callback.onError(code, msg);
                }
            });
        } else {
            // 无接口，返回错误
            if (callback != null) callback.onError(500, "未实现缓存加载");
        }
        return this;
    }

    @Override
    public AdRegistry showAd(String adCode, RegistryCallback callback) {
        var req = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080,1920)
                .build();
        Object ad = AdFactory2.loadDrawAd(req, activity);
        if (ad instanceof ResultCallback) {
            ((ResultCallback) ad).onResult(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) callback.onError(code, msg);
                }
            });
        } else {
            // 无接口，返回错误
            if (callback != null) callback.onError(500, "未实现缓存加载");
        }
        return this;
    }

    @Override
    public boolean isCached(String adCode) {
        return isCached(adCode, 1);
    }

    @Override
    public boolean isPending(String slotKey) {
        return isCached(slotKey, 4);
    }

    @Override
    public AdRegistry load(String adCode, RegistryCallback callback) {
        // Any Throwable thrown inside, for example from a null activity or from the factory, is
        // swallowed. In that case callback receives neither success nor error.
        try {
            int width =  this.activity.getResources().getDisplayMetrics().widthPixels;
            // Converts 76 density-independent pixels to pixels, rounding to nearest by adding 0.5
            // before truncation. With density 3.0 this gives 228, so a 1080-pixel-wide screen
            // yields an accepted width of 852 with height 0.
            int pxDensity = (int)(this.activity.getResources().getDisplayMetrics().density*76.0F + 0.5F);
            width = width - pxDensity;
            var req = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width,0)
                    .build();
            // 加载任意广告实现接口
            Object ad = AdFactory2.loadNativeExpressAd(req, activity);
            if (ad instanceof ResultCallback) {
                ((ResultCallback) ad).onResult(new AdRequest() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) callback.onError(code, msg);
                    }
                });
            } else {
                // 无接口，返回错误
                if (callback != null) callback.onError(500, "未实现缓存加载");
            }
        } catch (Throwable ignore){}
        return this;
    }

    @Override
    public AdRegistry prefetch(String slotKey, RegistryCallback callback) {
        // Reports failure at once without calling any loader. Unlike the other methods, callback
        // is used without a null check, so it must not be null.
        callback.onError(500, "未实现缓存加载");
        return this;
    }

    @Override
    public AdRegistry remove(String adCode, RegistryCallback callback) {
        try {
            // Same width calculation as load: screen width minus 76dp in pixels. Failures are
            // swallowed by the surrounding catch without notifying callback.
            int width =  this.activity.getResources().getDisplayMetrics().widthPixels;
            int pxDensity = (int)(this.activity.getResources().getDisplayMetrics().density*76.0F + 0.5F);
            width = width - pxDensity;
            // Built exactly like the request in load, but the ad object is obtained from
            // AdFactory2.loadSplashAdDefault.
            var req = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width,0)
                    .build();
            // 加载任意广告实现接口
            Object ad = AdFactory2.loadSplashAdDefault(req, activity);
            if (ad instanceof ResultCallback) {
                ((ResultCallback) ad).onResult(new AdRequest() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) callback.onError(code, msg);
                    }
                });
            } else {
                // 无接口，返回错误
                if (callback != null) callback.onError(500, "未实现缓存加载");
            }
        } catch (Throwable ignore){}
        return this;
    }
}
