package com.client.app.ads;

import static org.junit.Assert.assertEquals;
import static app.ads.AdTestKit.await;
import static app.ads.AdTestKit.closeAd;
import static app.ads.AdTestKit.serveAdConfig;

import android.app.Activity;

import com.sdk.ad.core.model.AdRequestParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager2;
import app.ads.RewardAdHandler;
import app.ads.nativebind.BaseFeedAdListener;

/** Job 1: a reward video for an ad code, its slot from the ad config. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        serveAdConfig("{\"adTurn\":1,\"priority\":[{\"type\":4,\"csj\":10}],"
                + "\"platform\":[{\"channel\":\"csj\",\"reward\":\"901\"}]}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardVideoShowsRewardsAndCloses() throws Exception {
        AdRequestParams params = new AdRequestParams.Builder().adCode("task_reward").build();
        RewardAdHandler handler = AdManager2.getAdProvider().createFullScreen(params, activity);
        List<String> events = new ArrayList<>();
        handler.showRewardAd(new BaseFeedAdListener() {
            @Override
            public void onRewardStage(String msg) {
                events.add("show");
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }

            @Override
            public void onRewardClosed(String msg) {
                events.add("close");
            }
        }, false);
        await(() -> events.contains("reward"));
        closeAd();
        assertEquals(List.of("show", "reward", "close"), events);
    }
}
