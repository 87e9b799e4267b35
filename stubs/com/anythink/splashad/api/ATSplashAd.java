// Stand-in for TopOn (AnyThink) SDK's splash ad. A load with a placement id succeeds on the main
// looper (never by timeout); an empty id fails. Showing puts the plain "Ad" view in the container:
// show on show, click on tap, dismiss when "Close" is tapped. Callbacks go to the listener in the
// field mListener at the time they fire (the app swaps it by reflection).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import standin.PlainAd;

public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener mListener;
    private boolean loaded;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        PlainAd.post(() -> {
            if (PlainAd.noSlot(placementId)) {
                if (mListener != null) mListener.onNoAdError(AdError.noPlacement());
                return;
            }
            loaded = true;
            if (mListener != null) mListener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, final ViewGroup container) {
        if (!loaded) {
            PlainAd.post(() -> {
                if (mListener != null) mListener.onNoAdError(new AdError("not_ready", "no ad loaded"));
            });
            return;
        }
        loaded = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        final View[] shown = new View[1];
        shown[0] = PlainAd.view(activity, () -> {
            if (mListener != null) mListener.onAdClick(info);
        }, () -> {
            container.removeView(shown[0]);
            if (mListener != null) mListener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
        container.addView(shown[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PlainAd.post(() -> {
            if (mListener != null) mListener.onAdShow(info);
        });
    }
}
