package ad.rewardvideo;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import com.sdk.ad.core.model.AdConfigData;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.AppConfig;
import com.sdk.ad.core.model.ReportEvent;

import app.init.AdSdkInitializer;

import app.util2.AdManager;
import app.util2.AppUtils;
import app.util2.OverlayActivityCallbacks;

import app.ads.RewardAdHandler;

import ads.api2.RewardVideoCallback;

/**
 * Shows a TT reward video for one slot, taking a pooled ad from AdManager when one is ready and
 * loading one otherwise.
 */
public class RewardVideoLoader extends BaseAd implements RewardAdHandler {
    private TTRewardVideoAd rewardVideoAd;
    private String packageName = null;
    private String appName = null;
    private PackageInfo packageInfo = null;

    private OverlayActivityCallbacks tipsView;

    public RewardVideoLoader(AdRequestParams adInfo, AdSpec adSlot, String placement, Activity activity) {
        super(adInfo, adSlot, placement, activity, true);
    }

    /**
     * Listeners must be attached before showRewardVideoAd, or the first callbacks could be missed.
     * The tips overlay is built only when the template flag equals "1".
     */
    private void showRewardVideo(@NonNull final RewardAdListener listener){
        AdConfigData.AdConfigModel config = AdSdkInitializer.getInstance().getAdConfig();
        if(config != null) {
            AppConfig template = config.getTemplate();
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                tipsView = new OverlayActivityCallbacks();
                tipsView.bindActivity(getActivity());
            }
        }

        // Each outcome ends the tips overlay differently: dispose on close, unbind on error and
        // clear on skip.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                logAdEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onRewardStage(null);
                if (adLoader2 != null) adLoader2.release();
                updateAdState(getAdSlot().getChannel(), 4);

                if (tipsView != null) {
                    tipsView.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                logAdEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adLoader2 != null) adLoader2.release();
                logAdEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onRewardClosed(null);
                // Requests another ad for this slot with a null callback, so nothing from that
                // load reaches this listener.
                AdManager.getInstance().loadAd(adInfo, getAdSlot(), 4, null);
                if (tipsView != null) {
                    tipsView.dispose();
                }
            }

            @Override
            public void onVideoComplete() {
                logAdEvent("QFQRewardVideoAd", "onVideoComplete", "");

            }

            @Override
            public void onVideoError() {
                if (adLoader2 != null) adLoader2.release();
                logAdEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                listener.onRewardError(2400, "填充成功，展示失败", getAdSlot().getChannel(), getPlacement());

                if (tipsView != null) {
                    tipsView.unbind();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                logAdEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // Only a verified reward is forwarded; errorCode and errorMsg are logged nowhere.
                if(rewardVerify)
                    listener.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                logAdEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();

                if (tipsView != null) {
                    tipsView.clear();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
            }
        });
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                // Package and app names are looked up once and cached for this loader, so later
                // download events reuse them.
                logAdEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", s, packageNameOf(s), appNameOf(s, s1)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String s, String s1) {
                logAdEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", s, packageNameOf(s), appNameOf(s, s1)));
                listener.onInstalled();
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                logAdEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", s, s1));
                listener.onRewardCode(2400, "应用下载异常");
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
            }
        });

        // Both the pooled path and the load callback end here; runOnUiThread keeps the show call
        // on the UI thread either way.
        getActivity().runOnUiThread(() -> rewardVideoAd.showRewardVideoAd(getActivity()));
    }

    /**
     * 依据安装包路径获取包名
     */
    private String packageNameOf(String path) {
        try {
            // packageInfo is shared with appNameOf, so whichever runs first parses the APK for
            // both. A failed lookup stores "-", which is not empty, so it is never retried. A
            // thrown exception leaves packageName as it was, which may be null.
            if (AppUtils.isNullOrEmpty(packageName)) {
                if (packageInfo == null)
                    packageInfo = AppUtils.getApkPackageInfo(AdSdkInitializer.getInstance().getContext(), path);

                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }

                if (AppUtils.isNullOrEmpty(packageName)) {
                    packageName = "-";
                }
            }
        }
        catch (Exception e){

        }

        return packageName;
    }

    /**
     * 依据应用信息获取应用名称
     */
    private String appNameOf(String path, String name) {
        try {
            // If the label is empty the SDK-supplied name is used. An empty name leaves appName
            // empty, so the next call tries again.
            if (AppUtils.isNullOrEmpty(appName)) {
                if (packageInfo == null)
                    packageInfo = AppUtils.getApkPackageInfo(AdSdkInitializer.getInstance().getContext(), path);

                if (packageInfo != null) {
                    PackageManager pm = AdSdkInitializer.getInstance().getContext().getPackageManager();
                    appName = String.valueOf(pm.getApplicationLabel(packageInfo.applicationInfo));
                }

                if (AppUtils.isNullOrEmpty(appName)) {
                    appName = name;
                }
            }
        }catch (Exception e){
            appName = name;
        }

        return appName;
    }

    /************* 内部回调接口的实现与执行部分 *************/

    @Override
    public void showRewardAd(@NonNull RewardAdListener listener, boolean isSilent){
        // isSilent has no effect; this is the same as setRewardListener.
        setRewardListener(listener);
    }

    @Override
    public void setRewardListener(@NonNull final RewardAdListener listener) {
        // Fails fast before touching AdManager when the TT SDK has not been set up.
        if (AdSdkInitializer.getInstance().getTtAdManager() == null) {
            listener.onRewardError(2400, "sdk is uninitialized", getAdSlot().getChannel(), getPlacement());
            return;
        }

        // Created before branching so both the pooled path and the load path report against the
        // same request.
        reportRequest = ReportEvent.create(adInfo, 4, getAdSlot());

        rewardVideoAd = AdManager.getInstance().pollRewardAd(getAdSlot());
        if (rewardVideoAd != null) {
            showRewardVideo(listener);
        } else {
            // The load timeout applies only when no pooled ad was available.
            startLoadTimeout();
            AdManager.getInstance().loadAd(adInfo, getAdSlot(), 4, new RewardVideoCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                    RewardVideoLoader.this.rewardVideoAd = rewardVideoAd;
                    showRewardVideo(listener);
                }

                @Override
                public void onError(int code, String reason) {
                    if (adLoader2 != null) adLoader2.release();
                    logAdEvent("QFQRewardVideoAd", "onError", reason);
                    listener.onRewardError(2400, reason, getAdSlot().getChannel(), getPlacement());
                }
            });
        }
    }
}
