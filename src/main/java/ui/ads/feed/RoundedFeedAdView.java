/*
 * Shows a feed ad on a white rounded card whose width comes from the screen width, not from the
 * parent. The constructor reads styled attributes, makes padding symmetric, computes contentWidth
 * from the final padding and may call refresh. onMeasure forces that width, and dispatchDraw
 * paints the card behind the children. refresh sends the ad code and the caching and backup flags
 * to the activity service and relays callbacks to the listener from setListener.
 */
package ui.ads.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import reward.dialog.RewardDialogBuilder;

import ad.AdCallbackDispatcher;
import ad.AdListener;

import app.service.ServiceLocator;
import app.helper.ScreenUtils;

import cn.talrolor.promotion.R;

public class RoundedFeedAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Corner radius of the card in pixels, 6dp by default.
     */
    private final int radius;
    private final boolean centerHorizontal;
    //广告代码信息
    private String adCode;
    //忽略APP_OPEN的信息
    private boolean ignoreAppOpen;
    //是否预加载
    private boolean autoCache;
    //是否自动备用
    private boolean autoBackup;
    //控件固定宽度：屏幕宽度减去76dp再加上左右内边距
    private final int contentWidth;
    //回调监听
    private AdListener listener;

    public RoundedFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = array.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils.dpToPx(context, 6));
        centerHorizontal = array.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = array.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Defaults to 5dp when absent, so the else branch runs only when padding is given as zero
        // or less.
        int padding = array.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils.dpToPx(context, 5));
        boolean autoRefresh = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        array.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes horizontal and vertical padding symmetric by taking the larger side of each
            // pair.
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingY = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, paddingY, padding, paddingY);
        }
        // Computed after padding is final because it adds that padding; e.g. a 1080px screen at
        // density 3 with 15px padding per side gives 1080 - 228 + 30 = 882px.
        contentWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        if (autoRefresh) {
            refresh();
        }
    }

    /**
     * Changing the code triggers a new load at once.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        refresh();
    }

    private void centerInLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card is drawn only when height exceeds the vertical padding, so a view that holds
        // nothing but padding stays blank.
        int height = getHeight();
        //有内容高度时绘制白色圆角背景
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Drawn before super.dispatchDraw so the children appear on top; the card spans the
            // full height and contentWidth, padding included.
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any XML background is drawn once and then removed, which leaves the rounded card as the
        // only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored: width is always exactly contentWidth, while height
        // follows the parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (centerHorizontal) {
            centerInLayout(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        // Nothing loads until the info service is initialized, unless ignoreAppOpen is set.
        if (!ignoreAppOpen && !ServiceLocator.getInfoService().isInitialized()) return;
        Context context = getContext();
        // Only an Activity context triggers a load; any other context leaves the view as it is.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // The ad code, autoCache and autoBackup reach the activity service through the
            // builder.
            ServiceLocator.getActivityService().loadFeed(new RewardDialogBuilder(activity, this)
                    .setPrimaryText(adCode)
                    .setAutoDismiss(autoCache)
                    .setFullScreen(autoBackup), new AdListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onError(int errorCode, String message) {
                    // Errors are only forwarded, so the view keeps its visibility.
                    if (listener != null) listener.onError(errorCode, message);
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) listener.onAdClicked();
                }

                @Override
                public void onDismiss() {
                    // The dispatcher receives this anonymous listener itself.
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
        }
    }
}
