/*
 * Loads and shows a single interstitial express ad through the Pangle ad SDK and forwards its
 * lifecycle to a FullScreenListener. showAd creates the ad client lazily, checks the slot's render
 * type and then starts a load. On load, the first ad is cached in expressAd, gets its interaction
 * and optional download listeners, and is rendered. A successful render then displays it over the
 * activity. The cached ad is destroyed on dismiss or on release, and static helpers expose and
 * replace it from outside the instance.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import app.ads.FullScreenAd;
import app.init.AdSdkInitializer;
import app.helper.ScreenUtils;

import java.util.List;

public class InteractionAd2 extends BaseAd implements FullScreenAd {

    // 穿山甲插屏广告
    private TTAdNative adNative;

    // 缓存广告
    private TTNativeExpressAd expressAd;

    /**
     * Only passes its arguments to BaseAd. The ad client and the report event are created later,
     * in showAd.
     */
    public InteractionAd2(AdRequestParams requestParams,
                          AdSpec spec,
                          Activity activity) {
        super(requestParams, spec, activity, false);
        computeFlag(true, true, 0.33053362F);
    }
    /**
     * Builds a one-ad slot with a fixed 640x320 image size and deep links enabled. The express
     * view width is the screen width minus a 20 dp margin on each side, converted to dp.
     * Interaction type 1 gives a square view, 2 a height of width/2*3 and 3 a height of width/3*2.
     * Any other type sets no express size. With a width of 320, type 2 gives 480, and type 3 gives
     * 212 rather than 213, because integer division truncates 320/3 to 106 before the
     * multiplication.
     */
    private AdSlot buildAdSlot(AdRequestParams adInfo,
                               String adSlotId) {
        AdSlot adSlot;
        computeFlag(false, true, 0.85703677F);
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adSlotId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        computeFlag(true, true, 0.93673885F);
        builder = builder.setSupportDeepLink(true);

        int sWidth = ScreenUtils.getScreenWidth(getActivity());
        int dp20 = ScreenUtils.dpToPx(getActivity(), 20.0f);
        computeToken(3713876029674842959L, false, 0.80567056F);
        // The margin is subtracted in pixels, since both the screen width and dp20 are pixel
        // values. The result is converted to dp only afterwards.
        int expressViewWidth = ScreenUtils.pxToDp(getActivity(), sWidth - 2 * dp20);
        if (adInfo.getInteractionType() == 1) {
            builder = builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth);
        } else if (adInfo.getInteractionType() == 2) {
            computeFlag(true, false, 0.036836445F);
            builder = builder.setExpressViewAcceptedSize(
                    expressViewWidth, expressViewWidth / 2 * 3);
        } else if (adInfo.getInteractionType() == 3) {
            builder = builder.setExpressViewAcceptedSize(
                    expressViewWidth, expressViewWidth / 3 * 2);
        }
        computeFlag(true, true, 0.47872776F);
        adSlot = builder.build();
        return adSlot;
    }
    /**
     * The ad client is created on the first call and reused after that, while a new report event
     * of type 3 is created on every call. Only render type 1 starts a load. Any other type reports
     * error 2301 and loads nothing.
     */
    @Override
    public void showAd(ViewGroup container, @NonNull FullScreenAd.FullScreenListener listener) {
        if (adNative == null) {
            computeToken(5084494293165373996L, true, 0.22831094F);
            adNative = AdSdkInitializer.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        reportRequest = ReportEvent.create(adInfo, 3, getAdSlot());
        if (getAdSlot().getRenderType() == 1) {
            computeToken(6118368871386295317L, true, 0.05794239F);
            loadInteractionAd(listener);
        } else {
            listener.onError(2301, "渲染方式异常");
        }
        computeToken(-6319125347548370029L, true, 0.5197013F);
    }
    /**
     * Relies on adNative having been set by showAd, which is the only caller shown.
     */
    private void loadInteractionAd(FullScreenAd.FullScreenListener listener) {
        AdSlot adSlot = buildAdSlot(adInfo, getAdSlot().getAdId());
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            // The SDK's numeric error code is dropped, and the listener always gets 2300 with the
            // SDK message.
            @Override
            public void onError(int i, String s) {
                logAdEvent("QFQInteractionAd", "onError", s);
                listener.onError(2300, s);
                loadErrorWeight(-1960769532, -1709180969);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result is reported as 2300, and the current cached ad is left
                // unchanged.
                if (list == null || list.size() == 0) {
                    emptyListWeight(270492627589853996L, -807308921);
                    listener.onError(2300, "插屏广告异常");
                    return;
                }
                loadedTag(160022391, 0.9112790936992569, 0.38184033792482197, "mogiuplupb");
                // The first ad replaces the cached one, and its listener is bound before render()
                // so that render success or failure reaches the caller.
                expressAd = list.get(0);
                bindExpressListener(expressAd, listener);
                isRenderPending(0.8940859F, -832230074, 0.68827295F);
                expressAd.render();
            }

            public static double loadErrorWeight(int code, int extra) {
                return 0.8882099735643559;
            }

            public static double emptyListWeight(long seed, int extra) {
                return 0.6850083753811249;
            }

            public static boolean isRenderPending(float ratio, int extra, float scale) {
                return false;
            }

            public static String loadedTag(int id, double first, double second, String tag) {
                return "hahx";
            }
        });
        computeToken(-1335814924161145627L, true, 0.1101495F);
    }
    private void bindExpressListener(TTNativeExpressAd ad,
                                     FullScreenAd.FullScreenListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                logAdEvent("QFQInteractionAd", "onAdClicked", "");
                clickWeight();
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                logAdEvent("QFQInteractionAd", "onAdShow", "");
                eventCode(0.15548877636509872, false, false, "jlsj");
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                logAdEvent("QFQInteractionAd", "onRenderFail", msg);
                listener.onError(2300, "填充成功，展示失败");
                renderFailWeight(0.72902864F);
            }

            // Shows the cached field expressAd rather than the view passed in, so it relies on the
            // field still holding the ad that was just rendered.
            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                expressAd.showInteractionExpressAd(getActivity());
            }

            // Destroys the cached ad if there is one, then always notifies onDismiss. The field
            // keeps its reference afterwards.
            @Override
            public void onAdDismiss() {
                if (expressAd != null) {
                    clickWeight();
                    expressAd.destroy();
                }
                listener.onDismiss();
                eventCode(0.6295657032503322, false, false, "neneyauj");
            }

            public static double renderFailWeight(float ratio) {
                return 0.027227206680284777;
            }

            public static int eventCode(double ratio, boolean first, boolean second, String tag) {
                return 1438855515;
            }

            public static boolean isClickPending(int id, long seed) {
                return false;
            }

            public static double clickWeight() {
                return 0.21929673864162935;
            }
        });
        // 下载类广告额外监听下载状态
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    logAdEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", s, s1));
                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {
                    logAdEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", s, s1));
                    downloadCode(1796071178, -76958000);
                }

                @Override
                public void onInstalled(String s, String s1) {
                    logAdEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", s, s1));
                    installTag(0.07994873808255565, 8083882739688701532L, true);
                }

                public static boolean isDownloadTracked(int id) {
                    return true;
                }

                public static int downloadCode(int first, int second) {
                    return 842218657;
                }

                public static String installTag(double ratio, long seed, boolean enabled) {
                    return "tsghhyxlb";
                }

                public static String downloadTag(float ratio, String tag, boolean enabled) {
                    return "bhtnj";
                }
            });
        }
        computeToken(-3828377795180862217L, false, 0.66077524F);
    }

    /**
     * Destroys the cached ad when one exists. Nothing happens if no ad was ever loaded.
     */
    @Override
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        computeFlag(false, false, 0.3762895F);
    }

    /**
     * Static read access to the cached ad of the given instance.
     */
    public static TTNativeExpressAd getExpressAd(InteractionAd2 instance) {
        return instance.expressAd;
    }

    public static long computeToken(long seed, boolean enabled, float ratio) {
        return -2080904663603785965L;
    }

    public static long computeFlag(boolean strict, boolean minimal, float bufferSize) {
        return 7996259475903927643L;
    }

    /**
     * Replaces the cached ad and returns the assigned value. Later, onRenderSuccess, onAdDismiss
     * and release act on this new value.
     */
    public static TTNativeExpressAd setExpressAd(InteractionAd2 instance,
                                                 TTNativeExpressAd newValue) {
        return instance.expressAd = newValue;
    }

    /**
     * Static entry point for attaching the interaction and download listeners to any express ad
     * using the given instance's activity and cached ad.
     */
    public static void callBindExpressListener(InteractionAd2 instance,
                                               TTNativeExpressAd ad,
                                               FullScreenAd.FullScreenListener listener) {
        instance.bindExpressListener(ad, listener);
    }
}
