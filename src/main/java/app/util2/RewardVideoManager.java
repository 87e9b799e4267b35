/*
 * Loads and shows rewarded video ads from the ks SDK, using ad ids that AdSelector picks for a
 * slot with type 4. requestAd records the orientation, then either plays an enabled ad found in
 * adCache or calls loadAd. The load callback stores the first ad in the shared field rewardAd and
 * in the cache, then hands off to playAd. playAd forwards playback, click and reward-verification
 * events to the caller's listener and, on dismiss, removes the shown ad from the cache and the
 * field. reloadAd preloads with no context or listener, which leaves the loaded ad cached but
 * unshown.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ads.api2.AdEventListener;

import app.init.AdSdkInitializer;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardVideoManager {

    private static final String PLATFORM = "ks";

    /**
     * volatile lets the double-checked locking in getInstance hand out a fully constructed
     * manager.
     */
    private static volatile RewardVideoManager instance = null;
    private int orientation;
    private KsRewardVideoAd rewardAd;
    private Map<String, KsRewardVideoAd> adCache;

    public RewardVideoManager() {
        adCache = new ConcurrentHashMap<>();
    }

    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }
        return instance;
    }

    private void playAd(final Context context, final AdEventListener listener) {

        // A null listener or context means a preload from reloadAd: the ad stays in rewardAd and
        // adCache for a later requestAd.
        if (listener == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // context is cast to Activity both to show the ad and, when no enabled ad is held, to
        // finish that Activity.
        if (rewardAd != null && rewardAd.isAdEnable()) {
            // Keeps a reference to the ad being shown so that the dismiss callback removes that
            // ad, not whatever rewardAd holds by then.
            final KsRewardVideoAd shownAd = rewardAd;
            rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onPageDismiss() {
                    // Removing the dismissed ad makes the next request for this id load a new ad
                    // rather than reuse the one already played.
                    adCache.values().remove(shownAd);
                    rewardAd = null;
                    if (listener != null) {
                        listener.onPageDismiss();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (listener != null) {
                        listener.onVideoPlayError(code, extra);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (listener != null) {
                        listener.onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (listener != null) {
                        listener.onVideoPlayStart();
                    }
                }

                @Override
                public void onRewardVerify() {
                    if (listener != null) {
                        listener.onRewardVerify();
                    }
                }

                // Step, extra-reward and skip-to-end events are not forwarded; only onRewardVerify
                // reaches the listener as a reward signal.
                @Override
                public void onRewardStepVerify(int percent, int all) {
                }

                @Override
                public void onExtraRewardVerify(int rewardType) {
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                }
            });
            // Any other orientation value shows nothing, and no listener method is called.
            if (orientation == AdRequestParams.VIDEO_ORIENTATION_VERTICAL) {
                rewardAd.showRewardVideoAd((Activity) context, null);
            } else if (orientation == AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL) {
                // 横屏播放视频的视频配置
                KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                                .showLandscape(true)
                                .build();
                rewardAd.showRewardVideoAd((Activity) context, ksVideoPlayConfig);
            }
        } else {
            ((Activity) context).finish();
        }
    }

    private void loadAd(Context context, final String adId, final AdEventListener listener) {
        // Nothing is loaded while rewardAd is set, and the listener then gets no callback.
        if (rewardAd == null) {
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
            scene.setAdNum(1);
            // Without a load manager, the listener, if any, gets error 8400 and no request is
            // made.
            if (KsAdSDK.getLoadManager() == null) {
                if (listener != null) {
                    listener.onError(8400, "激励视频异常");
                }
                return;
            }
            Map<String, String> extraDataMap = new HashMap<>();
            // Extra data for the reward callback: the initializer's device id as thirdUserId, plus
            // a fixed extraData value.
            extraDataMap.put("thirdUserId", AdSdkInitializer.getInstance().getDeviceId());
            extraDataMap.put("extraData", Integer.toString(28));
            scene.setRewardCallbackExtraData(extraDataMap);
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                    // A null or empty result list ends the load silently.
                    if (adList != null && adList.size() > 0) {
                        rewardAd = adList.get(0);
                        adCache.put(adId, rewardAd);
                        playAd(context, listener);
                    }
                }
            });
        }
    }

    public void reloadAd(String slotId) {
        AdSpec adSpec = AdSelector.chooseAd(slotId, PLATFORM, 4);
        // Clearing rewardAd first is required, because loadAd skips loading while it is non-null.
        if (rewardAd != null) {
            adCache.values().remove(rewardAd);
            rewardAd = null;
        }
        if (adSpec != null && !AppUtils.isNullOrEmpty(adSpec.getAdId())) {
            loadAd(null, adSpec.getAdId(), null);
        }
    }


    public void requestAd(Context context, AdRequestParams adRequestParams, AdEventListener listener) {
        AdSpec adSpec = AdSelector.chooseAd(adRequestParams.getAdCode(), PLATFORM, 4);
        if (adSpec != null) {
            String adId = adSpec.getAdId();
            if (adId != null && !adId.equals("")) {
                // Set before any load so that playAd, possibly running later from the load
                // callback, shows the ad in this request's orientation.
                orientation = adRequestParams.getOrientation();
                // A cached but disabled ad is evicted and loaded again.
                if (adCache.containsKey(adId)) {
                    rewardAd = adCache.get(adId);
                    if (rewardAd != null && rewardAd.isAdEnable()) {
                        playAd(context, listener);
                    } else {
                        adCache.remove(adId);
                        rewardAd = null;
                        loadAd(context, adId, listener);
                    }
                } else {
                    rewardAd = null;
                    loadAd(context, adId, listener);
                }
            }
        }
    }

}
