package com.client.app.ads;

import static app.ads.AdTestKit.await;
import static app.ads.AdTestKit.closeAd;
import static app.ads.AdTestKit.serveAdConfig;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.FullScreenAd;
import app.ads.nativebind.AdCallback;

/** A full-screen video and an interstitial load, show and close through their listeners. */
@RunWith(RobolectricTestRunner.class)
public class VideoAndInterstitialTest {

    @Test
    public void fullScreenVideoAndInterstitialShowAndClose() throws Exception {
        // One config supplies both the full-screen unit and the interaction unit.
        serveAdConfig("{\"adTurn\":1,\"priority\":[{\"type\":5,\"csj\":10},{\"type\":3,\"csj\":10}],"
                + "\"platform\":[{\"channel\":\"csj\",\"fullscreen\":\"905\",\"interaction\":\"903\",\"interactionRenderType\":1}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        List<String> video = new ArrayList<>();
        AdManager.loadFullScreenVideoByCode(activity, "task_video", new AdCallback() {
            @Override
            public void onVideoShow() {
                video.add("show");
            }

            @Override
            public void onResponse(boolean result, String data) {
                video.add("done " + result);
            }
        });
        await(() -> video.contains("show"));
        closeAd();
        // A full-screen video closed after showing reports a true result.
        assertEquals(List.of("show", "done true"), video);

        List<String> interstitial = new ArrayList<>();
        AdManager.loadInteractionAd(activity, 3, "task_pop", false, new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow() {
                interstitial.add("show");
            }

            @Override
            public void onAdClicked() {
                interstitial.add("click");
            }

            @Override
            public void onDismiss() {
                interstitial.add("dismiss");
            }

            @Override
            public void onError(int code, String message) {
                interstitial.add("error " + code);
            }
        });
        await(() -> interstitial.contains("show"));
        closeAd();
        // No click was made, so only the show and the dismiss may be recorded.
        assertEquals(List.of("show", "dismiss"), interstitial);
    }
}
