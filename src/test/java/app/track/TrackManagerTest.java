package app.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.renbezo.sdk.core.receiver.ActiveStateReceiver;
import com.sdk.ad.core.model.AdConfigData;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import backend.BackendStandIn;

/**
 * Nothing in the first commit calls TrackManager.init; the test calls it as the app's start would. init registers ActiveStateReceiver and broadcasts its action at once.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackManagerTest {

    private Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Before
    public void setUp() throws Exception {
        BackendStandIn.reset();
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdSdkInitializer.getInstance().init(app, new AdConfig.Builder().setAppId("app-31").setAppName("sign-key").build(), null);
        // Clears the once-per-process flag before each test, so every test's TrackManager.init
        // runs its full setup.
        initialized();
    }

    /** init runs once per process; each test stands for a fresh process. */
    private static void initialized() throws Exception {
        // Reflection on a private static field, so the name must match TrackManager's field
        // exactly.
        Field initialized = TrackManager.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
    }

    @Test
    public void aliveTimeIsCountedOncePerThirtySecondsAndUploaded() {
        TrackManager.init(app);
        // With the upload time far in the future, counts build up and nothing is sent.
        MMKV.defaultMMKV().encode(TrackManager.class.getName() + ".last_upload_time", Long.MAX_VALUE);
        TrackManager.countAndReport();
        // A second call inside the same 30 s does not count. Only the call after
        // thirtySecondsLater adds one, so 1 + 1 = 2.
        TrackManager.countAndReport();
        thirtySecondsLater();
        TrackManager.countAndReport();
        assertEquals(2, MMKV.defaultMMKV().decodeInt(TrackManager.class.getName() + ".count"));
        assertNull(BackendStandIn.lastCall("/SensorsData/Track"));

        // The upload time has come: the count goes up and the count is cleared after status 0.
        MMKV.defaultMMKV().encode(TrackManager.class.getName() + ".last_upload_time", 0L);
        // The clock is moved again so this call counts as well. The count reaches 3 before the
        // upload.
        thirtySecondsLater();
        TrackManager.countAndReport();
        // The count returning to 0 is the sign that the upload finished with status 0.
        await(() -> MMKV.defaultMMKV().decodeInt(TrackManager.class.getName() + ".count") == 0);
        BackendStandIn.Call upload = BackendStandIn.lastCall("/SensorsData/Track");
        assertNotNull(upload);
        assertEquals("appProcessVisitor", upload.param("eventName"));
        // The signed body carries the properties as Base64 JSON.
        String properties = new String(Base64.getDecoder().decode(upload.param("_sensorData")), StandardCharsets.UTF_8);
        // The uploaded count is 3: two earlier counts plus this one.
        assertTrue(properties, properties.contains("\"count\":3"));
        // After a successful upload the next one is set about 30 minutes ahead. The check uses 29
        // minutes (1,740,000 ms) to leave room for the test's own run time.
        assertTrue(MMKV.defaultMMKV().decodeLong(TrackManager.class.getName() + ".last_upload_time")
                > System.currentTimeMillis() + 29 * 60 * 1000L);
    }

    @Test
    public void activeStateReceiverIsRegisteredButStaysOffUnlessEnabled() throws Exception {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        TrackManager.init(app);
        // Delivers the broadcast that init sends at once.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing in the first commit sets ActiveStateReceiver.enabled: the broadcast arrives and does nothing.
        assertNull(alarms.peekNextScheduledAlarm());

        // A static flag. The finally block turns it off again so other tests see it off.
        ActiveStateReceiver.enabled = true;
        try {
            ActiveStateReceiver.sendActiveStateBroadcast(app);
            shadowOf(Looper.getMainLooper()).idle();
            // First check: the next one in 5 minutes (the default intervals), nothing reported yet.
            ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
            // Equality is exact because Robolectric's SystemClock does not move while the test
            // only idles: 5 × 60 × 1000 = 300,000 ms from now.
            assertEquals(SystemClock.elapsedRealtime() + 5 * 60 * 1000L, first.getTriggerAtMs());
            assertFalse(liveStateReported());

            // The ad config's intervals (minutes) take over; a fresh registration reports at once.
            AdSdkInitializer.getInstance().setAdConfig(new Gson().fromJson(
                    "{\"template\":{\"liveStateInterval\":[0,10,10,25]}}", AdConfigData.AdConfigModel.class), null);
            // Lets init register the receiver again, as a fresh process would.
            initialized();
            TrackManager.init(app);
            shadowOf(Looper.getMainLooper()).idle();
            ActiveStateReceiver.sendActiveStateBroadcast(app);
            shadowOf(Looper.getMainLooper()).idle();
            await(this::liveStateReported);
            // After two registrations the test requires one scheduled alarm, not two.
            assertEquals(1, alarms.getScheduledAlarms().size());
            assertEquals(SystemClock.elapsedRealtime() + 10 * 60 * 1000L, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        } finally {
            ActiveStateReceiver.enabled = false;
            AdSdkInitializer.getInstance().setAdConfig(null, null);
        }
    }

    /** The counter's clock is the wall clock: the stored next count time is moved back instead. */
    private static void thirtySecondsLater() {
        String key = TrackManager.class.getName() + ".last_count_time";
        // 31,000 ms rather than 30,000 puts the stored time strictly more than 30 s back.
        MMKV.defaultMMKV().encode(key, MMKV.defaultMMKV().decodeLong(key) - 31000L);
    }

    private boolean liveStateReported() {
        // Reports without an eventName are skipped before getAsString is called.
        return BackendStandIn.state().reports.stream().anyMatch(r -> r.has("eventName") && "live_state".equals(r.get("eventName").getAsString()));
    }

    /**
     * Unlike the polling in HttpRequestTest, this helper fails the test itself once the 10 s run
     * out.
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
