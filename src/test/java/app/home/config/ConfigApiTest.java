package app.home.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;
import app.analytics.EventParams;
import app.init.AdSdkInitializer;
import app.main.sdk.core.SdkManager;
import backend.BackendStandIn;

/** The config APIs fetch from the backend once and answer later calls from what they kept. */
@RunWith(RobolectricTestRunner.class)
public class ConfigApiTest {

    /**
     * Holds the last callback result; null means no answer yet, which awaitAnswer polls for.
     */
    private final AtomicReference<JSONObject> answer = new AtomicReference<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend for the class; each test resets its state and recorded calls.
        BackendStandIn.start();
    }

    @Before
    public void setUp() throws Exception {
        BackendStandIn.reset();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app-31").setAppName("sign-key").build(), null);
        SdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new EventParams());
        // The singleton keeps what earlier test classes in this JVM fetched: start from none kept.
        java.lang.reflect.Field kept = app.api.BaseRequestApi.class.getDeclaredField("memoryCache");
        kept.setAccessible(true);
        ((java.util.Map<?, ?>) kept.get(AppJsonConfigApi.getInstance())).clear();
    }

    @Test
    public void thePullUpConfigIsFetchedOnceThenKept() {
        JsonObject config = new JsonObject();
        config.addProperty("userLabelAnchor", "npVideo");
        BackendStandIn.state().configs.put("/v2/Home/PullUpAppConfigConfig2", config);

        PullUpConfigApi.getInstance().requestConfig(answer::set);
        awaitAnswer();
        assertEquals("npVideo", answer.get().optString("userLabelAnchor"));

        // Cleared so the second answer can only come from this call. No awaiting: the kept config
        // answers within the call.
        answer.set(null);
        PullUpConfigApi.getInstance().requestConfig(answer::set);
        assertEquals("npVideo", answer.get().optString("userLabelAnchor"));
        // Both requests together reach the backend only once.
        assertEquals(1, BackendStandIn.calls().stream().filter(c -> c.path.equals("/v2/Home/PullUpAppConfigConfig2")).count());
        assertEquals("npVideo", PullUpConfigApi.getInstance().requestConfigJson().optString("userLabelAnchor"));
    }

    @Test
    public void anAbTestIsKeptUnderItsIdForLaterInstances() {
        BackendStandIn.state().abTests.put(31, "group=b");

        new AbTestConfigApi().requestAbTestConfig(31, answer::set);
        awaitAnswer();
        assertEquals("group=b", answer.get().optString("parameters"));
        // The test id goes out as the "testid" parameter, as a string.
        assertEquals("31", BackendStandIn.lastCall("/v2/Home/AbTest").param("testid"));

        // With the backend's ab tests gone and a fresh instance, the answer can only come from
        // what was kept under id 31.
        BackendStandIn.state().abTests.clear();
        answer.set(null);
        new AbTestConfigApi().requestAbTestConfig(31, answer::set);
        assertEquals("group=b", answer.get().optString("parameters"));
    }

    @Test
    public void theAppJsonConfigComesFromItsOwnPath() {
        JsonObject config = new JsonObject();
        config.addProperty("wxAppId", "wx-1");
        BackendStandIn.state().configs.put("/v2/Home/GetAppJsonConfig", config);

        AppJsonConfigApi.getInstance().requestConfig(answer::set);
        awaitAnswer();
        assertEquals("wx-1", answer.get().optString("wxAppId"));
    }

    private void awaitAnswer() {
        // Idles the main looper every 10 ms for up to 10 seconds. On timeout it returns without
        // failing, and the caller's answer.get() is then null.
        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
