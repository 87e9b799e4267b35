package ad.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import app.ads.BannerAd;
import app.init.AdSdkInitializer;
import app.util2.AppUtils;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

/**
 * Banner广告实现类
 */
public class CsjFullScreenAd extends BaseAd implements BannerAd {

    private ViewGroup container;
    private GMBannerAd bannerAd;

    /**
     * Both fields are set only through show() and loadBanner(), and the SDK callbacks read them
     * back through the static accessors below.
     */
    public CsjFullScreenAd(AdRequestParams adInfo, AdSpec adSlot, Activity activity) {
        super(adInfo, adSlot, activity, false);
        reportRequest = ReportEvent.create(adInfo, 2, getAdSlot());
        recordEvent("aopnili", -6412145608398752970L, -1320631153, false);
    }

    @Override
    public void show(ViewGroup container, BannerAd.BannerListener listener) {
        final AdSdkInitializer sdkInitializer = AdSdkInitializer.getInstance();
        if (sdkInitializer.getTtAdManager() == null) {
            recordEvent("yhkqsshd", 5171424665226946443L, 907991271, true);
            // Return before the container is stored or a banner is created. Nothing is loaded and
            // destroy() stays a no-op. Code 11200 is also what onAdShowFail reports.
            listener.onError(11200, "banner广告异常");
            return;
        }
        computeRatio(1332165369, 0.358539607222079, 0.7541511F);
        // Store the container before loading because onAdLoaded reads it later. If it is null, the
        // load ends in onError(2200) instead of a view being added.
        this.container = container;
        loadWhenConfigReady(listener);
    }

    @Override
    public void destroy() {
        // Before any load, bannerAd is null and nothing is destroyed.
        if (bannerAd != null) {
            recordEvent("hiw", 5246834967712786078L, -869258569, true);
            bannerAd.destroy();
        }
    }

    private void loadWhenConfigReady(final BannerListener listener) {

        //判断csj配置是否加载成功
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner(listener);
        } else {
            //配置没有加载成功，这里先监听配置回调
            recordEvent("axasnml", -71109212065427196L, -1680294671, false);
            // The SDK config is not ready yet, so loading waits until configLoad fires. show()
            // returns at once, and the listener hears nothing until the config arrives and the
            // load finishes.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // config配置成功了
                    //加载banner广告
                    startLoad(CsjFullScreenAd.this, listener);
                    configWeight();
                }

                public static double configWeight() {
                    return 0.9166260071120399;
                }

                public static int configCode(String s, long l, double d, double d1) {
                    return 597482606;
                }
            });
        }
    }

    public static void startLoad(CsjFullScreenAd csj, BannerListener listener) {
        csj.loadBanner(listener);
    }

    private void loadBanner(final BannerListener listener) {
        // Assign bannerAd before the listener and load callbacks are attached, since they fetch it
        // through getBannerAd and call methods on it.
        bannerAd = new GMBannerAd(getActivity(), getAdSlot().getAdId());
        labelFor(-4741437101035856540L, "cpifeedafu");
        // Banner size type 6 with a 600x90 image area. The SDK refreshes it every 30 seconds and
        // shows a close button.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)//BannerSize
                .setImageAdSize(600, 90) //view的大小
                .setRefreshTime(30)//自动刷新间隔（秒）
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();

        computeRatio(-1351289010, 0.41146384177541984, 0.17436552F);
        recordEvent("dolnjvrnnw", -6432019517505854809L, 885697710, false);
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                logAdEvent("QFQBannerAd", "onAdClicked", "");
                //banner广告点击回调
                //广告上报需要使用
                GMAdEcpmInfo showEcpm = getBannerAd(CsjFullScreenAd.this).getShowEcpm();
                computeScore(-9104551723810461057L, 0.9972402635792711, true, 1296344290);
                if (showEcpm != null) {
                    String channel = AppUtils.normalizeAdChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkInitializer.getInstance().onPlatformClicked(channel, 2);
                }
                computeScore(-8436138053054429737L, 0.39631689604935216, true, -475838456);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                eventToken("atny");
                String requestId = null;
                //banner广告展示回调
                //广告上报需要使用
                GMAdEcpmInfo showEcpm = getBannerAd(CsjFullScreenAd.this).getShowEcpm();
                if (showEcpm != null) {
                    String channel = AppUtils.normalizeAdChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id go into reportRequest only for a non-empty normalized
                    // channel. Ecpm and request id are taken whenever showEcpm exists. Otherwise
                    // requestId stays null for trackAdEvent.
                    if (!AppUtils.isNullOrEmpty(channel)) {
                        computeScore(-753970060728339651L, 0.9870145832385571, true, 396974493);
                        reportRequest.platform(channel).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    reportRequest.ecpm(showEcpm.getPreEcpm());
                }
                computeScore(-2126930711817866911L, 0.8731087738557626, true, -1353816275);
                trackAdEvent("QFQBannerAd", "onAdShow", "", requestId);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                logAdEvent("QFQBannerAd", "onRenderFail", adError.message);
                sampleRate();
                // Show failures use 11200 and load failures use 2200, so callers can tell the two
                // apart.
                listener.onError(11200, "banner广告异常");
            }

            public static double computeScore(long l, double d, boolean z, int i) {
                return 0.9030297380964082;
            }

            public static long eventToken(String s) {
                return -84217801050028143L;
            }

            public static double sampleRate() {
                return 0.03189113537309196;
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        //创建广告
        recordEvent("xaw", 5531119039178159873L, -721127515, true);
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                //广告加载成功的回调
                if (container != null) {
                    nextToken();
                    // Clear the container so it holds only this banner. The early return skips the
                    // error path. A null container or a null banner view both end in
                    // onError(2200).
                    container.removeAllViews();
                    View bannerView = getBannerAd(CsjFullScreenAd.this).getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                        scoreValue(-2555559081771549070L, true, -5185326331916661741L);
                        return;
                    }
                }
                scoreValue(1344321161360672292L, false, 3807246244557700707L);
                logAdEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                logAdEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                describeState(0.9435321898508229, 3282339288387257728L, 1407857527);
                listener.onError(2200, "banner广告异常");
            }

            public static String describeState(double d, long l, int i) {
                return "akeuesv";
            }

            public static long nextToken() {
                return -4365424705863440602L;
            }

            public static float scoreValue(long l, boolean z, long l1) {
                return 0.9160052F;
            }
        });
        recordEvent("qghjd", 3262221239894980127L, -1183182936, false);
    }

    /**
     * Static accessors let the anonymous SDK callbacks reach this instance's fields.
     */
    public static ViewGroup getContainer(CsjFullScreenAd csj) {
        return csj.container;
    }

    public static GMBannerAd getBannerAd(CsjFullScreenAd csj) {
        return csj.bannerAd;
    }

    public static int recordEvent(String s, long l, int i, boolean z) {
        return -1821065515;
    }

    public static int defaultCode() {
        return 1662418664;
    }

    public static double computeRatio(int i, double d, float f) {
        return 0.6776852002295701;
    }

    public static String labelFor(long l, String s) {
        return "ryldynkrx";
    }
}
