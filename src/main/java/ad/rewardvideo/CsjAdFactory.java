/*
 * Loads a single openadsdk express banner and places it in the caller's container. show checks the
 * SDK manager, creates TTAdNative once, resets reportRequest and, only for render type 1, requests
 * the banner. The load callback keeps the first ad, wires interaction, dislike and (for download
 * ads) download listeners, then calls render. The view is added to the container on
 * onRenderSuccess. Events are logged through BaseAd under "QFQBannerAd", and destroy releases the
 * last loaded ad.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.BannerAd;
import app.init.AdSdkInitializer;
import app.helper.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import java.util.List;

public class CsjAdFactory extends BaseAd implements BannerAd {
    private TTAdNative adNative;
    private TTNativeExpressAd expressAd;

    public CsjAdFactory(AdRequestParams adInfo, AdSpec adSlot, Activity activity) {
        // Passing false means no platform session is opened, so startLoadTimeout does nothing for
        // this class.
        super(adInfo, adSlot, activity, false);
    }

    private void bindDislike(Activity activity, TTNativeExpressAd ad, ViewGroup container, BannerListener listener) {
        // Without an activity, no dislike callback is registered on the ad.
        if (activity == null) {
            //activity不能为空
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                container.removeAllViews();
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 加载banner
     *
     * @param container 容器
     * @param listener  侦听器
     */
    @Override
    public void show(ViewGroup container, @NonNull BannerAd.BannerListener listener) {
        // If the SDK manager is missing, the method returns before reportRequest is set, so no
        // events are reported for this attempt.
        if (AdSdkInitializer.getInstance().getTtAdManager() == null) {
            listener.onError(2200, "banner广告异常");
            return;
        }
        // The native loader is created once and reused by later show calls on this instance.
        if (adNative == null) {
            adNative = AdSdkInitializer.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        // A fresh report is created on every show, so later logAdEvent calls report against the
        // latest request.
        reportRequest = ReportEvent.create(adInfo, 2, getAdSlot());
        if (getAdSlot().getRenderType() == 1) {
            loadBannerAd(container, listener);
        } else {
            // Render types other than 1 get error 2201 and no load request is made.
            listener.onError(2201, "渲染方式异常");
        }

    }

    private void loadBannerAd(ViewGroup container, BannerListener listener) {
        adNative.loadBannerExpressAd(buildAdSlot(adInfo, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                logAdEvent("QFQBannerAd", "onError", message);
                // The listener always receives code 2200; the SDK's own code is dropped, and only
                // its message is passed on and logged.
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null result is reported as the same generic 2200 error as a load
                // failure.
                if (list == null || list.size() == 0) {
                    listener.onError(2200, "banner广告异常");
                    return;
                }
                //获取一个原生Express广告
                expressAd = list.get(0);
                //给广告绑定事件监听器
                bindInteractionListeners(expressAd, container, listener);
                //执行该方法后，广告会自行进行渲染，结果通过 onRenderSuccess/onRenderFail 回调
                expressAd.render();
            }
        });
    }

    /**
     * Requests one ad with deep links enabled. For render type 1, the width is converted from px
     * to dp, while the height is passed unconverted.
     */
    private AdSlot buildAdSlot(AdRequestParams info, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setSupportDeepLink(true);
        // Calls coming through show always pass this check, since show rejects other render types
        // first.
        if (getAdSlot().getRenderType() == 1) {
            builder.setExpressViewAcceptedSize(ScreenUtils.pxToDp(getActivity(), info.getAdWidth()), info.getAdHeight());
        }
        return builder.build();
    }


    private void bindInteractionListeners(TTNativeExpressAd ad, ViewGroup container, BannerListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int source) {
                logAdEvent("QFQBannerAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int source) {
                logAdEvent("QFQBannerAd", "onAdShow", "");
                listener.onAdShow();
                // Every show counts status 2 via updateAdState; BaseAd ignores the channel
                // argument.
                updateAdState(getAdSlot().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                logAdEvent("QFQBannerAd", "onRenderFail", msg);
                // A render failure reaches the listener as error 2200 and leaves the container as
                // it was.
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Earlier children are removed so the container holds only the newest rendered
                // banner.
                container.removeAllViews();
                container.addView(view);
            }
        });
        // getActivity may return null here, in which case bindDislike skips registration.
        bindDislike(getActivity(), ad, container, listener);
        // 4：下载类广告
        if (ad.getInteractionType() == 4) {
            // Only failed, finished and installed downloads are logged, each with params
            // "fileName,appName".
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    logAdEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    logAdEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    logAdEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }
            });
        }
    }

    // 释放资源
    @Override
    public void destroy() {
        // expressAd is set only after a non-empty load result, so it is null before then and
        // nothing is released.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
