package com.client.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ads.AdTestKit.await;
import static app.ads.AdTestKit.closeAd;
import static app.ads.AdTestKit.serveAdConfig;

import android.app.Activity;

import com.sdk.ad.core.model.AdRequestParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.rewardvideo.AdCacheTrigger;
import app.ads.AdManager2;
import app.ads.RewardAdHandler;
import app.ads.nativebind.AdRequest;
import app.ads.nativebind.BaseFeedAdListener;
import app.ads.nativebind.AdCallback;
import standin.PlainAd;

/** A reward video for an ad code, its slot from the ad config, with one try of the backup unit. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    /** The ad config with a csj reward unit and a backup unit (run through TopOn). */
    private static String config(String unit, String backupUnit) {
        // The unit ids are spliced into the JSON unescaped, so they must be plain digits or other
        // JSON-safe text.
        return "{\"adTurn\":1,\"priority\":[{\"type\":4,\"csj\":10}],\"platform\":["
                + "{\"channel\":\"csj\",\"reward\":\"" + unit + "\"},{\"channel\":\"backup\",\"reward\":\"" + backupUnit + "\"}]}";
    }

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        // NO_FILL belongs to the class, so units marked empty in one test would otherwise make
        // loads in later tests fail.
        PlainAd.NO_FILL.clear();
    }

    /** Loads a reward video for the code as CheckinActivity does; the events reach the caller. */
    private void play(String code, String unit, String backupUnit) throws Exception {
        serveAdConfig(config(unit, backupUnit));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ad code travels in the request's user id field.
        AdManager.loadRewardedVideo(activity, new AdRequest().setUserId(code), new AdCallback() {
            @Override
            public void onVideoShow() {
                events.add("show");
            }

            @Override
            public void onResponse(boolean success, String data) {
                // The tests rely on these two words: a true response counts as a close, a false
                // one as a failure.
                events.add(success ? "closed" : "failed");
            }
        });
    }

    @Test
    public void rewardVideoShowsAndItsCloseReachesTheCaller() throws Exception {
        play("task_reward", "901", "902");
        await(() -> events.contains("show"));
        // The assertion follows with no wait, so the close must already be delivered when closeAd
        // returns.
        closeAd();
        assertEquals(List.of("show", "closed"), events);
    }

    @Test
    public void theRewardReachesTheHandlersListenerBeforeTheClose() throws Exception {
        serveAdConfig(config("931", "932"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This goes straight to the provider and skips AdManager, so the listener sees the reward
        // verification itself.
        RewardAdHandler handler = AdManager2.getAdProvider().createFullScreen(
                new AdRequestParams.Builder().adCode("task_reward").build(), activity);
        handler.showRewardAd(new BaseFeedAdListener() {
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
        // Order matters: the reward has to be verified before the close is reported.
        assertEquals(List.of("reward", "close"), events);
    }

    @Test
    public void failedLoadTriesTheBackupUnitOnce() throws Exception {
        // 911 gets no fill, so the load has to fall back to the backup unit 912.
        PlainAd.NO_FILL.add("911");
        play("task_reward", "911", "912");
        await(() -> events.contains("show"));
        closeAd();
        assertEquals(List.of("show", "closed"), events);
        // The backup unit showed, and its cache was refilled after the show.
        assertTrue(AdCacheTrigger.hasValidCache("top_un", 4, "912"));

        // The second round reuses the same list, so it is emptied first.
        events.clear();
        // With both units empty, the backup is tried once and the caller gets a single failure,
        // with no further retry.
        PlainAd.NO_FILL.addAll(List.of("921", "922"));
        play("task_reward", "921", "922");
        await(() -> !events.isEmpty());
        assertEquals(List.of("failed"), events);
    }
}
