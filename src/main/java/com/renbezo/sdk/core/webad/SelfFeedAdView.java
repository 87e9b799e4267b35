/*
 * Shows one web-rendered feed ad whose HTML arrives Base64-encoded in an AdResponse, and forwards
 * the page's JavaScript events to an interaction listener. The three-argument constructor inflates
 * the layout and configures the web view through the base class, which attaches AdJsBridge. It
 * also sizes the root layout from the ad's aspect ratio, and loadHtmlContent must then be called
 * to render the page. The bridge moves show, click and error events onto the activity's UI thread
 * before they reach the listener. Download and in-app URL requests go to helper classes instead.
 * Because the activity is held only weakly, events are dropped once it is gone.
 */
package com.renbezo.sdk.core.webad;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.talrolor.promotion.R;
import com.sdk.ad.core.net.model.AdResponse;

import interaction.AdInteractionHost;
import interaction.AdNavigator;
import app.util2.AdPopupRouter;

import java.lang.ref.WeakReference;

public class SelfFeedAdView extends BaseWebAdView implements AdInteractionHost {

    private WeakReference<Activity> activityRef;
    private AdResponse adModel;
    private RelativeLayout rootLayout;
    /**
     * Each posted runnable reads this field again when it runs, so a listener that is replaced or
     * cleared after a JavaScript call decides whether the event is delivered.
     */
    public AdInteractionHost.AdInteractionListener adInteractionListener;

    /**
     * Leaves adModel, activityRef and webView null, so bindAdSize and loadHtmlContent need the
     * three-argument constructor.
     */
    public SelfFeedAdView(Context context) {
        super(context);
    }

    public AdInteractionHost.AdInteractionListener getInteractionListener() {
        return adInteractionListener;
    }

    @NonNull
    @Override
    public View getAdView() {
        return this;
    }

    @Override
    public void setAdInteractionListener(AdInteractionHost.AdInteractionListener listener) {
        this.adInteractionListener = listener;
    }

    // Callbacks exposed to the ad page's JavaScript as "QFQAd".
    public class AdJsBridge {
        private AdJsBridge() {
        }

        @JavascriptInterface
        public void onAdClicked() {
            if (activityRef != null && activityRef.get() != null) {
                // The listener is called inside runOnUiThread, so it always runs on the UI thread,
                // whatever thread the JavaScript call arrives on.
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onAdClicked();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void onAdShow() {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onAdShow();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void onError(final int code, final String message) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onError(code, message);
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void downloadApp(String url, String packageName, String appName, String adInfo) {
            AdPopupRouter.startAppDownload(activityRef.get(), url, packageName, appName, adInfo);
        }

        @JavascriptInterface
        public void openInnerUrl(String adInfo, String adId, String title) {
            if (activityRef != null && activityRef.get() != null) {
                AdNavigator.reportEvent(title, "openInnerUrl", adInfo, -1);
                AdNavigator.openUrl(activityRef.get(), adInfo, adId, title);
            }
        }
    }

    @Override
    public void bindJsBridge() {
        if (webView != null) {
            // The page reaches these methods through a global object named QFQAd; webView is null
            // here only when the one-argument constructor was used.
            webView.addJavascriptInterface(new AdJsBridge(), "QFQAd");
        }
    }

    public SelfFeedAdView(Context context, AdResponse model, int adWidth) {
        super(context);
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException here.
        activityRef = new WeakReference<>((Activity) context);
        adModel = model;
        final View rootView = RelativeLayout.inflate(getContext(), R.layout.qfq_self_feed_ad, this);
        webView = rootView.findViewById(R.id.qfq_self_feed_ad_webView);
        rootLayout = rootView.findViewById(R.id.qfq_ad_root_rl);
        configureWebView(webView);
        bindAdSize(adWidth);
    }

    // Scales the ad to the given width, keeping the ad's aspect ratio.
    private void bindAdSize(int adWidth) {
        // Only the first ad in the list is used, and an empty list throws.
        AdResponse.QfqActionInfo info = (AdResponse.QfqActionInfo) adModel.getModel().getAdsList().get(0);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) rootLayout.getLayoutParams();
        // For a 600 x 250 ad and an adWidth of 1080: 250 / 600 = 0.4167, and 0.4167 * 1080 = 450.
        // Float division keeps the fraction that integer division would lose.
        int adHeight = (int) ((float) info.getHeight() / info.getWidth() * adWidth);
        layoutParams.width = adWidth;
        layoutParams.height = adHeight;
        rootLayout.setLayoutParams(layoutParams);
    }

    public void loadHtmlContent() {
        AdResponse.QfqActionInfo info = (AdResponse.QfqActionInfo) adModel.getModel().getAdsList().get(0);
        // The decoded text is passed as HTML markup, not as an address to fetch; with a null base
        // URL, relative links in it have nothing to resolve against.
        String realUrl = new String(Base64.decode(info.getContent().getBytes(), Base64.DEFAULT));
        webView.loadDataWithBaseURL(null, realUrl, "text/html", "utf-8", null);
    }
}
