// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTNativeAd: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.PlainAd;

import java.util.List;

/**
 * A self-rendered ad: the app lays it out, then registers its views; taps report clicks (a view in both lists
 * counts as a click) and the container on screen reports the show.
 */
public class TTNativeAd {
    protected final Context context;

    TTNativeAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View v : creativeViews) {
            if (v != null) {
                v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
            }
        }
        for (View v : clickViews) {
            if (v != null) {
                v.setOnClickListener(x -> listener.onAdClicked(x, this));
            }
        }
        PlainAd.onShown(container, () -> listener.onAdShow(this));
    }

    public int getInteractionType() {
        return PlainAd.NO_ACTION;
    }

    /** A plain ad downloads nothing. */
    public void setActivityForDownloadApp(Activity activity) {
    }
}
