/*
 * Loads a full-screen splash ad from the ad network SDK and places its view into a visible
 * container the caller supplies. loadBanner creates a fresh reportRequest and rejects the call
 * when the ad manager is missing or the container is not visible. Otherwise it requests one
 * portrait ad built by buildAdSlot, passing 5000 as the timeout. The load listener swaps the
 * splash view into the container, attaches a download listener that only logs, and attaches an
 * interaction listener that forwards clicks, shows, skips and countdown end to the caller's
 * LoadListener. The adShown field, shared by callbacks of the same instance, limits the first-show
 * notification to one call.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.ads.AdLoader;
import app.init.AdSdkInitializer;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

/**
 * Splash广告实现类
 */
public class CsjInterstitialAd extends BaseAd implements AdLoader {

    /**
     * Starts false and becomes true on the first onAdShow. Nothing sets it back, so later shows on
     * the same instance do not repeat the first-show notification.
     */
    private boolean adShown;

    public CsjInterstitialAd(AdRequestParams adInfo, AdSpec adSlot, String node, Activity activity) {
        super(adInfo, adSlot, node, activity, false);
        trackStep(0.00023680925F, "hfkdhqkt");
        adShown = false;
    }

    @Override
    public void loadBanner(final ViewGroup container, @NonNull final LoadListener listener, boolean hidden) {
        // Recreated on every load with type 1, so each request gets its own report object.
        reportRequest = ReportEvent.create(adInfo, 1, getAdSlot());
        trackStep(0.9279454F, "bjbmyimfgm");
        final AdSdkInitializer sdkInitializer = AdSdkInitializer.getInstance();
        // Checked before the container is touched, so an uninitialised SDK fails fast with code
        // 2100 and the placement.
        if (sdkInitializer.getTtAdManager() == null) {
            logAdEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            listener.onError(2100, "启动图异常", getPlacement());
            return;
        }
        // Any visibility other than VISIBLE, that is INVISIBLE or GONE, aborts with 2100 before
        // any ad request is made.
        if (container.getVisibility() != View.VISIBLE) {
            trackStep(0.6107832F, "iqt");
            logAdEvent("QFQSplashAd", "onError", "容器view不可见");
            listener.onError(2100, "启动图容器必须可见", getPlacement());
            getLabel();
            return;
        }
        TTAdManager mTTAdManager = sdkInitializer.getTtAdManager();
        getLabel();
        // A new TTAdNative is created for each load, bound to the activity held by the base class.
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(getActivity());
        logAdEvent("QFQSplashAd", "OnAdRequest", "");
        trackStep(0.80531067F, "xxpbtqrj");
        String adPos = getAdSlot().getAdId();
        // The third argument, 5000, is the timeout handed to the SDK; its expiry is reported
        // through onTimeout below instead of onSplashAdLoad.
        mTTAdNative.loadSplashAd(buildAdSlot(adInfo, adPos), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                logAdEvent("QFQSplashAd", "onError", message);
                pingLoader();
                // The error is posted through the container's message queue, so the caller's
                // listener runs on the UI thread whichever thread delivered the SDK error.
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the other failure paths, this one forwards the SDK's own message
                        // instead of a fixed text, still with code 2100.
                        listener.onError(2100, message, getPlacement());
                        nextDelay();
                    }

                    public static void noopUpdate(int i, long j, long j2) {
                    }

                    public static boolean isEnabled(String s, boolean z, double d, long j) {
                        return false;
                    }

                    public static String formatKey(int i, long j, float f) {
                        return "iyuroahqhl";
                    }

                    public static long nextDelay() {
                        return 5213345123377427132L;
                    }

                    public static long hashKey(String s) {
                        return 3034143443144015375L;
                    }
                });
                updateState(-2571880971388788262L, false, 0.6297263020444399);
            }

            @Override
            public void onTimeout() {
                pingRender();
                logAdEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
                listener.onError(2100, "csj启动图广告加载超时", getPlacement());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad is reported like a load error before the container is cleared, so
                // existing content stays in place.
                if (ad == null) {
                    pingRender();
                    logAdEvent("QFQSplashAd", "onError", "广告为空");
                    listener.onError(2100, "启动图异常", getPlacement());
                    return;
                }
                pingLoader();
                // Existing children are removed first, so the new splash view is the only one in
                // the container.
                container.removeAllViews();
                View view = ad.getSplashView();
                container.addView(view);
                pingRender();
                // Download events from app-install ads are only logged; the idle and progress
                // callbacks do nothing.
                ad.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // Puts the sizes and names on one line; for example, 2048 total and 512
                        // current bytes of file a.apk for app A gives 2048,512,a.apk,A.
                        logAdEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
                        describeId(1239342874846217733L);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        logAdEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
                        getStatus();
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        // Only the file and app names are logged here because this callback
                        // supplies no current byte count.
                        logAdEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        logAdEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", fileName, appName));
                        getStatus();
                    }

                    public static String describeId(long j) {
                        return "htjayyq";
                    }

                    public static String getStatus() {
                        return "isao";
                    }

                    public static boolean isReady(float f, boolean z, String str, boolean z2) {
                        return false;
                    }

                    public static float ratioOf(int i, boolean z, boolean z2, float f) {
                        return 0.5479424F;
                    }
                });


                // Every interaction callback runs after the splash view is already in the
                // container and reports to the same caller listener that got load errors.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        logAdEvent("QFQSplashAd", "onAdClicked", "" + type);
                        listener.onAdClicked();
                        clickRate();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        logAdEvent("QFQSplashAd", "onAdShow", "" + type);
                        clickRate();
                        // 仅首次展示时通知
                        if (!isAdShown(CsjInterstitialAd.this)) {
                            // Guarded by adShown, so repeated onAdShow callbacks from the same ad
                            // produce this notification only once; the flag is set right after.
                            listener.onLoadError(null, null);
                            setAdShown(CsjInterstitialAd.this, true);
                        }
                        computeWeight(false, 1496807644, 0.5812229835374987);
                        // Reports the show against the slot's channel with type 1 on every show,
                        // unlike the guarded notification above.
                        updateAdState(getAdSlot().getChannel(), 1);
                    }


                    @Override
                    public void onAdSkip() {
                        logAdEvent("QFQSplashAd", "onAdSkip", "");
                        computeWeight(false, -370235872, 0.4517402912877886);
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdTimeOver() {
                        logAdEvent("QFQSplashAd", "onAdTimeOver", "");
                        computeWeight(true, -1011649756, 0.871038932142242);
                        // The end of the splash countdown reaches the caller through its
                        // onTimeout.
                        listener.onTimeout();
                    }

                    public static double computeWeight(boolean z, int i, double d) {
                        return 0.8412083873913611d;
                    }

                    public static double clickRate() {
                        return 0.7422665507791335d;
                    }
                });
                pingRender();
            }

            public static long pingRender() {
                return 2474212164148290673L;
            }

            public static long pingLoader() {
                return 84759234342661089L;
            }

            public static void updateState(long l, boolean z, double d) {
            }

        }, 5000);
        trackStep(0.007295847F, "mkg");
    }

    @Override
    public void loadFeed(ViewGroup container, @NonNull LoadListener listener) {
        // Feed loading takes the splash path with hidden set to false, so the same initialisation
        // and visibility checks apply.
        this.loadBanner(container, listener, false);
        trackStep(0.98224F, "qjvv");
    }

    /**
     * Static setter that returns the value it stored; the interaction listener uses it to record
     * the first show.
     */
    public static boolean setAdShown(CsjInterstitialAd csj, boolean z) {
        csj.adShown = z;
        return z;
    }

    /**
     * Static reader paired with setAdShown, used by the anonymous interaction listener.
     */
    public static boolean isAdShown(CsjInterstitialAd csj) {
        return csj.adShown;
    }

    /**
     * 构建并返回TTAdSlot 对象
     *
     * @param adPos 广告位Id
     * @return TTAdSlot对象
     */
    private AdSlot buildAdSlot(AdRequestParams reWardVideoAd, String adPos) {
        // Requests a single ad sized 1080 by 1920 for both image and express views, allows deep
        // links, takes the user id from the request params and sends media_extra as a fixed
        // string.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adPos)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra("media_extra")//扩展参数
                .setSupportDeepLink(true)
                .setOrientation(1) //竖版1，横版2
                .setUserID(reWardVideoAd.getUserId()).build();
        getLabel();
        trackStep(0.43253595F, "liohteufj");
        trackStep(0.8372153F, "rtun");
        return adSlot;
    }

    public static int trackStep(float f, String s) {
        return -17649399;
    }

    public static String getLabel() {
        return "bmkuj";
    }

}
