/*
 * Adapts a native feed ad from the com.bytedance.msdk mediation SDK to the app's NativeAd2
 * interface. The constructor builds the report event and an AdCacheTrigger keyed by channel and
 * slot id. renderAd and onResult wait until the mediation config has loaded, then pass the
 * listener or request to that trigger. The delegate side does the SDK work: loadAdAsync fetches
 * one ad, and showAd binds callbacks and renders it. The container saved by renderAd is shared
 * with the render-success and dislike callbacks, which fill or empty it.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import java.util.List;

import app.ads.NativeAd2;
import app.ads.NativeAd2.NativeListener;
import app.ads.ResultCallback;
import ads.api2.AdRequest;
import app.adrecord.AdRecordManager;
import app.init.AdSdkInitializer;
import app.util2.AppUtils;
import app.helper.ScreenUtils;

/**
 * 信息流广告实现(穿山甲)
 */
public class NativeFeedAdAdapter extends BaseAd implements NativeAd2, ResultCallback, AdCacheTrigger.AdDelegate<GMNativeAd, NativeListener> {
    private ViewGroup container;
    private AdCacheTrigger loader;

    public NativeFeedAdAdapter(AdRequestParams adInfo, AdSpec spaceParam, Activity activity) {
        super(adInfo, spaceParam, activity, false);
        reportRequest = ReportEvent.create(adInfo, 0, getAdSlot());
        String channel = getAdSlot().getChannel();
        String slotId = getAdSlot().getAdId();
        // A null slot id becomes an empty string, so the trigger always receives a non-null id.
        loader = new AdCacheTrigger<>(channel, 0, slotId == null ? "" : slotId);
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<GMNativeAd> loadCallback) {
        GMUnifiedNativeAd mTTAdNative = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        // Width is the request's pixel width converted to dp, and height 0 leaves it to the SDK.
        // Download type is 1 whenever the config's pop-confirm value is non-zero, otherwise 0.
        // Only one ad is requested.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())//百度
                .setImageAdSize(ScreenUtils.pxToDp(getActivity(), this.adInfo.getAdWidth()), 0)//高度传0,单位dp
                .setDownloadType(AdSdkInitializer.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)//设置下载类型
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is passed on; an empty list reports error 11000. Both paths
                // skip silently when loadCallback is null.
                if (ads != null && ads.size() > 0) {
                    if (loadCallback != null) {
                        loadCallback.onSuccess5(getAdSlot().getAdId(), ads.get(0));
                    }
                } else {
                    if (loadCallback != null) {
                        loadCallback.onError5(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // For example, code 20005 with message "no fill" yields "onAdLoadedFail,20005,no
                // fill", always reported under code 11000.
                String msg = String.format("onAdLoadedFail,%d,%s", error.code, error.message);
                if (loadCallback != null) {
                    loadCallback.onError5(11000, msg);
                }
            }
        });
    }

    @Override
    public void renderAd(ViewGroup container, @NonNull final NativeListener listener, boolean directShow) {
        this.container = container;

        // With the config ready, a non-direct render calls markProgress and closes the trigger
        // before enqueuing the listener. Without it, a one-shot config callback enqueues later,
        // but skips the close step.
        if (GMMediationAdSdk.configLoadSuccess()) {
            if (!directShow) {
                markProgress();
                loader.close();
            }
            loader.enqueueListener(this, listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback makes it fire at most once per
                    // registration.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueListener(NativeFeedAdAdapter.this, listener);
                }
            });

        }
    }

    @Override
    public void onResult(@NonNull AdRequest result) {
        // The result is enqueued only after the mediation config is loaded. markProgress runs only
        // on the immediate path.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.enqueue(this, result);
            markProgress();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueue(NativeFeedAdAdapter.this, result);
                }
            });
        }
    }


    @Override
    public void showAd(ViewGroup container, @NonNull final NativeListener ad) {
        // Passing true skips the trigger close that a non-direct render performs.
        renderAd(container, ad, true);//容器，包含回调，直接显示
        markProgress();
    }

    @Override
    public void release() {

    }

    @Override
    public void notifyError(int code, String msg, NativeListener ad) {
        logAdEvent("QFQFeedAd", "onError", msg);
        markProgress();
        if (ad != null) {
            ad.onError(code, msg);
        }
    }

    @Override
    public void showAd(GMNativeAd csjNativeAd, NativeListener ad) {

        // Listeners are attached before render so the render success and failure callbacks reach
        // this adapter.
        bindListener(csjNativeAd, ad);

        csjNativeAd.render();

    }

    private void bindListener(GMNativeAd csjNativeAd, NativeListener ad) {
        csjNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                // The ecpm info may be null; then platform, request id and ecpm stay null and go
                // to the id lookup and display record as null.
                GMAdEcpmInfo showEcpm = csjNativeAd.getShowEcpm();
                String platform = null;
                String rid = null;
                String ecpm = null;
                if (showEcpm != null) {
                    platform = AppUtils.getPlatformShortName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isNullOrEmpty(platform)) {
                        // Platform, code id and extra value are added to the report only when a
                        // short platform name was resolved. The ecpm is set whenever ecpm info
                        // exists.
                        reportRequest.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    rid = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportRequest.ecpm(ecpm);
                }

                String xid = getOrCreateRequestId(platform, rid);

                // The display is recorded under the request id from getOrCreateRequestId, before
                // the app listener hears onAdShow.
                AdRecordManager.getInstance().recordDisplay(xid, 5, ecpm, platform);
                trackAdEvent("QFQFeedAd", "onAdShow", "", xid);
                if (ad != null) {
                    ad.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                GMAdEcpmInfo showEcpm = csjNativeAd.getShowEcpm();

                String platform = null;
                String rid = null;
                if (showEcpm != null) {
                    platform = AppUtils.getPlatformShortName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    rid = showEcpm.getRequestId();
                }

                // Click handling mirrors onAdShow without the ecpm. The platform is passed to
                // onPlatformClicked even when it is null.
                String xid = getOrCreateRequestId(platform, rid);
                AdRecordManager.getInstance().recordClick(xid, 5, platform);

                logAdEvent("QFQFeedAd", "onAdClicked", "");
                AdSdkInitializer.getInstance().onPlatformClicked(platform, 0);
                if (ad != null) {
                    ad.onAdClicked();
                }
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                if (csjNativeAd != null) {
                    if (csjNativeAd.getExpressView() != null) {
                        // The container is emptied before the express view is added, so it holds
                        // only this ad. Nothing changes when the SDK offers no express view.
                        getContainer().removeAllViews();
                        getContainer().addView(csjNativeAd.getExpressView());

                    }
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                String errorTxt = String.format("onRenderFail,%d,%s", code, msg);
                // Render failures are reported under code 11000. notifyError logs them, calls
                // markProgress and forwards them to the listener when it is non-null.
                notifyError(11000, errorTxt, ad);
            }
        });
        markProgress();
        // The dislike callback is set only when the ad supports dislike and an activity is
        // present. Choosing a reason clears the container, and the other callbacks do nothing.
        if (csjNativeAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                csjNativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        if (getContainer() != null) {
                            getContainer().removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
        }
    }

    private ViewGroup getContainer() {
        return container;
    }

    public static long sampleDoubleFlag(double d, boolean z) {
        return 80068721747173454L;
    }

    public static double sampleMixed(boolean z, double d, boolean z1, int i) {
        return 0.8954477427077205;
    }

    /**
     * Returns a fixed constant; every call in this class ignores the result.
     */
    public static double markProgress() {
        return 0.0821448108170717;
    }
}
