/*
 * Loads and renders a native feed ad, and records its impressions and clicks. AdCacheTrigger
 * coordinates the work: renderAd and onResult queue listeners and requests with it, and it calls
 * back into loadAdAsync to fetch an ad and into showAd to display one. loadAdAsync stores the
 * loaded NativeAd in nativeAd and hands it to AdCacheTrigger's callback. showAd places the single
 * shared adView into the current container, attaches event and dislike listeners, then renders and
 * prepares the ad. Impression and click events first fill the shared reportRequest through
 * handleAdInfo, then record the event under a request id built from the network name and show id.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import app.adrecord.AdRecordManager;
import app.ads.NativeAd2;
import app.ads.ResultCallback;
import app.util2.AppUtils;
import app.helper.ScreenUtils;
import ads.api2.AdRequest;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import java.util.HashMap;
import java.util.Map;

public class NativeFeedAdAdapter2 extends BaseAd implements NativeAd2, ResultCallback, AdCacheTrigger.AdDelegate<NativeAd, NativeAd2.NativeListener> {
    private AdCacheTrigger adHelper;
    private ViewGroup container;
    private ATNativeAdView adView;
    /**
     * Overwritten on every successful load; it holds only the most recent ad.
     */
    public NativeAd  nativeAd;
    /**
     * Replaced on each loadAdAsync call; the network listener reads whichever loader is current
     * when it fires.
     */
    public ATNative nativeLoader;

    public NativeFeedAdAdapter2(AdRequestParams adInfo, AdSpec adSlot, Activity activity) {
        super(adInfo, adSlot, activity, false);
        this.nativeLoader = null;
        this.nativeAd = null;

        this.reportRequest = ReportEvent.create(adInfo, 0, getAdSlot());
        // One adView is built here and reused for every display, so showAd only attaches it
        // when it has no parent.
        adView=new ATNativeAdView(getActivity());

        // The cache trigger is keyed by channel and ad id, and a null ad id becomes an empty
        // string.
        adHelper=new AdCacheTrigger(getAdSlot().getChannel(),0,getAdSlot().getAdId()!=null?getAdSlot().getAdId():"");
    }
    @Override
    public void renderAd(ViewGroup container, @NonNull NativeListener listener, boolean isNecessary) {
        this.container = container;

        // With isNecessary false, the helper is closed before the listener is queued.
        if(!isNecessary)
            adHelper.close();

        adHelper.enqueueListener(this, listener);

    }

    @Override
    public void onResult(@NonNull AdRequest request) {
        adHelper.enqueue(this, request);
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<NativeAd> loadCallback) {
        this.nativeLoader= new ATNative(getActivity(), getAdSlot().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If the loader field is null when the load callback fires, the load is reported
                // as error 12000 instead of success.
                if (nativeLoader != null) {
                    nativeAd = nativeLoader.getNativeAd();
                    if (loadCallback != null)
                        loadCallback.onSuccess5(getAdSlot().getAdId(), nativeAd);
                } else {
                    if (loadCallback != null)
                        loadCallback.onError5(12000, "没广告返回");
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Both the network's code and its full error text go into the message, and the
                // code passed on is always 12000.
                String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                if (loadCallback != null)
                    loadCallback.onError5(12000, msg);
            }
        });


        // The requested size is the screen width minus 76dp, with a height of 0.8 of that width.
        // For example, with a 1080px screen where 76dp is 228px, the width is 852 and the height
        // is (int)681.6 = 681.
        int adWitdh=ScreenUtils.getScreenWidth(getActivity())-ScreenUtils.dpToPx(getActivity(),76f);
        double d=0.8;
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", adWitdh);
        localMap.put("key_height", (int)(adWitdh * d));
        localMap.put("gdtad_height", -2);
        // The extras must be set before makeAdRequest so that the network receives the size with
        // the request.
        nativeLoader.setLocalExtra(localMap);

        // 异步
        nativeLoader.makeAdRequest();
    }

    @Override
    public void showAd(NativeAd nativead, final NativeListener listener) {
        // Old content is cleared on every show. The view is added only when it has no parent, so
        // after the first show it stays in whichever container first received it.
        if (adView!=null){
            adView.removeAllViews();
            if (adView.getParent() == null) { // 只有当adView没有父容器时才添加
                int adWitdh = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76f);
                double d=0.8;
                container.addView(adView, new ViewGroup.LayoutParams(adWitdh,(int)(adWitdh*d)));
            }
        }

        // 展示与点击
        nativead.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                String showResultId=entity.getShowId();
                String ecpm=String.valueOf(entity.getEcpm());
                String platform = AppUtils.getAdPlatformName(entity.getNetworkFirmId());
                handleAdInfo(entity);
                // The same platform and show id yield the same request id, so the display and
                // click records below can be matched.
                String requestId = getOrCreateRequestId(platform, showResultId);
                AdRecordManager.getInstance().recordDisplay(requestId, 5, ecpm, platform);
                logAdEvent( "QFQFeedAd", "onAdShow", "");
                if (listener!=null) listener.onAdShow();
            }
            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                handleAdInfo(entity);
                logAdEvent( "QFQFeedAd", "onAdClicked", "");
                if (listener!=null) listener.onAdClicked();
                String showResultId=entity.getShowId();
                String platform = AppUtils.getAdPlatformName(entity.getNetworkFirmId());
                String requestId = getOrCreateRequestId(platform, showResultId);
                AdRecordManager.getInstance().recordClick(requestId, 5, platform);

            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo entity, boolean flag) {

            }
        });
        // 关闭
        nativead.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // Dismissing clears the whole container, including adView, and not just the ad's
                // own content.
                if (container!=null) {
                    container.removeAllViews();
                }
            }
        });

        // Any render failure is swallowed; the view is still made visible and prepared afterward.
        try {
            nativead.renderAdContainer(adView, null);
        } catch (Exception e) {
        }
        adView.setVisibility(View.VISIBLE);
        nativead.prepare(adView,(ATNativePrepareInfo) null);

    }

    @Override
    public void showAd(ViewGroup container, @NonNull NativeListener listener) {
        renderAd(container, listener, false);
    }

    // 用展示信息补全上报数据
    private void handleAdInfo(ATAdInfo entity) {
        // Enrichment runs only for requests whose platform is top_un. It replaces the platform
        // with the serving network's name only when that name is non-empty, and then stamps the
        // network placement id and ecpm.
        if(entity==null) return;
        // 1. 检查 reportRequest 是否存在且匹配
        if (reportRequest != null && "top_un".equals(reportRequest.getPlatform())) {
            // 2. 获取平台名称
            String platform = AppUtils.getAdPlatformName(entity.getNetworkFirmId());
            if(!AppUtils.isNullOrEmpty(platform)){
                reportRequest.platform(platform);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            // 3. 上报信息
            reportRequest
                    .codeId(entity.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue("top_un");
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void notifyError(int code, String msg, NativeListener listener){
        // Errors are logged and passed on with their code and message unchanged, and nothing is
        // sent when the listener is null.
        logAdEvent( "QFQFeedAd", "onError", msg);
        if (listener!=null) listener.onError(code,msg);
    }
}
