// Stand-in for the Kuaishou ad SDK's full-screen video ad: shows the plain "Ad" screen once. Play
// start on show, click on tap; play end and page dismiss when it is closed.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.PlainAd;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    /** True until the ad has been shown. */
    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        PlainAd.showScreen(activity, () -> {
            if (listener != null) listener.onAdClicked();
        }, () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            }
        });
        PlainAd.post(() -> {
            if (listener != null) listener.onVideoPlayStart();
        });
    }
}
