// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTFeedAd: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import standin.PlainAd;

import java.util.Collections;
import java.util.List;

/**
 * A feed ad titled "Ad", with no images: its media view (image mode 5) is the plain "Ad" view, and no video plays.
 */
public class TTFeedAd extends TTNativeAd {
    private View adView;

    TTFeedAd(Context context) {
        super(context);
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    public int getImageMode() {
        return 5;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    /** No video plays, so this listener is never called. */
    public void setVideoAdListener(VideoAdListener listener) {
    }

    public View getAdView() {
        if (adView == null) {
            adView = PlainAd.view(context, null);
        }
        return adView;
    }
}
