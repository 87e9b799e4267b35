// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTNativeExpressAd: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.PlainAd;

/**
 * An express (banner, feed or interstitial) ad: render() makes the "Ad" view and hands it to onRenderSuccess; it
 * reports show once the view is on screen and a click when it is tapped. As an interstitial it shows full screen
 * and reports the dismiss.
 */
public class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** A plain ad offers no dislike, so this callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** A plain ad downloads nothing, so this listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return PlainAd.NO_ACTION;
    }

    public void render() {
        View ad = PlainAd.view(context, () -> listener.onAdClicked(view, PlainAd.NO_ACTION));
        view = ad;
        PlainAd.onShown(ad, () -> listener.onAdShow(ad, PlainAd.NO_ACTION));
        PlainAd.post(() -> listener.onRenderSuccess(ad, PlainAd.WIDTH, PlainAd.HEIGHT));
    }

    public void showInteractionExpressAd(Activity activity) {
        PlainAd.screen(activity, view, () -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    /** Nothing to release: no player, no network. */
    public void destroy() {
    }
}
