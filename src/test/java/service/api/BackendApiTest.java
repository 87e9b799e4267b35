package service.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import backend.BackendStandIn;
import net.sydalor.RequestError;

/** A signed request through BackendApi, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {

    private final AtomicReference<JSONObject> answer = new AtomicReference<>();
    private final AtomicReference<RequestError> error = new AtomicReference<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns at once once the servers run, so one start per class is enough and later
        // test classes may call it again.
        BackendStandIn.start();
    }

    @Before
    public void setUp() {
        // Drops the state and the recorded calls of earlier tests, so lastCall sees only this
        // test's request.
        BackendStandIn.reset();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The app name given here is the key the request is signed with; BackendStandIn.appId
        // below must hold the same text, or the call is refused with 403.
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app-31").setChannel("ch-7").setAppName("sign-key").build(), null);
        // The stand-in refuses a call whose _sign is not md5(values in key order + this key).
        BackendStandIn.appId = "sign-key";
    }

    @After
    public void tearDown() {
        // appId is static and outlives this class; null turns the sign check off for the tests
        // that follow.
        BackendStandIn.appId = null;
    }

    @Test
    public void theCommonParamsAndTheSignReachTheBackendAndItsAnswerTheCallback() throws Exception {
        BackendApi.getInstance().sendRequest(null, "binduser", new JSONObject().put("id", "7001"), answer::set, error::set);
        awaitDelivery();

        assertNull(error.get());
        assertEquals("7001", answer.get().getJSONObject("model").getString("id"));
        BackendStandIn.Call call = BackendStandIn.lastCall("/v1/binduser");
        assertEquals("app-31", call.param("_appid"));
        assertEquals("ch-7", call.param("_ch"));
        assertTrue(call.param("_sign").matches("[0-9a-f]{32}"));
    }

    @Test
    public void aRefusedCallReachesTheErrorHandlerOnly() throws Exception {
        BackendStandIn.appId = "another-key";
        BackendApi.getInstance().sendRequest(null, "binduser", new JSONObject().put("id", "7001"), answer::set, error::set);
        awaitDelivery();

        assertNull(answer.get());
        assertEquals(403, error.get().networkResponse.statusCode);
    }

    private void awaitDelivery() throws InterruptedException {
        // At most 10 seconds; the loop ends as soon as either callback has fired.
        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            // Runs what the request posted to the main looper; Robolectric runs nothing there
            // unless the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
