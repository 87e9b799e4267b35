/*
 * Adapts a Baidu native response to the GMCustomNativeAd base class. The constructor copies the
 * creative's text, images and app details into the base class, and picks an image mode and
 * interaction type from the material and action type. When the host binds its views,
 * registerViewForInteraction embeds a Baidu video player for video ads and registers the click
 * views with Baidu. It also keeps the action button text in step with Baidu's download status
 * through buildActionText.
 */
package app.nativead;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAd extends GMCustomNativeAd {
    private final NativeResponse response;

    public BaiduNativeAd(NativeResponse baiduNativeAd) {
        this.response = baiduNativeAd;

        // App details are copied as Baidu returns them, with no defaults filled in.
        GMNativeAdAppInfo gMNativeAdAppInfo = new GMNativeAdAppInfo();
        gMNativeAdAppInfo.setAppName(baiduNativeAd.getBrandName());
        gMNativeAdAppInfo.setAuthorName(baiduNativeAd.getPublisher());
        gMNativeAdAppInfo.setPackageSizeBytes(baiduNativeAd.getAppSize());
        gMNativeAdAppInfo.setPermissionsUrl(baiduNativeAd.getAppPermissionLink());
        gMNativeAdAppInfo.setPrivacyAgreement(baiduNativeAd.getAppPrivacyLink());
        gMNativeAdAppInfo.setVersionName(baiduNativeAd.getAppVersion());
        setNativeAdAppInfo(gMNativeAdAppInfo);

        setTitle(baiduNativeAd.getTitle());
        setDescription(baiduNativeAd.getDesc());
        setActionText(buildActionText(baiduNativeAd));
        setIconUrl(baiduNativeAd.getIconUrl());
        setSource(baiduNativeAd.getBrandName());
        setImageWidth(baiduNativeAd.getMainPicWidth());
        setImageHeight(baiduNativeAd.getMainPicHeight());
        setImageUrl(baiduNativeAd.getImageUrl());
        setImageList(baiduNativeAd.getMultiPicUrls());

        // Mode 5 is set only for video material, and registerViewForInteraction checks for it
        // before embedding a player; otherwise a non-empty multi-picture list gives 4 and anything
        // else, including a null list, gives 3.
        if (baiduNativeAd.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            List<String> multiPicUrls = baiduNativeAd.getMultiPicUrls();
            setAdImageMode(multiPicUrls != null && !multiPicUrls.isEmpty() ? 4 : 3);
        }
        // Only action types 2 and 1 are mapped (to 4 and 3); any other value leaves the base
        // class's interaction type as it was.
        int adActionType = baiduNativeAd.getAdActionType();
        if (adActionType == 2) {
            setInteractionType(4);
        } else if (adActionType == 1) {
            setInteractionType(3);
        }
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Returns an empty string for a null response. Action types 2 and 3 get a download-state
     * label: a status from 0 to 100 becomes a progress label (e.g. 45 gives "下载中：45%"), and each
     * status from 101 to 104 has its own fixed label. Any other status falls back to Baidu's
     * button text, or "点击下载" when that is empty. Other action types use the button text, or "查看详情"
     * when it is empty.
     */
    private String buildActionText(NativeResponse baiduNativeAd) {
        if (baiduNativeAd == null) return "";
        String actButtonString = baiduNativeAd.getActButtonString();
        if (baiduNativeAd.getAdActionType() == 2 || baiduNativeAd.getAdActionType() == 3) {
            int downloadStatus = baiduNativeAd.getDownloadStatus();
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                return "下载中：" + downloadStatus + "%";
            } else if (downloadStatus == 101) {
                return "点击安装";
            } else if (downloadStatus == 102) {
                return "继续下载";
            } else if (downloadStatus == 103) {
                return "点击启动";
            } else if (downloadStatus == 104) {
                return "重新下载";
            } else if (!TextUtils.isEmpty(actButtonString)) {
                return actButtonString;
            } else {
                return "点击下载";
            }
        } else if (!TextUtils.isEmpty(actButtonString)) {
            return actButtonString;
        } else {
            return "查看详情";
        }
    }

    @Override
    public void registerViewForInteraction(final ViewGroup viewGroup, List<View> clickViews, List<View> creativeClickViews, GMViewBinder gMViewBinder) {
        // The base class is registered first; the Baidu-specific wiring below is skipped when
        // response is null.
        super.registerViewForInteraction(viewGroup, clickViews, creativeClickViews, gMViewBinder);
        if (this.response != null) {
            if (viewGroup instanceof TTNativeAdView) {
                FrameLayout tTNativeAdView = (TTNativeAdView) viewGroup;
                int adImageMode = getAdImageMode();
                int i = gMViewBinder.mediaViewId;
                // The media container is found by the binder's mediaViewId; if no view has that
                // id, no video player is added.
                FrameLayout tTMediaView = (TTMediaView) tTNativeAdView.findViewById(i);
                if (tTMediaView != null && adImageMode == 5) {
                    XNativeView xNativeView = new XNativeView(viewGroup.getContext());
                    // Existing children are cleared so the player is the only content; it is added
                    // with -1,-1 (MATCH_PARENT) to fill the container.
                    tTMediaView.removeAllViews();
                    tTMediaView.addView(xNativeView, -1, -1);
                    xNativeView.setNativeItem(BaiduNativeAd.this.response);
                    // Video starts muted, with a 1dp progress bar in the two given colors.
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(-7829368);
                    xNativeView.setProgressBackgroundColor(-16777216);
                    xNativeView.setProgressHeightInDp(1);
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            BaiduNativeAd.this.callNativeVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            // Baidu gives no error detail here, so a fixed code of 40000 is used.
                            BaiduNativeAd.this.callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                        @Override
                        public void onPause() {
                            BaiduNativeAd.this.callNativeVideoPause();
                        }

                        @Override
                        public void onRenderingStart() {
                            BaiduNativeAd.this.callNativeVideoStart();
                        }

                        @Override
                        public void onResume() {
                            BaiduNativeAd.this.callNativeVideoResume();
                        }
                    });
                    xNativeView.render();
                }
            }
            // Baidu handles clicks on both view lists. Its status-change callback rebuilds the
            // button label, so the label follows Baidu's download state.
            this.response.registerViewForInteraction(viewGroup, clickViews, creativeClickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADStatusChanged() {
                    setActionText(buildActionText(response));
                }

                @Override
                public void onADExposed() {
                }

                @Override
                public void onADExposureFailed(int i) {
                }

                @Override
                public void onAdClick() {
                    callNativeAdClick();
                }

                @Override
                public void onAdUnionClick() {
                }
            });
        }
        // Show is reported after registration even when response is null.
        callNativeAdShow();
    }
}
