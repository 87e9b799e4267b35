/*
 * Loads and shows full-screen video ads from the ks SDK, using ad ids that AdSelector picks for a
 * slot with type 5. requestAd either plays an enabled ad from adCache or calls loadAd. The load
 * callback stores the first returned ad in the shared field ad and in the cache, then calls
 * playAd. playAd attaches a listener that forwards playback events and, on dismiss, drops the
 * shown ad from both places. requestAd writes orientation and playAd reads it later, so a request
 * must set it before its ad shows.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ads.api2.AdEventListener;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FullScreenVideoManager {

    private static final String PLATFORM = "ks";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built manager.
     */
    private static volatile FullScreenVideoManager instance = null;
    private int orientation;
    private KsFullScreenVideoAd ad;
    /**
     * Maps an ad id to its loaded ad; an entry is removed when its ad is dismissed, found
     * disabled, or replaced by reloadAd.
     */
    private Map<String, KsFullScreenVideoAd> adCache;

    public FullScreenVideoManager() {
        adCache = new ConcurrentHashMap<>();
    }

    public static FullScreenVideoManager getInstance() {
        if (instance == null) {
            synchronized (FullScreenVideoManager.class) {
                if (instance == null) {
                    instance = new FullScreenVideoManager();
                }
            }
        }
        return instance;
    }

    private void loadAd(Context context, final String adId, final AdEventListener listener) {
        if (GsonUtils.isBlank(adId) && listener != null) {
            listener.onError(5800, "全屏广告异常");
            return;
        }
        // Loading is skipped while ad already holds an ad, and in that case the listener gets no
        // callback at all.
        if (ad == null) {
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
                }

                @Override
                public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                    // A null or empty list ends here without calling the listener.
                    if (adList != null && adList.size() > 0) {
                        ad = adList.get(0);
                        adCache.put(adId, ad);
                        // When called from reloadAd, context and listener are null, so playAd
                        // returns at once and the ad waits in the cache for the next requestAd.
                        playAd(context, listener);
                    }
                }
            });
        }
    }

    private void playAd(final Context context, final AdEventListener listener) {
        if (listener == null) return;
        if (context == null) return;
        // context must be an Activity: it is cast to show the ad and, when no enabled ad is held,
        // to finish that Activity.
        if (ad != null && ad.isAdEnable()) {
            // Captured so that dismissal removes the ad that was actually shown, even if ad has
            // since been replaced by another load.
            final KsFullScreenVideoAd shownAd = ad;
            ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    // values().remove drops the first entry mapped to this ad, so the next request
                    // for that id loads a new ad.
                    adCache.values().remove(shownAd);
                    ad = null;
                    listener.onPageDismiss();
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    listener.onVideoPlayError(code, extra);
                }

                @Override
                public void onVideoPlayEnd() {
                    listener.onVideoPlayEnd();
                }

                @Override
                public void onVideoPlayStart() {
                    listener.onVideoPlayStart();
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }

                @Override
                public void onAdClicked() {
                    listener.onAdClicked();
                }
            });
            // Orientation values other than vertical or horizontal show nothing and raise no
            // callback.
            if (orientation == AdRequestParams.VIDEO_ORIENTATION_VERTICAL) {
                ad.showFullScreenVideoAd((Activity) context, null);
            } else if (orientation == AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL) {
                // 横屏播放视频的视频配置
                KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                        .showLandscape(true)
                        .build();
                ad.showFullScreenVideoAd((Activity) context, ksVideoPlayConfig);
            }
        } else {
            ((Activity) context).finish();
        }
    }

    public void reloadAd(String slotId) {
        AdSpec adSpec = AdSelector.chooseAd(slotId, PLATFORM, 5);
        // The current ad is discarded before reloading so that loadAd's null check lets a new load
        // through.
        if (ad != null) {
            adCache.values().remove(ad);
            ad = null;
        }
        if (adSpec != null && !AppUtils.isNullOrEmpty(adSpec.getAdId())) {
            loadAd(null, adSpec.getAdId(), null);
        }
    }

    public void requestAd(Context context, AdRequestParams adRequestParams, AdEventListener listener) {
        AdSpec adSpec = AdSelector.chooseAd(adRequestParams.getAdCode(), PLATFORM, 5);
        if (adSpec != null) {
            String adId = adSpec.getAdId();
            if (adId != null && !adId.equals("")) {
                // Stored before loading so that playAd, which may run later from the load
                // callback, uses this request's orientation.
                orientation = adRequestParams.getOrientation();
                // A cached but disabled ad is evicted and loaded again.
                if (adCache.containsKey(adId)) {
                    ad = adCache.get(adId);
                    if (ad != null && ad.isAdEnable()) {
                        playAd(context, listener);
                    } else {
                        adCache.remove(adId);
                        ad = null;
                        loadAd(context, adId, listener);
                    }
                } else {
                    ad = null;
                    loadAd(context, adId, listener);
                }
            }
        }
    }

}
