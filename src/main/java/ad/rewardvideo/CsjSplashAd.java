/*
 * Loads one feed ad from the com.bytedance open ad SDK and places it in a caller-supplied
 * container, reporting clicks, shows and errors to a NativeAd2.NativeListener. showAd is the entry
 * point: it creates the TTAdNative once, records a ReportEvent, then branches on the slot's render
 * type. Type 0 runs loadFeedAd, which inflates a layout matching the ad's image mode and wires
 * clicks through registerInteraction. Type 1 runs loadExpressAd, which lets the SDK render the
 * view and inserts it on success. Both build their request with buildAdSlot and keep the loaded ad
 * in a field that release later uses.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.NativeAd2;
import app.ads.loader.LockedHandler;
import app.init.AdSdkInitializer;
import app.promotion.ImageLoader;
import app.helper.ScreenUtils;

import com.sdk.ad.R;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import java.util.ArrayList;
import java.util.List;

import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PopWindowModel;

//穿山甲信息流广告（自渲染与模板渲染）
public class CsjSplashAd extends BaseAd implements NativeAd2 {

    /**
     * Values compared against TTFeedAd.getImageMode() in loadFeedAd; modes 2 and 3 share the
     * single-image layout, and any mode outside 2 to 5 is reported as an error.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;       // 大图
    private static final int IMAGE_MODE_LARGE_PIC_ALT = 3;   // 大图备用
    private static final int IMAGE_MODE_GROUP = 4;           // 组图
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;     // 大视频

    /**
     * Created lazily on the first showAd call and reused by every later load on this instance.
     */
    private TTAdNative adNative;
    /**
     * Holds the first ad of the latest self-rendered load; each new load overwrites it.
     */
    private TTFeedAd feedAd;
    /**
     * Holds the first ad of the latest express load; release destroys it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Schedules the delayed insertion of a rendered express view when the container carries a
     * BounceAdInfo tag.
     */
    private LockedHandler tracker = new LockedHandler();

    /**
     * The instance starts with no ad loaded; the SDK client and the ads are only obtained once
     * showAd runs.
     */
    public CsjSplashAd(AdRequestParams adInfo, AdSpec promotion, Activity activity) {
        super(adInfo, promotion, activity, false);
        scaleFactor(0.1004256F, 0.8230035196172704, -745562315);
        markLoading(true);
    }

    /**
     * 加载穿山甲自渲染信息流广告
     *
     * @param adWrap   展示广告的容器
     * @param listener 原生广告监听器
     */
    private void loadFeedAd(final ViewGroup adWrap, final NativeAd2.NativeListener listener) {
        // Only the first ad in the callback list is used, and the listener is told of request
        // failures with the SDK's own code and message.
        adNative.loadFeedAd(buildAdSlot(adInfo, getAdSlot().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                logAdEvent("QFQFeedAd", "onError", s);
                listener.onError(i, s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // An empty or null result is only logged here and returns early, so no listener
                // method is called for it.
                if(list == null || list.size() <= 0) {
                    logAdEvent("QFQFeedAd", "onError", "解析错误");
                    return;
                }
                feedAd = list.get(0);
                //目前只处理大图、组图、大视频的形式
                switch (feedAd.getImageMode()) {
                    case IMAGE_MODE_LARGE_PIC:  //大图
                    case IMAGE_MODE_LARGE_PIC_ALT:  //大图备用
                        // Inflated with a null root, so the item's root layout params are supplied
                        // by adWrap when addView runs.
                        final View largeImage = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        //绑定相关View
                        TextView tv_listitem_ad_title = (TextView) largeImage.findViewById(R.id.tv_listitem_ad_title);
                        TextView tv_listitem_ad_desc = (TextView) largeImage.findViewById(R.id.tv_listitem_ad_desc);

                        ImageView iv_listitem_image = (ImageView) largeImage.findViewById(R.id.iv_listitem_image);
                        ImageView iv_listitem_icon = (ImageView) largeImage.findViewById(R.id.adDefaultIcon);

                        // Resizes the image to a 1.78 width-to-height box before the item is
                        // attached; the ImageView already has layout params from its parent in the
                        // inflated layout.
                        setVideoRatio(iv_listitem_image);

                        adWrap.addView(largeImage);
                        tv_listitem_ad_title.setText(feedAd.getTitle());
                        tv_listitem_ad_desc.setText(feedAd.getDescription());
                        iv_listitem_icon.setImageBitmap(feedAd.getAdLogo());

                        // Only the first valid image is loaded; an ad without images still shows
                        // its title, description and logo.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage image = feedAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                ImageLoader.loadImage(getActivity(), image.getImageUrl(), iv_listitem_image);
                            }
                        }

                        //注册交互
                        registerInteraction(largeImage, feedAd, listener);

                        break;
                    case IMAGE_MODE_GROUP:  //组图
                        // The three-image layout is attached before its views are filled, unlike
                        // the other two modes, which set the ratio first.
                        final View groupImage = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        adWrap.addView(groupImage);
                        //绑定相关View
                        TextView tv_listitem_ad_title1 = (TextView) groupImage.findViewById(R.id.tv_listitem_ad_title);
                        TextView tv_listitem_ad_desc1 = (TextView) groupImage.findViewById(R.id.tv_listitem_ad_desc);

                        ImageView iv_listitem_image1 = (ImageView) groupImage.findViewById(R.id.iv_listitem_image1);
                        ImageView iv_listitem_image2 = (ImageView) groupImage.findViewById(R.id.iv_listitem_image2);
                        ImageView iv_listitem_image3 = (ImageView) groupImage.findViewById(R.id.iv_listitem_image3);
                        ImageView iv_listitem_icon1 = (ImageView) groupImage.findViewById(R.id.adDefaultIcon);

                        LinearLayout layout_image_group = (LinearLayout)groupImage.findViewById(R.id.layout_image_group);

                        tv_listitem_ad_title1.setText(feedAd.getTitle());
                        tv_listitem_ad_desc1.setText(feedAd.getDescription());
                        iv_listitem_icon1.setImageBitmap(feedAd.getAdLogo());

                        // Fewer than three images leaves all three slots empty rather than partly
                        // filled, while the ad is still registered for clicks.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage image = feedAd.getImageList().get(0);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);

                            if (image != null && image.isValid()) {
                                ImageLoader.loadImage(getActivity(), image.getImageUrl(), iv_listitem_image1);
                            }
                            if (image2 != null && image2.isValid()) {
                                ImageLoader.loadImage(getActivity(), image2.getImageUrl(), iv_listitem_image2);
                            }
                            if (image3 != null && image3.isValid()) {
                                ImageLoader.loadImage(getActivity(), image3.getImageUrl(), iv_listitem_image3);
                            }
                        }

                        // The ratio is applied to the row holding the three images, not to each
                        // image, so they share one 1.78 box.
                        setVideoRatio(layout_image_group);
                        //注册交互
                        registerInteraction(groupImage, feedAd, listener);

                        break;
                    case IMAGE_MODE_LARGE_VIDEO:  //大视频
                        // Video ads show the SDK's own player view inside the FrameLayout
                        // placeholder instead of a loaded image.
                        final View largeVideo = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        //绑定相关View
                        TextView tv_listitem_ad_title2 = (TextView) largeVideo.findViewById(R.id.tv_listitem_ad_title);
                        TextView tv_listitem_ad_desc2 = (TextView) largeVideo.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView iv_listitem_icon2 = (ImageView) largeVideo.findViewById(R.id.adDefaultIcon);

                        FrameLayout iv_listitem_video = (FrameLayout) largeVideo.findViewById(R.id.iv_listitem_video);

                        setVideoRatio(iv_listitem_video);

                        adWrap.addView(largeVideo);
                        tv_listitem_ad_title2.setText(feedAd.getTitle());
                        tv_listitem_ad_desc2.setText(feedAd.getDescription());
                        iv_listitem_icon2.setImageBitmap(feedAd.getAdLogo());

                        // These callbacks only log; none of them reaches the NativeListener, so
                        // video playback failures stay internal to this class.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                //视频加载完成的回调
                                logAdEvent("QFQFeedAd", "onVideoLoad", "");
                            }

                            // A video error is logged with a fixed message and the two codes are
                            // not passed on.
                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                //视频加载失败的回调 errorCode：错误码。extraCode：额外错误码
                                logAdEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                //视频开始播放的回调
                                logAdEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                //视频暂停的回调
                                logAdEvent("QFQFeedAd", "onVideoAdPaused", "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                //视频继续播放的回调
                                logAdEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                                //视频播放进度的回调 current：当前播放位置。duration：视频总时长。
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                //视频播放完毕的回调
                                logAdEvent("QFQFeedAd", "onVideoAdComplete", "");
                            }
                        });

                        if (largeVideo != null) {
                            // A View can have only one parent, so the SDK view is added only when
                            // it is free; otherwise the placeholder stays as it is.
                            View videoView = feedAd.getAdView();
                            if (videoView != null && videoView.getParent() == null) {
                                iv_listitem_video.removeAllViews();
                                iv_listitem_video.addView(videoView);
                            }
                        }

                        registerInteraction(largeVideo, feedAd, listener);
                        break;
                    // Modes other than large picture, group and large video end in error 2000
                    // without adding anything to adWrap.
                    default:
                        logAdEvent("QFQFeedAd", "onError", "信息流异常");
                        listener.onError(2000, "信息流异常");
                        break;
                }

            }
        });
        scaleFactor(0.5790155F, 0.7533372910411371, -873201124);
    }

    /**
     * Hands the inflated item to the SDK so it can track exposure and clicks, then forwards those
     * events to the listener and the ad state.
     */
    private void registerInteraction(View adView, TTNativeAd feedAd, final NativeAd2.NativeListener listener) {
        List<View> clickViews = new ArrayList<View>();
        traceEvent(-902539001, 1225776950393080771L, 778255893, "elld");
        // The whole item is the only clickable view, and the same list is passed as both the
        // normal and the creative click views.
        clickViews.add(adView);
        feedAd.registerViewForInteraction((ViewGroup) adView, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad1) {
                // A click is forwarded only when the SDK supplies the ad object; creative clicks
                // are logged but never forwarded.
                if (ad1 != null) {
                    logAdEvent("QFQFeedAd", "onAdClicked", "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad1) {
                logAdEvent("QFQFeedAd", "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(TTNativeAd ad1) {
                // Show is reported only here, after the SDK reports exposure, and updateAdState
                // receives the slot's channel with state 0.
                logAdEvent("QFQFeedAd", "onAdShow", "");
                listener.onAdShow();
                updateAdState(getAdSlot().getChannel(), 0);
            }

        });
        markLoading(true);
        // 可选，下载类广告时添加对应监听器
        if (feedAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Download ads need the Activity so the SDK can run the app download flow from it.
            feedAd.setActivityForDownloadApp(getActivity());
        }
        traceEvent(-40832128, -7271706722931653L, -1196046366, "dnyglrs");
    }

    /**
     * 加载穿山甲动态渲染的广告
     *
     * @param adWrap   展示广告的容器
     * @param listener 原生广告监听器
     */
    private void loadExpressAd(final ViewGroup adWrap, final NativeAd2.NativeListener listener) {
        // The express path reuses the same AdSlot builder, which adds the express view size
        // because the render type is 1 here.
        adNative.loadNativeExpressAd(buildAdSlot(adInfo, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Unlike the feed path, an empty result here is passed to the listener as error
                // 2000.
                if (ads == null || ads.size() <= 0) {
                    logAdEvent("QFQFeedAd", "onError", "信息流异常");
                    listener.onError(2000, "信息流异常");
                    return;
                }
                // The dislike dialog needs an Activity, so it is set up only when the container's
                // context is one.
                expressAd = ads.get(0);
                Context context = adWrap.getContext();
                if(context instanceof Activity) {
                    expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            // Choosing a dislike reason removes the ad from the container; cancel
                            // and show need no action.
                            adWrap.removeAllViews();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onShow() {

                        }
                    });
                }
                // Listeners are attached before render() at the end of this callback so that
                // render results reach them.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        logAdEvent("QFQFeedAd", "onAdClicked", "");
                        listener.onAdClicked();
                    }

                    // Nothing happens here; onAdShow for express ads is reported from
                    // onRenderSuccess once the view is in the container.
                    @Override
                    public void onAdShow(View view, int type) {
                        //广告展示
                    }

                    // A render failure is logged with its own event name but reaches the listener
                    // as the same error 2000 used for load failures.
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        logAdEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
                        listener.onError(2000, "信息流异常");
                    }

                    @Override
                    public void onRenderSuccess(final View view, float width, float height) {
                        //广告渲染成功
                        PopWindowModel.BounceAdInfo tag = (PopWindowModel.BounceAdInfo) adWrap.getTag();
                        // The container's tag must be null or a PopWindowModel.BounceAdInfo; any
                        // other tag type makes the cast throw ClassCastException.
                        if (tag != null) {
                            // The insert is delayed by tag.delay multiplied by 1000, so a delay of
                            // 3 gives 3000 to postDelayed3.
                            getTracker(CsjSplashAd.this).postDelayed3(new Runnable() {
                                @Override
                                public void run() {
                                    // runOnUiThread makes the view changes run on the main thread
                                    // whatever thread the tracker runs the task on.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adWrap.removeAllViews();
                                            adWrap.addView(view);
                                            logAdEvent("QFQFeedAd", "onAdShow", "");
                                            listener.onAdShow();
                                            updateAdState(getAdSlot().getChannel(), 0);
                                        }
                                    });
                                }
                            }, tag.delay * 1000);
                        } else {
                            // Without a tag the rendered view replaces the container's contents at
                            // once, with the same show reporting as the delayed branch.
                            adWrap.removeAllViews();
                            adWrap.addView(view);
                            logAdEvent("QFQFeedAd", "onAdShow", "");
                            listener.onAdShow();
                            updateAdState(getAdSlot().getChannel(), 0);
                        }

                    }
                });
                // The download listener is only attached for download-type ads and logs the
                // failed, finished and installed stages as file and app name.
                if (expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    expressAd.setDownloadListener(new TTAppDownloadListener() {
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
                            logAdEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            logAdEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            logAdEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", fileName, appName));
                        }
                    });
                }
                //调用render方法后sdk才会开始渲染广告
                expressAd.render();
            }

            @Override
            public void onError(int code, String message) {
                logAdEvent("QFQFeedAd", "onError", message);
                listener.onError(2000, "信息流异常");
            }
        });
        markLoading(true);
    }

    /**
     * Requests one ad, accepts 640x320 images and allows deep links. For express rendering the
     * view width is adInfo's ad width passed through ScreenUtils.pxToDp, with height 0.
     */
    private AdSlot buildAdSlot(AdRequestParams adInfo, String adId) {
        // The accepted image size is fixed at 640 by 320, whatever the container width is.
        AdSlot.Builder builder = new AdSlot.Builder();
        markLoading(false);

        builder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        scaleFactor(0.81447417F, 0.9172136289856732, -243430428);
        // Render type 1 also needs the express view size: adInfo's ad width is converted to dp,
        // and height 0 leaves the height to the SDK.
        if (getAdSlot().getRenderType() == 1) {
            markLoading(true);
            builder.setExpressViewAcceptedSize(ScreenUtils.pxToDp(getActivity(), adInfo.getAdWidth()), 0); //个性化渲染必设
        }
        markLoading(true);
        return builder.build();
    }

    /**
     * The transparent flag is ignored; rendering is the same as showAd.
     */
    @Override
    public void renderAd(ViewGroup adWrap, @NonNull NativeListener listener, boolean transparent) {
        showAd(adWrap, listener);
    }

    @Override
    public void showAd(final ViewGroup adWrap, @NonNull final NativeAd2.NativeListener listener) {
        // Without an initialized SDK manager the call fails at once with error 2000 and no request
        // is sent.
        if (AdSdkInitializer.getInstance().getTtAdManager() == null) {
            logDebug("hihhsdbsh");
            listener.onError(2000, "广告平台出错");
            return;
        }
        // The TTAdNative is built from the current Activity on first use and then kept for this
        // instance.
        if(adNative == null) {
            traceEvent(-859701249, 7613319617090892579L, -495839975, "vev");
            adNative = AdSdkInitializer.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        // A new ReportEvent is created for every request, replacing the previous one.
        reportRequest = ReportEvent.create(adInfo, 0, getAdSlot());
        markLoading(false);
        // Render types other than 0 and 1 start no load and call no listener method.
        if (getAdSlot().getRenderType() == 0) {
            loadFeedAd(adWrap, listener);
        } else if (getAdSlot().getRenderType() == 1) {
            loadExpressAd(adWrap, listener);
        }
        traceEvent(-1389232595, 4173732004241549321L, -1411227617, "sjstnuxgec");
    }

    /**
     * Sets a container to the ad width and a 1.78 width-to-height ratio; the view must already
     * have layout params, or the field writes fail on null.
     */
    private void setVideoRatio(View videoContainer) {
        ViewGroup.LayoutParams videoLp = videoContainer.getLayoutParams();
        videoLp.width = adInfo.getAdWidth();
        traceEvent(367204079, -5798571929051239721L, 716109929, "smpfvcyx");
        // Height is the width divided by 1.78, truncated: a width of 1080 gives 606.74, stored as
        // 606.
        videoLp.height = (int) (videoLp.width / 1.78);
        videoContainer.setLayoutParams(videoLp);
    }

    /**
     * Static accessor that lets code outside the instance reach its private tracker.
     */
    public static LockedHandler getTracker(CsjSplashAd splashAd) {
        return splashAd.tracker;
    }

    /**
     * Static accessor for the express ad field; it returns null before any express load succeeds.
     */
    public static TTNativeExpressAd getExpressAd(CsjSplashAd splashAd) {
        return splashAd.expressAd;
    }

    /**
     * Returns a fixed value and ignores its argument, so the calls to it in this class change no
     * state.
     */
    public static double markLoading(boolean markLoadingTime_param0) {
        return 0.7627875725176891;
    }

    /**
     * Replaces the instance's express ad and returns the value passed in; release will destroy
     * whatever it holds.
     */
    public static TTNativeExpressAd setExpressAd(CsjSplashAd splashAd, TTNativeExpressAd newVal) {
        splashAd.expressAd = newVal;
        return newVal;
    }

    /**
     * Returns a fixed value and ignores all four arguments, so the calls to it change no state.
     */
    public static long traceEvent(int traceEvent_param0, long traceEvent_param1, int traceEvent_param2, String traceEvent_param3) {
        return -6701699079241712143L;
    }

    /**
     * Static route to the private ratio method, with the same layout-params precondition.
     */
    public static void setVideoRatioFor(CsjSplashAd splashAd, View view) {
        splashAd.setVideoRatio(view);
    }

    /**
     * Static accessor for the latest self-rendered ad, null until a feed load returns at least one
     * ad.
     */
    public static TTFeedAd getFeedAd(CsjSplashAd splashAd) {
        return splashAd.feedAd;
    }

    /**
     * Overwrites the stored feed ad and returns the value given.
     */
    public static TTFeedAd setFeedAd(CsjSplashAd splashAd, TTFeedAd newVal) {
        splashAd.feedAd = newVal;
        return newVal;
    }

    /**
     * Returns a fixed value and ignores its arguments, so the calls to it have no effect on
     * loading.
     */
    public static double scaleFactor(float scaleFactor_param0, double scaleFactor_param1, int scaleFactor_param2) {
        return 0.15293847047330045;
    }

    /**
     * Returns a fixed value; the message passed in is not written anywhere.
     */
    public static long logDebug(String logDebug_param0) {
        return 540831805205531192L;
    }

    /**
     * Static route to registerInteraction, so a view and ad given from outside get the same click
     * and show forwarding.
     */
    public static void registerAdView(CsjSplashAd splashAd, View view, TTNativeAd feedAd, NativeListener listener) {
        splashAd.registerInteraction(view, feedAd, listener);
    }

    @Override
    public void release() {
        // Only the express ad is destroyed here; the feed ad and the TTAdNative are left as they
        // are.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

}
