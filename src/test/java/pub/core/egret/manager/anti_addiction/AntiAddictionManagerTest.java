package pub.core.egret.manager.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.ads.AdConfig;
import app.analytics.EventParams;
import app.home.config.PullUpConfigApi;
import app.init.AdSdkInitializer;
import app.main.sdk.core.SdkManager;
import backend.BackendStandIn;
import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

/**
 * With the switch on in the pull-up config, start() checks the identity; a verified minor's
 * play time is posted, an alarm brings AntiAddictionService back, and the play-time limit and the
 * curfew lock the game. Nothing in the first commit calls start(); the test calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionManagerTest {

    /**
     * The default zone as it was before setUp changed it. tearDown puts it back, since the default
     * is shared by the whole JVM.
     */
    private TimeZone zone;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Before
    public void setUp() throws Exception {
        // The device clock is read too: a zone where it is now about noon keeps it out of the curfew.
        zone = TimeZone.getDefault();
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Shifts the zone so local time is about noon. At 05:00 UTC this gives GMT+7, and the
        // offset ranges from GMT-11 to GMT+12.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - hour)));
        BackendStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdSdkInitializer.getInstance().init(app, new AdConfig.Builder().setAppId("app-31").setAppName("sign-key").build(), null);
        SdkManager.getInstance().init(app, new EventParams());
        JsonObject config = new JsonObject();
        config.addProperty("antiAddiction", true);
        BackendStandIn.state().configs.put("/v2/Home/PullUpAppConfigConfig2", config);
        // The config is fetched once per process and then kept: an earlier test may have kept one.
        JSONObject kept = PullUpConfigApi.getInstance().requestConfigJson();
        // Null when nothing has been kept yet; the config served above is then fetched instead.
        if (kept != null) {
            kept.put("antiAddiction", true);
        }
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void identityThenPlayTimeThenLimitAndCurfew() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] finished = new boolean[1];
        // The first start runs before the user is verified, so it must open the real-name screen.
        AntiAddictionManager.getInstance().start(game, () -> finished[0] = true);
        await(() -> finished[0]);
        // Not verified: the real-name screen.
        assertEquals(RealNameAuthActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        BackendStandIn.state().identified = true;
        finished[0] = false;
        AntiAddictionManager.getInstance().start(game, () -> finished[0] = true);
        // Waits for both the posted play time and the callback, since the post finishes off the
        // main thread.
        await(() -> BackendStandIn.lastCall("/game/game-time/game-time") != null && finished[0]);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        await(() -> !alarms.getScheduledAlarms().isEmpty());
        assertEquals(AntiAddictionService.class.getName(),
                shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getComponent().getClassName());
        // A verified minor within the limit and outside the curfew gets no lock screen.
        assertEquals(null, shadowOf(game).getNextStartedActivity());

        // Over the limit: the alarm's service posts the time and the game is locked (type 1).
        BackendStandIn.state().playedMinutes = 90;
        // Runs the service as the alarm would, with flags 0 and start id 1.
        Robolectric.buildService(AntiAddictionService.class).create().startCommand(0, 1);
        assertEquals(1, locked(game).getIntExtra(AntiAddictionActivity.EXTRA_TYPE, -1));

        // In the curfew by the server's clock (23:00): locked (type 2).
        Calendar late = Calendar.getInstance();
        late.set(Calendar.HOUR_OF_DAY, 23);
        // Played minutes go back to 0, so the lock comes from the curfew and not from the limit.
        BackendStandIn.state().playedMinutes = 0;
        BackendStandIn.state().serverTime = late.getTimeInMillis();
        AntiAddictionManager.getInstance().syncGameTime();
        assertEquals(2, locked(game).getIntExtra(AntiAddictionActivity.EXTRA_TYPE, -1));
    }

    private static Intent locked(Activity game) {
        // Peeks first so nothing is consumed while waiting. The get then consumes the lock intent,
        // so a later call sees only a newer one.
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(AntiAddictionActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Polls for up to 10 s, running main-looper work and sleeping 10 ms so background calls can
     * finish. It fails if the condition is still false.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
