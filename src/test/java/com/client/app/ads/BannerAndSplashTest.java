package com.client.app.ads;

import static app.ads.AdTestKit.await;
import static app.ads.AdTestKit.serveAdConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.BannerAd;
import vch.qqf.common.loader.QfqAdLoader;

/** A banner loads into its container; a splash loads and reports close. */
@RunWith(RobolectricTestRunner.class)
public class BannerAndSplashTest {

    @Test
    public void bannerFillsContainerAndSplashCloses() throws Exception {
        // The one csj platform entry carries both the banner and the splash unit, so both loads in
        // this test are served from this one config.
        serveAdConfig("{\"adTurn\":1,\"priority\":[{\"type\":2,\"csj\":10},{\"type\":1,\"csj\":10}],"
                + "\"platform\":[{\"channel\":\"csj\",\"banner\":\"902\",\"bannerRenderType\":1,\"splash\":\"901\"}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        FrameLayout bannerBox = new FrameLayout(activity);
        // The box is made the content view first, so the banner's views are added to a container
        // already attached to the activity's window.
        activity.setContentView(bannerBox);
        List<String> banner = new ArrayList<>();
        AdManager.loadBannerAd(activity, "home_banner", bannerBox, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                banner.add("show");
            }

            @Override
            public void onAdClosed() {
                banner.add("close");
            }

            @Override
            public void onAdClicked() {
                banner.add("click");
            }

            @Override
            public void onError(int code, String message) {
                banner.add("error " + code);
            }
        });
        // This waits for any first callback, not just "show", so a failed load shows up below as
        // "error <code>" instead of as a timeout.
        await(() -> !banner.isEmpty());
        assertEquals(List.of("show"), banner);
        assertTrue(bannerBox.getChildCount() > 0);

        FrameLayout splashBox = new FrameLayout(activity);
        // A new box replaces the banner as content view, so the splash starts from an empty
        // container.
        activity.setContentView(splashBox);
        List<String> splash = new ArrayList<>();
        AdManager.loadSplashAd(activity, splashBox, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClick() {
                splash.add("click");
            }

            @Override
            public void onClose() {
                splash.add("close");
            }

            @Override
            public void onError() {
                splash.add("error");
            }
        });
        await(() -> splashBox.getChildCount() > 0);
        // The plain splash ends by its skip button.
        ((android.view.ViewGroup) ((android.view.ViewGroup) splashBox.getChildAt(0))).getChildAt(1).performClick();
        // Only "close" may arrive; the skip must not also report a click or an error.
        await(() -> !splash.isEmpty());
        assertEquals(List.of("close"), splash);
    }
}
