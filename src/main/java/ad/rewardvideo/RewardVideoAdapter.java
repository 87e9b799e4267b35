package ad.rewardvideo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import com.sdk.ad.core.model.AdConfigData;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;
import com.sdk.ad.core.model.AppConfig;

import ads.api2.AdRequest;

import app.adrecord.AdRecordManager;

import app.ads.ResultCallback;
import app.ads.RewardAdHandler;

import app.init.AdSdkInitializer;

import app.util2.AdSelector;
import app.util2.AppUtils;
import app.util2.OverlayActivityCallbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * pangle 激励视频
 */
public class RewardVideoAdapter extends AdapterBase implements
        RewardAdHandler,
        ResultCallback,
        AdCacheTrigger.AdDelegate<GMRewardAd, RewardAdHandler.RewardAdListener> {

    private AdCacheTrigger rewardLoader;
    private OverlayActivityCallbacks tipsDialog;

    public RewardVideoAdapter(AdRequestParams adInfo, AdSpec adSlot, String placement, Activity context) {
        super(adInfo, adSlot, placement, context,true);
        reportRequest = ReportEvent.create(adInfo, 4, getAdSlot());

        String event = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A null ad id becomes "", so AdCacheTrigger never receives null.
        if (adId == null){
            adId = "";
        }
        rewardLoader = new AdCacheTrigger(event, 4, adId);
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback callback) {
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdSlot().getAdId());

        String userId = AdSdkInitializer.getInstance().getDeviceId();

        Map<String,String> customData = new HashMap<>();
        customData.put("pangle", Integer.toString(15));
        customData.put("gdt", Integer.toString(8));
        customData.put("ks", Integer.toString(28));
        customData.put("baidu", Integer.toString(22));

        // The ad is requested muted at volume 0 with a reward of 3 "金币". An adInfo orientation of
        // 0 maps to 1 and any other value to 2. Download type is 0 when getAdPopConfirm() is 0,
        // otherwise 1.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId) // 用户id
                .setUseSurfaceView(false)
                .setOrientation(this.adInfo.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(
                        AdSdkInitializer.getInstance().getAdConfig().getAdPopConfirm() == 0
                                ? 0
                                : 1
                )
                .setBidNotify(true)
                .build();

        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // 广告物料加载完成的回调
            }

            // The ad is handed to the cache only once its video is cached, not on
            // onRewardVideoAdLoad. Callers therefore receive an ad whose video is already cached.
            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    callback.onAdLoaded(getAdSlot().getAdId(), rewardAd);
                }
            }

            // On load failure adLoader2 is disposed before the error is forwarded.
            @Override
            public void onRewardVideoLoadFail(@NonNull final AdError error) {
                // 广告加载失败的回调
                triggerShowTips(RewardVideoAdapter.this);
                if (callback != null) {
                    callback.onError5(error.code,
                            String.format("onRewardVideoLoadFail,%d,%s", error.code, error.message));
                }
            }
        });
    }

    @Override
    public void showRewardAd(@NonNull RewardAdListener callback, boolean remote) {
        prepareShow();
        // The mediation config may not be loaded yet. In that case a one-shot config callback is
        // registered and the method returns, so the listener is enqueued exactly once, after
        // config load. prepareShow() has already run on both paths.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregister before enqueuing so this callback cannot enqueue the same
                    // listener again on a later config load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getRewardLoader(RewardVideoAdapter.this).enqueueListener(RewardVideoAdapter.this, callback);
                }
            });
            return;
        }
        // Only a local show (remote == false) closes the loader before enqueuing.
        // setRewardListener passes true, which keeps it open. The deferred path above never closes
        // it.
        if (!remote) {
            rewardLoader.close();
        }
        rewardLoader.enqueueListener(this, callback);
    }

    @Override
    public void onResult(@NonNull AdRequest adReq) {
        // Same deferral as showRewardAd: the request is queued only once the mediation config is
        // available.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getRewardLoader(RewardVideoAdapter.this).enqueue(RewardVideoAdapter.this, adReq);
                }
            });
            return;
        }
        rewardLoader.enqueue(this, adReq);
    }

    @Override
    public void showAd(GMRewardAd rewardAd, final RewardAdHandler.RewardAdListener listener){
        showTips();
        /**
         * showRewardVideoTips == 1 显示看完广告可获得奖励
         * showRewardVideoTips == 0 不显示看完广告可获得奖励
         */
        AdConfigData.AdConfigModel appConfig = AdSdkInitializer.getInstance().getAdConfig();
        // The tips overlay is created only when the template value is exactly the string "1". A
        // null config or null template leaves the field unchanged.
        if(appConfig != null){
            AppConfig template = appConfig.getTemplate();
            if(template != null && "1".equals(template.getShowRewardVideoTips())) {
                tipsDialog = new OverlayActivityCallbacks();
                tipsDialog.bindActivity(getActivity());
            }
        }

        // A null or not-ready ad never gets a listener attached. The caller gets error 11400
        // instead.
        if (rewardAd != null && rewardAd.isReady()) {
            rewardAd.setRewardAdListener(createAdListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        }else{
            notifyError(11400, "TTRewardAd is not isReady", listener);
        }
    }

    /**
     * The listener always receives code 11400 together with the channel and placement. With a null
     * listener this only logs and disposes adLoader2.
     */
    @Override
    public void notifyError(int errorCode, String errorMsg, RewardAdListener listener) {
        logAdEvent("QFQRewardVideoAd", "onError", errorMsg);
        showTips();
        if(listener != null) {
            listener.onRewardError(
                11400,
                errorMsg,
                getAdSlot().getChannel(),
                getPlacement()
            );
        }
    }
    @Override
    public void setRewardListener(@NonNull final RewardAdListener callback){
        showRewardAd(callback, true);
    }

    private GMRewardedAdListener createAdListener(GMRewardAd rewardAd, final RewardAdListener callback){
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                // getShowEcpm() may return null. Platform name, request id and ecpm then stay
                // null, and getOrCreateRequestId receives nulls.
                GMAdEcpmInfo adInfo = rewardAd.getShowEcpm();
                // 相关报表处理
                String adPlatName = null;
                String requestId = null;
                String ecpm = null;
                if(adInfo != null) {
                    String platName = adInfo.getAdNetworkPlatformName();
                    String customPlatName = adInfo.getCustomAdNetworkPlatformName();
                    adPlatName = AppUtils.normalizeAdChannel(platName, customPlatName);
                    // Platform, code id and ext value are written to the report only for a
                    // non-empty normalized channel. The ecpm is written whenever eCPM info exists.
                    if(!AppUtils.isNullOrEmpty(adPlatName)) {
                        reportRequest.platform(adPlatName).codeId(adInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = adInfo.getRequestId();
                    ecpm= adInfo.getPreEcpm();
                    reportRequest.ecpm(ecpm);
                }
                String reqId = getOrCreateRequestId(adPlatName, requestId);
                AdRecordManager.getInstance().recordDisplay(reqId, 0, ecpm, adPlatName);
                trackAdEvent("QFQRewardVideoAd", "onAdShow", "", reqId); // 发送展示统计

                // 激励次数
                AdSelector.recordShow(4);

                if (callback != null){
                    callback.onRewardStage(ecpm); // 奖励时的ecpm
                }
                // 看完广告可获得奖励 布局
                if(tipsDialog != null){
                    tipsDialog.show();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                String msg=String.format("onRewardedAdShowFail,%d,%s",error.code, error.message);

                notifyError(11400, msg, callback);

                // On show failure and on video error the overlay is unbound; a skip calls clear()
                // and a close calls dispose().
                if(tipsDialog != null){
                    tipsDialog.unbind();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                logAdEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                if(callback != null){
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                logAdEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                if(callback != null){
                    callback.onSkippedVideo();
                }
                if(tipsDialog != null){
                    tipsDialog.clear();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                logAdEvent("QFQRewardVideoAd", "onAdClose", "");
                String reqId = "";
                // The rit id is read before destroy(). With a null ad, "" is reported.
                if (rewardAd != null){
                    reqId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if(callback != null){
                    callback.onRewardClosed(reqId);
                }
                if(tipsDialog != null){
                    tipsDialog.dispose();
                }
            }

            @Override
            public void onVideoComplete() { // 播放完毕的回调
                logAdEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                notifyError(11400, "video error", callback);
                if(tipsDialog != null){
                    tipsDialog.unbind();
                }
            }

            @Override
            public void onRewardClick() {
                logAdEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                // The click is recorded and reported to AdSdkInitializer with type 4 before the
                // listener is told.
                GMAdEcpmInfo adInfo = rewardAd.getShowEcpm();
                // 相关报表处理
                String rit = null;
                String adPlatName = null;
                if(adInfo != null) {
                    rit = adInfo.getRequestId();
                    String platName = adInfo.getAdNetworkPlatformName();
                    String customPlatName = adInfo.getCustomAdNetworkPlatformName();
                    adPlatName = AppUtils.normalizeAdChannel(platName, customPlatName);
                }
                String reqId = getOrCreateRequestId(adPlatName, rit);
                AdRecordManager.getInstance().recordClick(reqId, 0, adPlatName);

                AdSdkInitializer.getInstance().onPlatformClicked(adPlatName, 4);

                if(callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        };
    }

    /**
     * These static accessors give the anonymous callbacks access to this instance's state.
     */
    public static void triggerShowTips(RewardVideoAdapter obj) {
        obj.showTips();
    }

    public static AdCacheTrigger getRewardLoader(RewardVideoAdapter obj) {
        return obj.rewardLoader;
    }

    public static OverlayActivityCallbacks getTipsDialog(RewardVideoAdapter obj) {
        return obj.tipsDialog;
    }

    /**
     * Disposes adLoader2 when set. It is called on load failure, on show, and from notifyError.
     */
    private void showTips() {
        if (adLoader2 != null) {
            adLoader2.dispose();
        }
    }
}
