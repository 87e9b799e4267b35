/*
 * Binds a self-rendered native ad from the mediation SDK into a host ViewGroup, choosing a layout
 * from the ad's image mode. prepareContainer runs first: it finds or inflates the tagged ad root,
 * wraps it in a TTNativeAdView, and returns the tag resource id that the bind methods then use to
 * find that root. Each bind method looks up child views by tags whose values are string resources,
 * records their ids in a GMViewBinder, and hands off to bindAdViews. bindAdViews registers click
 * areas with the ad and fills in text, icon and the call-to-action label. Holder objects are
 * created fresh on each call and are not kept afterwards.
 */
package app.ads.nativebind;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import com.client.app.AppContextHolder;
import com.client.app.R;

import java.util.ArrayList;
import java.util.List;

import app.home.ImageLoader;

import app.helper.ScreenUtils;

/**
 * A stateless utility: every method is static and nothing is stored between calls, so the same
 * container can be bound again with a new ad.
 */
public class NativeAdBinder {
    /**
     * viewId is passed to GMViewBinder.Builder for every layout variant. Ads that are null or
     * express, and null containers, are ignored without touching the container. An image mode with
     * no case below also leaves the container as it is.
     */
    public static void bindNativeAd(final Activity activity, final int viewId, final ViewGroup container, final GMNativeAd gmNativeAd) {

        // Express ads are skipped because this path only binds views that the app renders itself.
        if (gmNativeAd == null || gmNativeAd.isExpressAd() || container == null) {
            return;
        }

        // Each branch calls prepareContainer first and passes its result on. For example, mode 16
        // passes the vertical tag and layout, but gets the shared "all" tag back if the container
        // already holds a view with that tag.
        switch (gmNativeAd.getAdImageMode()) {
            // large image
            case 3:
                bindSingleImageAd(activity, viewId, container, prepareContainer(activity, container,
                                R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic),
                        gmNativeAd);
                break;
            // vertical image
            case 16:
                bindSingleImageAd(activity, viewId, container, prepareContainer(activity, container,
                                R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic),
                        gmNativeAd);
                break;
            // small image
            case 2:
                bindSingleImageAd(activity, viewId, container, prepareContainer(activity, container,
                                R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic),
                        gmNativeAd);
                break;
            // video
            case 15:
            case 5:
                // The tag id is kept in a local because bindVideoAd compares it with the "all" tag
                // id to decide whether to add a media view.
                int tagId = prepareContainer(activity, container,
                        R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, viewId, container, tagId, gmNativeAd);
                break;
            // group of three images
            case 4:
                bindGroupAd(activity, viewId, container, prepareContainer(activity, container,
                                R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic),
                        gmNativeAd);
                break;
            // For unknown modes nothing is prepared or registered.
            default:
                break;
        }
    }



    /**
     * Search order: a view tagged with the shared "all" string wins over the type-specific tag. If
     * neither exists, the container is cleared and layoutId is inflated; the bind methods can only
     * find its root if that layout contains a view tagged with tagId. Returns the tag id that
     * matched, or tagId itself after inflating. Example: asking for "large" when the container
     * holds an "all" view returns the "all" id, so later lookups use the shared layout.
     */
    private static int prepareContainer(final Activity activity, final ViewGroup container, final int tagId, @LayoutRes int layoutId) {
        // Tag values come from string resources, and findViewWithTag matches them with equals, so
        // layouts must set the same strings as their tags.
        View viewByTag = container.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        int resultTagId = tagId;
        if (viewByTag != null) {
            resultTagId = R.string.qfq_tag_gm_native_type_all;
        }else {
            viewByTag = container.findViewWithTag(AppContextHolder.context.getResources().getString(resultTagId));
        }

        if (viewByTag == null) {
            // Clearing first drops a layout left over from an earlier ad of another type, so two
            // ad layouts never sit side by side.
            container.removeAllViews();
            // Inflation uses the application context from AppContextHolder, not the activity.
            // attachToRoot is false so the view can be added explicitly on the next line.
            View tempView = LayoutInflater.from(AppContextHolder.context).inflate(layoutId, container, false);
            container.addView(tempView);
        } else {
            //TTNativeAdView必须包裹广告视图，参与视图渲染
            if (!(viewByTag instanceof TTNativeAdView)) {
                // The view must be detached before it is added to the wrapper, because Android
                // throws IllegalStateException for a view that already has a parent.
                container.removeView(viewByTag);
                // The view is forced visible so the wrapped content shows whatever its previous
                // visibility was.
                viewByTag.setVisibility(View.VISIBLE);
                // The tag moves from the inner view to the wrapper. Later tag lookups then resolve
                // to the TTNativeAdView, which registerView receives as the content view.
                viewByTag.setTag(null);
                TTNativeAdView adView = new TTNativeAdView(activity);
                adView.addView(viewByTag);
                // The wrapper gets resultTagId, so a shared "all" view keeps the "all" tag.
                adView.setTag(AppContextHolder.context.getResources().getString(resultTagId));
                container.addView(adView);
            }
        }
        return resultTagId;
    }

    /**
     * Binds the large, vertical and small image modes. It hides the group and video sections,
     * which only exist in a shared layout, and builds a binder from whichever tagged views are
     * present. It then runs bindAdViews and loads the main image last. It relies on
     * prepareContainer having left a view tagged with tagId inside container.
     */
    private static void bindSingleImageAd(
            final Activity activity,
            final int viewId,
            @NonNull final View container,
            final int tagId,
            @NonNull GMNativeAd gmNativeAd) {
        final SingleImageHolder holder = new SingleImageHolder();
        // container is the outer ViewGroup; the ad root found here is the TTNativeAdView or the
        // inflated layout.
        View adContainer = container.findViewWithTag(AppContextHolder.context.getResources().getString(tagId));
        holder.titleView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImageView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        // The logo-tagged view must be a ViewGroup, or this cast throws ClassCastException.
        holder.logoContainer = (ViewGroup) adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = adContainer.
                findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        View groupContainer = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // Group thumbnails are hidden here because a shared layout may still show them from an
        // earlier group bind.
        if (groupContainer != null) {
            groupContainer.setVisibility(View.GONE);
        }
        // The video section is hidden too, since bindVideoAd may have made it visible or added it
        // to the shared layout.
        View videoView = adContainer.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        GMViewBinder.Builder builder = new GMViewBinder.Builder(viewId);

        // Only views that were found are given to the builder, so a layout may leave out any of
        // these tags.
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if(holder.sourceView != null){
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainImageView != null) {
            // Visibility is restored because bindVideoAd and bindGroupAd set the main image to
            // GONE in a shared layout.
            holder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImageView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if(holder.iconView != null) {

            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoContainer != null) {
            // The logo container is emptied so that logo content from an earlier bind into the
            // same layout does not build up. bringToFront raises it above its siblings.
            holder.logoContainer.removeAllViews();
            holder.logoContainer.bringToFront();
            builder.logoLayoutId(holder.logoContainer.getId());
        }
        // The binder is kept on the holder, although bindAdViews receives it as an argument
        // anyway.
        holder.binder = builder.build();
        bindAdViews(activity, container, tagId, holder, gmNativeAd, holder.binder);
        // The main image is loaded after registration. This mode uses getImageUrl only, while the
        // group mode reads getImageList instead.
        if (gmNativeAd.getImageUrl() != null) {
            ImageLoader.loadImageDefault(activity, gmNativeAd.getImageUrl(), holder.mainImageView);
        }
    }

    /**
     * adType is a tag string resource id, not an ad mode; it locates the ad root to register. The
     * order is: dislike setup, building the click lists, registerView, then text, icon and
     * call-to-action. BaseHolder is shared by all three modes, and subtype checks add each mode's
     * own media views to the click list.
     */
    private static void bindAdViews(
            final Activity activity,
            final View container,
            final int adType,
            final BaseHolder holder,
            final GMNativeAd gmNativeAd,
            final GMViewBinder viewBinder) {
        if (gmNativeAd.hasDislike()) {

            if (holder.dislikeView != null) {
                // The dislike dialog is fetched once per bind and captured by the click listener,
                // so every click reuses the same dialog object.
                final GMAdDislike dislikeDialog = gmNativeAd.getDislikeDialog(activity);

                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            // The callback is set again after showing on every click, so each
                            // click replaces the previous callback.
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    if (container != null) {
                                        // Choosing a dislike reason sets the whole outer container
                                        // to GONE, so it collapses along with anything else inside
                                        // it. Only the ad root's visibility is reset on later
                                        // binds.
                                        container.setVisibility(View.GONE);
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
                });
            }
        } else {
            // Without dislike support the button is just hidden. A listener set by an earlier bind
            // on the same view is not cleared.
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        //注册可以响应点击事件的view list，支持view渠道的点击响应区域设置。
        //传容器view即可响应容器内所有区域点击
        List<View> clickViewList = new ArrayList<>();
        // The outer container is registered as a click view, so a tap anywhere in it counts as an
        // ad click.
        clickViewList.add(container);
        if (holder.sourceView != null) {
            clickViewList.add(holder.sourceView);
        }
        clickViewList.add(holder.titleView);
        clickViewList.add(holder.descriptionView);
        
        if (holder.iconView != null) {
            clickViewList.add(holder.iconView);
        }
        // Each holder subtype adds its own media views: the main image, the media view, or all
        // three thumbnails.
        if (holder instanceof SingleImageHolder) {
            clickViewList.add(((SingleImageHolder) holder).mainImageView);
        } else if (holder instanceof VideoHolder) {
            clickViewList.add(((VideoHolder) holder).mediaView);
        } else if (holder instanceof GroupHolder) {
            clickViewList.add(((GroupHolder) holder).groupImage1View);
            clickViewList.add(((GroupHolder) holder).groupImage2View);
            clickViewList.add(((GroupHolder) holder).groupImage3View);
        }

        //创意view list
        List<View> creativeViewList = new ArrayList<>();
        // The call-to-action view is passed to registerView in its own list, separate from the
        // general click views.
        creativeViewList.add(holder.callToActionView);


        // The registered root is the view tagged adType, normally the TTNativeAdView that
        // prepareContainer wrapped. It is cast to ViewGroup and must exist.
        View contentView = container.findViewWithTag(AppContextHolder.context.getResources().getString(adType));
        // The root is made visible because layouts may have hidden it, and because an "all" root
        // needs to show under any mode.
        contentView.setVisibility(View.VISIBLE);
        gmNativeAd.registerView((ViewGroup) contentView, clickViewList, creativeViewList, viewBinder);
        //数据绑定
        if (holder.titleView != null) {
            holder.titleView.setText(gmNativeAd.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(gmNativeAd.getDescription());
        }
        if (holder.sourceView != null) {
            
            // TextUtils.isEmpty treats both null and "" as missing, and either one shows the fixed
            // fallback label.
            holder.sourceView.setText(TextUtils.isEmpty(gmNativeAd.getSource()) ? "广告来源" : gmNativeAd.getSource());
        }

        String iconUrl = gmNativeAd.getIconUrl();
        // The icon is loaded only for a non-null URL; the other data fields are written directly.
        if (iconUrl != null) {
            ImageLoader.loadImageDefault(activity, iconUrl, holder.iconView);
        }
        if (holder.callToActionView != null) {
            // The interaction type picks the label. Type 4 uses the action text, or a download
            // fallback when that text is empty. Type 5 always shows a fixed calling label and
            // ignores the action text. Types 2 and 3 share a "details" fallback. Example: type 3
            // with action text "" shows the details fallback.
            switch (gmNativeAd.getInteractionType()) {
                // download
                case 4:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    // Button extends TextView, so both branches behave the same. A non-text
                    // call-to-action view is made visible but gets no label.
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                    }
                    break;
                // phone call
                case 5:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;
                // view details
                case 3:
                case 2:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                    }
                    break;
                default:
                    // Any other interaction type hides the call-to-action button.
                    holder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Binds the video modes. It hides the main image and group sections, and in a shared "all"
     * layout it adds a TTMediaView if no video-tagged view exists yet. It then binds the available
     * view ids, including the media view through mediaViewIdId, and runs bindAdViews. No image is
     * loaded here.
     */
    private static void bindVideoAd(
            final Activity activity,
            final int viewId,
            @NonNull final View container,
            final int tagId,
            @NonNull GMNativeAd gmNativeAd) {
        final VideoHolder holder = new VideoHolder();
        View adContainer = container.findViewWithTag(AppContextHolder.context.getResources().getString(tagId));
        View groupView = adContainer.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        View groupContainer = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContainer != null) {
            groupContainer.setVisibility(View.GONE);
        }
        // Resource ids are compared directly. Only the shared layout gets a media view added at
        // runtime; the dedicated video layout is used as inflated.
        if (R.string.qfq_tag_gm_native_type_all == tagId) {
            View videoView = adContainer.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                // The shared layout must hold a ViewGroup tagged main_content, or the cast or the
                // addView below fails.
                ViewGroup mainContainer = (ViewGroup) adContainer.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                // The root of the inflated layout must be a TTMediaView. Inflating with
                // mainContainer as parent but not attaching gives the view layout params suited to
                // that container.
                TTMediaView videoContainer = (TTMediaView) LayoutInflater.from(AppContextHolder.context).inflate(R.layout.qfq_ad_tt_video, mainContainer, false);
                // The height is half of (screen width minus 76dp). For example, if the screen is
                // 1080px wide and dpToPx returns 228 for 76dp, the height is (1080 - 228) / 2 =
                // 426px.
                int targetHeight = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76)) / 2;
                ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = targetHeight;
                    videoContainer.setLayoutParams(layoutParams);
                }
                // On later binds into this layout, the lookup above finds the added view by the
                // video tag (if its layout sets that tag), so it is added only once.
                mainContainer.addView(videoContainer);
            }
        }

        holder.titleView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoContainer = (ViewGroup) adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // The video-tagged view is assigned to a FrameLayout field, so it must be a FrameLayout.
        holder.mediaView = adContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = adContainer.
                findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        GMViewBinder.Builder builder = new GMViewBinder.Builder(viewId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if(holder.sourceView != null){
            builder.sourceId(holder.sourceView.getId());
        }
        if(holder.descriptionView != null){
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if(holder.mediaView != null){
            // It is made visible because single-image and group binds set the video view to GONE
            // in a shared layout.
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if(holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if(holder.logoContainer != null){
            holder.logoContainer.removeAllViews();
            holder.logoContainer.bringToFront();
            builder.logoLayoutId(holder.logoContainer.getId());
        }
        GMViewBinder build = builder.build();

        bindAdViews(activity, container, tagId, holder, gmNativeAd, build);
        return;
    }

    /**
     * Binds the three-image group mode. In a shared layout it shows the group section, and it
     * hides the single main image and video views. The first thumbnail is registered both as the
     * main image and as group image 1. After bindAdViews, thumbnails are loaded from the ad's
     * image list.
     */
    private static void bindGroupAd(final Activity activity,
                                    final int viewId,
                                    @NonNull final View container,
                                    final int tagId,
                                    @NonNull GMNativeAd gmAppInfo) {
        final GroupHolder holder = new GroupHolder();
        final View parentContainer = container.findViewWithTag(AppContextHolder.context.getResources().getString(tagId));
        if (R.string.qfq_tag_gm_native_type_all == tagId) {
            // Only the shared layout needs this, because the other binds set the group section to
            // GONE there. The group-content view must exist in that layout.
            parentContainer.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content)).setVisibility(View.VISIBLE);
        }

        View normalMainView = parentContainer.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (normalMainView != null) {
            normalMainView.setVisibility(View.GONE);
        }

        View normalMainVideoView = parentContainer.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (normalMainVideoView != null) {
            normalMainVideoView.setVisibility(View.GONE);
        }
        holder.titleView = parentContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = parentContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = parentContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = parentContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = parentContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoContainer = (ViewGroup) parentContainer
                .findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1View = parentContainer.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2View = parentContainer.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3View = parentContainer.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = parentContainer.
                findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        GMViewBinder.Builder builder = new GMViewBinder.Builder(viewId);

        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if(holder.sourceView != null){
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.groupImage1View != null) {
            // The first thumbnail also fills the binder's main image slot.
            builder.mainImageId(holder.groupImage1View.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if(holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if(holder.logoContainer != null){
            holder.logoContainer.removeAllViews();
            holder.logoContainer.bringToFront();
            builder.logoLayoutId(holder.logoContainer.getId());
        }
        if (holder.groupImage1View != null) {
            builder.groupImage1Id(holder.groupImage1View.getId());

        }
        if(holder.groupImage2View != null) {
            builder.groupImage2Id(holder.groupImage2View.getId());

        }
        if(holder.groupImage3View != null) {
            builder.groupImage3Id(holder.groupImage3View.getId());
        }
        GMViewBinder build = builder.build();
        holder.binder = build;

        bindAdViews(activity, container, tagId, holder, gmAppInfo, build);
        // Thumbnails load only when the list has at least three entries. Extra entries are
        // ignored, and with two or fewer no thumbnail is loaded.
        if (gmAppInfo.getImageList() != null && gmAppInfo.getImageList().size() >= 3) {
            String imageUrl1 = gmAppInfo.getImageList().get(0);
            String imageUrl2 = gmAppInfo.getImageList().get(1);
            String imageUrl3 = gmAppInfo.getImageList().get(2);

            // Each URL is checked on its own, so one null entry leaves only its own thumbnail
            // empty.
            if (imageUrl1 != null) {
                ImageLoader.loadImageDefault(activity, imageUrl1, holder.groupImage1View);
            }
            if (imageUrl2 != null) {
                ImageLoader.loadImageDefault(activity, imageUrl2, holder.groupImage2View);
            }
            if (imageUrl3 != null) {
                ImageLoader.loadImageDefault(activity, imageUrl3, holder.groupImage3View);
            }
        }

        return;
    }


    /**
     * 原生广告的视图容器
     */
    public static class BaseHolder {
        /**
         * 创意按钮
         */
        public View callToActionView;

        /**
         * 广告标题
         */
        public TextView titleView;

        /**
         * 广告描述
         */
        public TextView descriptionView;

        /**
         * 广告来源
         */
        public TextView sourceView;

        /**
         * 广告logo容器
         */
        public ViewGroup logoContainer;

        /**
         * icon
         */
        public ImageView iconView;


        /**
         * Dislike标签
         */
        public View dislikeView;

        /**
         * 广告视图绑定关系
         */
        public GMViewBinder binder;

        /**
         * A private constructor, so holders can only be created inside NativeAdBinder; the bind
         * methods fill the public fields directly.
         */
        private BaseHolder() {
        }
    }

    /**
     * Holder for the large, vertical and small image modes; bindAdViews adds its mainImageView to
     * the click list.
     */
    public static class SingleImageHolder extends BaseHolder {

        /**
         * 大图或者icon
         */
        public ImageView mainImageView;

        private SingleImageHolder() {
        }
    }

    /**
     * Holder for the group mode; bindAdViews adds all three thumbnails to the click list.
     */
    public static class GroupHolder extends BaseHolder {

        /**
         * 三小图之第一小图
         */
        public ImageView groupImage1View;
        /**
         * 三小图之第二小图
         */
        public ImageView groupImage2View;
        /**
         * 三小图之第三小图
         */
        public ImageView groupImage3View;

        private GroupHolder() {
        }
    }

    /**
     * Holder for the video modes; mediaView is filled from the video-tagged view and registered
     * both as a click view and as the binder's media view.
     */
    public static class VideoHolder extends BaseHolder {
        /**
         * 视频播放容器
         */
        public FrameLayout mediaView;

        private VideoHolder() {
        }
    }

    /**
     * Returns a fixed string literal, the same value on every call.
     */
    public static String logMarker() {
        return "wjyouruo";
    }
}
