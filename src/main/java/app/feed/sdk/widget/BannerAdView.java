/*
 * Shows a banner ad inside this layout and reloads it on a repeating main-thread timer of interval
 * milliseconds (30000 unless the attribute says otherwise). loadBanner is the single entry point:
 * the constructor calls it when auto-load is set, and setInterval, the timer and the host
 * activity's ON_RESUME call it too; ON_PAUSE and detaching cancel pending reloads. The BannerAd
 * and the lifecycle observer are created on the first pass that has a live FragmentActivity host
 * and are released in onDetachedFromWindow. Callback2 receives true when the ad shows and false on
 * creation failure, error or close.
 */
package app.feed.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sdk.ad.core.model.AdRequestParams;

import app.feed.sdk.R;

import app.ads.AdManager2;
import app.ads.BannerAd;

import app.ads.util.AdManager;

import app.helper.ScreenUtils;

public class BannerAdView extends RelativeLayout {
    private final String bannerAdCode;
    private final Handler handler;
    private BannerAd bannerAd;
    private Callback2 callback;
    /**
     * Uptime in milliseconds of the last show attempt; 0 means nothing has loaded yet, which skips
     * the throttle check in loadBanner.
     */
    private long lastLoadTime;
    /**
     * Both the refresh period and the minimum gap between two loads.
     */
    private long interval;
    /**
     * Registered on the host activity's lifecycle at most once per attachment, and cleared on
     * detach so a later load registers it again.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Bound to the main looper so delayed reloads run on the UI thread, where the ad view is
        // touched.
        handler = new Handler(Looper.getMainLooper());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        interval = a.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        bannerAdCode = a.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean isAutoLoadBanner = a.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        a.recycle();
        if (isAutoLoadBanner) {
            loadBanner();
        }
    }

    /**
     * Resume goes through loadBanner, so its throttle still applies; pause drops every pending
     * reload, stopping the refresh cycle while the activity is in the background.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadBanner();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(Callback2 cb) {
        this.callback = cb;
    }

    /**
     * The new value takes effect at once, because loadBanner compares the elapsed time against it.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        loadBanner();
    }

    public void loadBanner() {
        long current = SystemClock.uptimeMillis();
        // too early for a refresh: reschedule for when the interval has passed
        if (lastLoadTime != 0 && current - lastLoadTime < interval) {
            handler.removeCallbacksAndMessages(null);
            // With interval 30000, last load at 100000 and now 110000, the reload is posted 30000
            // - 110000 + 100000 = 20000 ms later.
            handler.postDelayed(this::loadBanner, interval - current + lastLoadTime);
            return;
        }
        Context context = getContext();
        // Only a FragmentActivity host is used, since the lifecycle observer is attached to its
        // lifecycle.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (bannerAd == null) {
            FragmentActivity fa = (FragmentActivity) context;
            int wd = ScreenUtils.getScreenWidth(fa.getApplicationContext());
            AdRequestParams adRequestParams = new AdRequestParams.Builder()
                    .adCode(bannerAdCode)
                    .adViewAcceptedSize(wd, 0)
                    .userId(AdManager.getMemberId())
                    .build();
            bannerAd = AdManager2.getAdProvider().createBanner(adRequestParams, fa);
            if (lifecycleObserver == null) {
                lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
                fa.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        // createBanner can yield null; the caller then gets a failure result and no reload is
        // scheduled.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // Stamped before show, so the throttle counts from this attempt even when the ad later
        // reports an error.
        lastLoadTime = SystemClock.uptimeMillis();
        // Each refresh reuses the same BannerAd object, destroying its current content and showing
        // it into this view again.
        bannerAd.destroy();
        bannerAd.show(this, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClosed() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
        // Replaces any pending reload with one a full interval from now, so only one timer is ever
        // queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadBanner, interval);
    }

    /**
     * Reports true when the ad shows and false on creation failure, error or close.
     */
    public interface Callback2 {
        void onResult(boolean success);
    }
}
