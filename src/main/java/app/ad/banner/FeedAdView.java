package app.ad.banner;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sdk.ad.core.model.AdRequestParams;

import app.ad.AdInfo;
import app.ads.AdManager2;
import app.ads.NativeAd2;
import app.ads.util.AdManager;

/**
 * A feed (native) ad that a web page places over itself (AdInfo: ad code, posX/posY and side
 * margin, in the page's dp). It loads once it is added to the page's root view and reports to the
 * listener.
 */
public class FeedAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo adInfo;
    private NativeAd2 feedAd;
    private NativeAd2.NativeListener listener;

    public FeedAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        // Screen width minus twice the margin, in px: a 720 px screen at density 2 with margin 10
        // gives 720 - 40 = 680.
        int width = getResources().getDisplayMetrics().widthPixels - 2 * dp(adInfo.margin);
        setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // posX/posY are translations, applied on top of the position the parent gives the view.
        setTranslationX(dp(adInfo.posX));
        setTranslationY(dp(adInfo.posY));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setListen(NativeAd2.NativeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One request per view at most; a finishing activity gets none.
        if (feedAd != null || activity.isFinishing()) {
            return;
        }
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adInfo.adCode)
                .adViewAcceptedSize(getLayoutParams().width, 0)
                .userId(AdManager.getMemberId())
                .build();
        feedAd = AdManager2.getAdProvider().createFeed(params, activity);
        // If the provider gives no feed ad, the listener hears code -1, provided setListen was
        // called before attaching.
        if (feedAd == null) {
            if (listener != null) {
                listener.onError(-1, "feed ad unavailable");
            }
            return;
        }
        feedAd.showAd(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (feedAd != null) {
            // feedAd is not cleared after release, so a later attach does not load again.
            feedAd.release();
        }
        super.onDetachedFromWindow();
    }
}
