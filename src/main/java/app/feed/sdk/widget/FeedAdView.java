/*
 * Hosts a native feed ad loaded through AdManager.loadFeed, drawing a white rounded card behind it
 * and forcing its width to a fixed value derived from the screen width. The constructor reads
 * radius, centering, ad code, padding and flags from attributes, normalizes padding, computes the
 * width, then loads unless auto-load is turned off. loadAd runs only when ServiceLocator reports
 * ads enabled or the ignore flag is set, and only for an Activity context; feed callbacks are
 * forwarded to the optional NativeListener. setAdCode and loadAdWithCode change the inputs and
 * then reload.
 */
package app.feed.sdk.widget;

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

import app.feed.sdk.R;
import com.client.app.ads.AdManager;

import app.ads.NativeAd2;

import app.ads.util.ServiceLocator;

import app.helper.ScreenUtils;

import app.ads.nativebind.AdRequest;
import app.ads.nativebind.BaseFeedListener;

public class FeedAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Card corner radius in pixels, 6dp by default.
     */
    private final int rd;
    /**
     * When true, setLayoutParams adds horizontal centering for the parent layout.
     */
    private final boolean ch;
    /**
     * Card width in pixels, fixed at construction; used both to measure the view and to draw the
     * card.
     */
    private final int wd;
    private String adc;
    private NativeAd2.NativeListener listener;
    /**
     * When true, loadAd skips the ServiceLocator enabled check.
     */
    private boolean ign;
    /**
     * This flag and autoBackup are passed to the request as setClickable and setDismissable.
     */
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        rd = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6));
        ch = a.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adc = a.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ign = a.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int pad = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5));
        boolean isAutoLoad = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        a.recycle();
        // The padding attribute defaults to 5dp, so all four sides get it unless it resolves to 0
        // or less.
        if (pad > 0) {
            setPadding(pad, pad, pad, pad);
        } else {
            // Otherwise padding is made symmetric from the larger of each pair, e.g. start 4 and
            // end 8 give 8 on both sides.
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Padding is added back onto the width: a 1080 px screen at density 3 with 15 px side
        // padding gives 1080 - 228 + 15 + 15 = 882.
        wd = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        if (isAutoLoad) {
            loadAd();
        }
    }

    /**
     * Centers the view for linear, relative and frame parents; other layout param types are left
     * unchanged.
     */
    private void applyLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // white rounded card behind the ad content
        if (getHeight() - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Drawn only when there is height beyond the vertical padding, and before the children
            // so the card sits underneath them.
            canvas.drawRoundRect(0, 0, wd, getHeight(), rd, rd, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clears any background on draw, leaving the card from dispatchDraw as the only backdrop.
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // width is always fixed to the computed card width
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(wd, MeasureSpec.EXACTLY);
        // Only the width is forced; the height spec from the parent passes through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied to the params before they are stored, so it takes effect in the
        // parent's next layout.
        if (ch) {
            applyLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(NativeAd2.NativeListener l) {
        this.listener = l;
    }

    public void setAdCode(String adCode) {
        this.adc = adCode;
        loadAd();
    }

    public void loadAd() {
        // Without the ignore flag, a disabled ServiceLocator turns every load into a no-op.
        if (!ign && !ServiceLocator.getInstance().isEnabled()) return;
        Context c = getContext();
        // A non-Activity context, such as an application context, loads nothing and reports
        // nothing.
        if (c instanceof Activity) {
            // The ad code is sent as the request's user id, and this view is the container the
            // feed ad is placed into.
            AdRequest ar = new AdRequest()
                    .setContainer(this)
                    .setUserId(adc)
                    .setClickable(autoCache)
                    .setDismissable(autoBackup);
            AdManager.loadFeed((Activity) c, ar, new BaseFeedListener() {

                @Override
                public void onAdClicked() {
                    // The base listener's handling runs first, then the event is forwarded to the
                    // optional listener.
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        }
    }

    /**
     * Replaces both the ad code and the autoCache flag before reloading, so later loadAd calls
     * keep them.
     */
    public void loadAdWithCode(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adc = adCode;
        loadAd();
    }
}
