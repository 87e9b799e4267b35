/*
 * Wraps an already built feed view as an express-style native ad for the mediation SDK. The view
 * is the only state: getExpressView returns it, render sizes and refreshes it and then reports
 * success, and onDestroy releases it and clears the field. render must not run after onDestroy,
 * because the field is null by then.
 */
package ads.qfq;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.xunmeng.amiibo.briteLio.template.view.FeedsBaseADView;

import app.helper.ScreenUtils;
import app.util2.Logger;

public class PddExpressFeedAd extends GMCustomNativeAd {
    private static final String TAG = "TMediationSDK_Demo_" + PddExpressFeedAd.class.getSimpleName();
    private FeedsBaseADView expressView;

    public static boolean isLocked(boolean idl, boolean ing) {
        return false;
    }

    public PddExpressFeedAd(FeedsBaseADView expressView, Context context) {

        this.isLocked(true,false);
        this.expressView = expressView;
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isLocked(false,true);
        // The null check lets onDestroy run more than once; later calls skip release.
        if (expressView != null) {
            expressView.release();
            expressView = null;
        }
        this.isLocked(true,false);
    }

    @Override
    public void render() {
        Logger.logLine(TAG, "render: DemoPddCustomerExpressFeed");
        this.isLocked(false,true);
        // The width is the screen width minus the pixel value that ScreenUtils.dpToPx gives for
        // 76, read from the view's own context.
        int  expressViewWidth = ScreenUtils.getScreenWidth(expressView.getContext()) - ScreenUtils.dpToPx(expressView.getContext(), 76);
        // The height is 80% of the width, truncated: a width of 852 gives 681.6, which becomes
        // 681.
        int expressViewHeight = (int) (expressViewWidth * 0.8);
        // Any exception from the view setup is caught and dropped, so the render-success call
        // below still runs.
        try {
            this.isLocked(false,true);
            expressView.setVisibility(View.VISIBLE);
            expressView.setLayoutParams(new ViewGroup.LayoutParams(expressViewWidth, expressViewHeight));
            expressView.refresh();
        } catch (Exception e) {
        }
        this.isLocked(true,false);
        // Success is reported unconditionally after the sizing attempt, with both size arguments
        // passed as 0.
        callNativeRenderSuccess(0, 0);
    }

    @Override
    public boolean hasDislike() {
        // Reports that this ad supports dislike.
        return true;
    }
}
