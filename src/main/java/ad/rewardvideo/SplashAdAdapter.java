/*
 * Loads a splash ad through the imported GMSplashAd SDK into a caller-supplied container and
 * relays its events to a LoadListener. loadBanner checks that the container is visible, builds the
 * slot and starts the load with a SplashLoadCallback. When the load succeeds, that callback calls
 * bindAdListener, which installs the show, click, skip and dismiss listener, checks visibility
 * again and shows the ad in the container that loadBanner saved. The container field and the
 * reported flag are shared across these calls, and every error path goes through notifyError.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import app.ads.AdLoader;
import app.adrecord.AdRecordManager;
import app.init.AdSdkInitializer;
import app.util2.AdSelector;
import app.util2.AppUtils;
import app.helper.ScreenUtils;

/**
 * 开屏广告适配器
 *
 */
public class SplashAdAdapter extends BaseAd implements AdLoader {
    /**
     * Set by loadBanner before its visibility check and read later by bindAdListener, so
     * bindAdListener must only run after loadBanner has stored a container.
     */
    private ViewGroup container;
    /**
     * Load timeout in milliseconds: 10 * 1000 = 10000, handed to setTimeOut on the slot.
     */
    private static final int TIMEOUT_MS = 10 * 1000;
    /**
     * Limits the show callback to the listener to at most one call per adapter instance; it is
     * read and written through the static accessors below.
     */
    private boolean reported;

    /**
     * Starts unreported and builds reportRequest from the request params, type 1 and the ad slot;
     * onAdShow later adds platform, code id and ecpm to it.
     */
    public SplashAdAdapter(AdRequestParams adRequestParams, AdSpec adSpec, String adType, Activity activity) {
        super(adRequestParams, adSpec, adType, activity, false);
        this.reported = false;
        this.reportRequest = ReportEvent.create(adRequestParams, 1, getAdSlot());
    }

    /**
     * True only when the config value is exactly 1; any other value, such as 0 or 2, takes the
     * path that needs a fallback placement.
     */
    private boolean isForceWaterfall() {
        int isForceWaterfall = AdSdkInitializer.getInstance().getAdConfig().getIsForceWaterfall();
        return isForceWaterfall == 1;
    }

    @Override
    public void loadBanner(ViewGroup adContainer, @NonNull LoadListener adapterListener, boolean isSplash) {
        logAdEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = adContainer;
        // Checked before any SDK work: a container that is INVISIBLE or GONE fails at once with
        // code 11100, and no load starts.
        if (adContainer.getVisibility() != View.VISIBLE) {
            notifyError(11100, "启动图容器必须可见", adapterListener);
            return;
        }

        // Created before the slot because its hashCode, as a string, becomes the loaderId extra on
        // that slot.
        GMSplashAd gmSplashAd = new GMSplashAd(getActivity(), getAdSlot().getAdId());
        int width = 0, height = 0;
        // A size of 0 in adInfo means full screen: with adWidth 0 and getScreenWidth returning
        // 1080, width is 1080, while an adWidth of 640 stays 640.
        width = adInfo.getAdWidth() == 0 ? ScreenUtils.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        height = adInfo.getAdHeight() == 0 ? ScreenUtils.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        //创建开屏广告请求参数 AdSlot
        GMAdSlotSplash adSlot =
                new GMAdSlotSplash.Builder()
                        .setImageAdSize(width, height)
                        .setMuted(false) //是否静音  false代表广告带有声音，true代表广告不带声音

                        .setVolume(1.0f) // 是否带音设置 : 0f 静音; 1f 响音

                        .setTimeOut(TIMEOUT_MS)

                        .setSplashButtonType(1) // 跳过按钮样式

                        .setDownloadType(AdSdkInitializer.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                        .setBidNotify(true)
                        .setExtraObject("loaderId", String.valueOf(gmSplashAd.hashCode()))
                        .build();


        //调用广告加载方法加载广告
        if (!isForceWaterfall()) {
            // The fallback placement comes from the csj_unEnable config and stays empty when that
            // config or its splash bottom code is missing.
            String csjAdnTestPlacementId = "";
            String csj_app_id = AdSelector.getPlatformId("csj");
            if (AdSdkInitializer.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (!AppUtils.isNullOrEmpty((AdSdkInitializer.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode()))) {
                    csjAdnTestPlacementId = AdSdkInitializer.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }

            // If either the csj platform id or the placement code is null or empty, loadAd is
            // never called and the listener gets only the error.
            if (AppUtils.isNullOrEmpty(csj_app_id) || AppUtils.isNullOrEmpty(csjAdnTestPlacementId)) {
                notifyError(11100, "兜底广告位为空", adapterListener);
                return;
            }


            //开屏广告加载回调监听
            gmSplashAd.loadAd(adSlot, new PangleNetworkRequestInfo(csj_app_id, csjAdnTestPlacementId), new SplashLoadCallback(this, adapterListener, gmSplashAd));
        } else {
            // Forced waterfall passes null network info, so no fallback placement is given to the
            // SDK.
            gmSplashAd.loadAd(adSlot, null, new SplashLoadCallback(this, adapterListener, gmSplashAd));
        }
    }

    @Override
    public void loadFeed(ViewGroup adContainer, @NonNull LoadListener adapterListener) {
        // Delegates to loadBanner with isSplash true, so feed loads follow the same splash path.
        loadBanner(adContainer, adapterListener, true);
    }

    /**
     * Called by SplashLoadCallback after a successful load; the listener is installed before
     * showAd so that it is in place when show events fire.
     */
    public void bindAdListener(final GMSplashAd gmSplashAd, final LoadListener adapterListener) {
        //设置开屏广告监听器
        gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                //开屏广告展示
                String algRitId = null;
                String algRequestId = null;
                String channel = null;
                String ecpm = null;

                // Ecpm info may be null; then channel, rit id, request id and ecpm all stay null
                // and reportRequest is left as built.
                GMAdEcpmInfo ecpmInfo = gmSplashAd.getShowEcpm();
                if (ecpmInfo != null) {
                    channel = ecpmInfo.getAdNetworkPlatformName();
                    String custom = ecpmInfo.getCustomAdNetworkPlatformName();
                    channel = AppUtils.getPlatformShortName(channel, custom);
                    algRitId = ecpmInfo.getAdNetworkRitId();
                    // Platform, code id and the csj_un ext value are set only when a short channel
                    // name exists, but ecpm is set whenever the info exists.
                    if (!AppUtils.isNullOrEmpty(channel)) {
                        reportRequest.platform(channel).codeId(algRitId).extValue("csj_un");
                    }
                    algRequestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportRequest.ecpm(ecpm);
                }
                String requestId = getOrCreateRequestId(channel, algRequestId);
                // 上报展示数据
                AdRecordManager.getInstance().recordDisplay(requestId, 3, ecpm, channel);

                trackAdEvent("QFQSplashAd", "onAdShow", "", requestId);

                // The reported flag makes this listener call happen once per adapter, even if the
                // SDK raises onAdShow again.
                if (adapterListener != null && !isReported(SplashAdAdapter.this)) {
                    adapterListener.onLoadError(algRitId, ecpm);
                    setReported(SplashAdAdapter.this, true);
                }
            }

            @Override
            public void onAdShowFail(AdError error) {
                // Code 5 with message x becomes "onAdShowFail,5,x".
                String msg = String.format("onAdShowFail,%d,%s", error.code, error.message);
                notifyError(11100, msg, adapterListener);
            }

            @Override
            public void onAdSkip() {
                //开屏广告点击跳过
                logAdEvent("QFQSplashAd", "onAdSkip", "");
                if (adapterListener != null) {
                    adapterListener.onAdLoaded();
                }
            }

            @Override
            public void onAdDismiss() {
                //开屏广告倒计时结束时关闭
                logAdEvent("QFQSplashAd", "onAdTimeOver", "");
                if (adapterListener != null) {
                    adapterListener.onTimeout();
                }
            }

            @Override
            public void onAdClicked() {
                //点击
                String clickChannel = null;
                String clickAlgRequestId = null;
                // Reads the same show ecpm info as onAdShow, so click records derive channel and
                // request id the same way as show records.
                GMAdEcpmInfo clickEcpmInfo = gmSplashAd.getShowEcpm();
                if (clickEcpmInfo != null) {
                    clickAlgRequestId = clickEcpmInfo.getRequestId();
                    clickChannel = clickEcpmInfo.getAdNetworkPlatformName();
                    clickChannel = AppUtils.getPlatformShortName(clickChannel, clickEcpmInfo.getCustomAdNetworkPlatformName());
                }
                String clickRequestId = getOrCreateRequestId(clickChannel, clickAlgRequestId);
                AdRecordManager.getInstance().recordClick(clickRequestId, 3, clickChannel);
                logAdEvent("QFQSplashAd", "onAdClicked", "");

                // Platform click notice with type 1; clickChannel is null when no ecpm info was
                // available.
                AdSdkInitializer.getInstance().onPlatformClicked(clickChannel, 1);

                if (adapterListener != null) {
                    adapterListener.onAdClicked();
                }
            }
        });
        // Checked again after the load because the container or its window may have been hidden in
        // the meantime; both must be VISIBLE, otherwise showAd is skipped and 11100 is reported.
        if (this.container.getWindowVisibility() != View.VISIBLE || this.container.getVisibility() != View.VISIBLE) {
            notifyError(11100, "sdk检测容器不可见", adapterListener);
            return;
        }
        gmSplashAd.showAd(this.container);
    }

    /**
     * Logs the message, then forwards it with getPlacement() to the listener when one is set; with
     * a null listener only the log is written.
     */
    public void notifyError(int code, String msg, LoadListener listener) {
        logAdEvent("QFQSplashAd", "onError", msg);
        if (listener != null) {
            listener.onError(11100, msg, getPlacement());
        }
    }

    public static boolean isReported(SplashAdAdapter adapter) {
        return adapter.reported;
    }

    /**
     * Returns the value it has just assigned.
     */
    public static boolean setReported(SplashAdAdapter adapter, boolean isReported) {
        return adapter.reported = isReported;
    }
}
