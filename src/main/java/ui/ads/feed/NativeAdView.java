/*
 * Hosts a native feed ad inside a layout inflated from a resource named in XML attributes. The
 * constructor reads the attributes, inflates the layout, evens out padding and, when auto-load is
 * on, calls refresh. refresh checks the service and Activity state, then posts loadAd onto the
 * tagged main image so the load uses that image's laid-out size. loadAd passes the request to the
 * activity service and relays its callbacks to the listener from setListener or setupAd, hiding
 * the view on error.
 */
package ui.ads.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import reward.dialog.RewardDialogBuilder;

import ad.AdCallbackDispatcher;
import ad.AdListener;

import app.service.ServiceLocator;

import cn.talrolor.promotion.R;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 信息流广告控件，继承自FrameLayout。
 * 从布局属性读取广告代码、布局ID等配置，并在主图控件完成布局后按其尺寸加载原生信息流广告。
 */
public class NativeAdView extends FrameLayout {
    /**
     * Read once in the constructor and applied each time layout params are set, so it cannot
     * change afterwards.
     */
    private final boolean centerHorizontal;
    //广告代码信息
    private String adCode;
    //忽略APP_OPEN的信息
    private boolean ignoreAppOpen;
    //是否预加载
    private boolean autoCache;
    //广告控件所使用的视图ID
    private int layoutId;
    //广告点击后是否移除
    private boolean removeIfClicked;
    //回调监听
    private AdListener listener;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every option comes from this styled array, which is recycled before inflation; defaults
        // apply when an attribute is absent, e.g. centering and auto-load default to true.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = array.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5dp when the attribute is absent, so the else branch below runs only when
        // padding is given as zero or less.
        int padding = array.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));
        boolean autoRefresh = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = array.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        array.recycle();
        // Inflation must come before refresh, because refresh looks up the main image by tag
        // inside this inflated layout.
        LayoutInflater.from(context).inflate(layoutId, this);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes padding symmetric from the individual attributes: paddingStart 4px and
            // paddingEnd 10px become 10px on both sides, and top and bottom are handled the same
            // way.
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingY = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, paddingY, padding, paddingY);
        }
        if (autoRefresh) {
            refresh();
        }
    }

    /**
     * Only stores the code; the ad is not reloaded until refresh is called.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Sets horizontal centering for the three parent layout types handled here; any other
     * LayoutParams type passes through unchanged.
     */
    private void centerInLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super draws the background once, then it is cleared, so later frames render without it.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centering is written into the params before super stores them, so the parent sees it on
        // its next layout.
        if (centerHorizontal) {
            centerInLayout(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        // Nothing loads until the info service is initialized, unless the ignore-app-open
        // attribute is set.
        if (!ignoreAppOpen && !ServiceLocator.getInfoService().isInitialized()) return;
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        // A non-Activity context, or a destroyed or finishing Activity, ends refresh without a
        // load.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // GONE views are not laid out, so switching to INVISIBLE lets the main image get a
            // size while staying hidden.
            if (getVisibility() == View.GONE) setVisibility(View.INVISIBLE);
            ImageView mainImageView = (ImageView) findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            //等待主图完成布局后再按其尺寸加载
            mainImageView.post(() -> loadAd(activity, mainImageView));
        }
    }

    private void loadAd(Activity activity, ImageView mainImageView) {
        // The builder carries the layout ID, the remove-if-clicked flag, the main image's pixel
        // size and the ad code to the activity service.
        ServiceLocator.getActivityService().loadNativeFeed(new RewardDialogBuilder(activity, this)
                .setRewardAmount(layoutId)
                .setSilent(removeIfClicked)
                .setSize(mainImageView.getWidth(), mainImageView.getHeight())
                .setPrimaryText(adCode), new AdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onFinish(boolean vertical) {
                if (listener != null) listener.onFinish(vertical);
            }

            @Override
            public void onError(int errorCode, String message) {
                // The view is hidden before the listener is told, and it is hidden even when no
                // listener is set.
                setVisibility(GONE);
                if (listener != null) listener.onError(errorCode, message);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onDismiss() {
                // Here this is the anonymous listener, and that is what the dispatcher receives.
                AdCallbackDispatcher.dispatchDismiss(this);
            }

            @Override
            public void onAdComplete() {
                AdCallbackDispatcher.dispatchComplete(this);
            }
        });
    }

    /**
     * Replaces any listener set earlier with one that forwards events to the dispatcher, then
     * loads at once whatever the auto-load attribute says.
     */
    public void setupAd() {
        setListener(new AdListener() {
            @Override
            public void onError(int errorCode, String message) {
                setVisibility(GONE);
            }

            @Override
            public void onAdClicked() {
                AdCallbackDispatcher.dispatchClicked(this);
            }

            @Override
            public void onAdShow() {
                AdCallbackDispatcher.dispatchShow(this);
            }

            @Override
            public void onDismiss() {
                AdCallbackDispatcher.dispatchDismiss(this);
            }

            @Override
            public void onFinish(boolean vertical) {
            }

            @Override
            public void onAdComplete() {
                AdCallbackDispatcher.dispatchComplete(this);
            }
        });
        refresh();
    }
}
