// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import standin.PlainAd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A native ad. Express: render() makes the "Ad" view (getExpressView) and reports onRenderSuccess. Native: a
 * large-image ad (mode 3) titled "Ad", with no image, icon or action; registerView makes the given views report
 * clicks and the container on screen report the show. No dislike; no network serves it, so getShowEcpm() is null.
 */
public class GMNativeAd {
    private final Context context;
    private final boolean express;
    private GMNativeAdListener listener;
    private View expressView;

    GMNativeAd(Context context, boolean express) {
        this.context = context;
        this.express = express;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() {
        return express;
    }

    public void render() {
        expressView = PlainAd.view(context, this::click);
        PlainAd.onShown(expressView, this::show);
        PlainAd.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(PlainAd.WIDTH, PlainAd.HEIGHT);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        for (List<View> views : Arrays.asList(clickViews, creativeViews)) {
            for (View v : views) {
                if (v != null) {
                    v.setOnClickListener(x -> click());
                }
            }
        }
        PlainAd.onShown(container, this::show);
    }

    private void click() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    private void show() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public int getAdImageMode() {
        return 3;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    public String getActionText() {
        return null;
    }

    public int getInteractionType() {
        return PlainAd.NO_ACTION;
    }

    public boolean hasDislike() {
        return false;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }
}
