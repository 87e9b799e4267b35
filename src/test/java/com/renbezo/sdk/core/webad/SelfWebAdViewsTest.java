package com.renbezo.sdk.core.webad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.sdk.ad.core.net.model.AdResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import interaction.AdInteractionHost;

@RunWith(RobolectricTestRunner.class)
public class SelfWebAdViewsTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Each callback appends a tag, so the tests compare both which events came and their order.
     */
    private final AdInteractionHost.AdInteractionListener listener = new AdInteractionHost.AdInteractionListener() {
        public void onAdShow() { events.add("show"); }
        public void onAdClicked() { events.add("click"); }
        public void onError(int code, String message) { events.add("error " + code); }
        public void onAdSkip() { events.add("skip"); }
        public void onAdTimeOver() { events.add("over"); }
    };

    private static AdResponse ad(String html) {
        // NO_WRAP keeps line breaks out of the Base64 text, which is spliced into a JSON string
        // literal below.
        String content = Base64.encodeToString(html.getBytes(), Base64.NO_WRAP);
        return new Gson().fromJson("{\"model\":{\"adsList\":[{\"content\":\"" + content
                + "\",\"width\":600,\"height\":300}]}}", AdResponse.class);
    }

    private static WebView inner(BaseWebAdView view) {
        // webView is a wrapper; the shadow needs the real WebView it returns.
        return (WebView) view.webView.getView();
    }

    @Test
    public void feedAdSizesItselfShowsItsPageAndReportsToTheListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SelfFeedAdView view = new SelfFeedAdView(activity, ad("<p>feed ad</p>"), 300);
        view.setAdInteractionListener(listener);
        // The height follows the ad's 600x300 ratio at width 300: 300 * 300 / 600 = 150.
        assertEquals(150, view.findViewById(cn.talrolor.promotion.R.id.qfq_ad_root_rl).getLayoutParams().height);

        view.loadHtmlContent();
        // The page loads the decoded HTML, not the Base64 content.
        assertEquals("<p>feed ad</p>", shadowOf(inner(view)).getLastLoadDataWithBaseURL().data);
        // The bridge is registered as "QFQAd" for the page's script; the test calls its methods
        // directly instead.
        SelfFeedAdView.AdJsBridge bridge = (SelfFeedAdView.AdJsBridge) shadowOf(inner(view)).getJavascriptInterface("QFQAd");
        bridge.onAdShow();
        bridge.onAdClicked();
        bridge.onError(3, "no fill");
        assertEquals(List.of("show", "click", "error 3"), events);
    }

    @Test
    public void splashAdCountsDownOnceItsPageShows() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SelfSplashAdView view = new SelfSplashAdView(activity, ad("<p>splash ad</p>"));
        view.setAdInteractionListener(listener);
        view.loadAdHtml();
        assertEquals("<p>splash ad</p>", shadowOf(inner(view)).getLastLoadDataWithBaseURL().data);

        ((SelfSplashAdView.JsBridge) shadowOf(inner(view)).getJavascriptInterface("QFQAd")).onAdShow();
        // Six seconds of main-looper time lets the countdown started by onAdShow run out, so
        // "over" follows "show" with no skip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of("show", "over"), events);
    }
}
