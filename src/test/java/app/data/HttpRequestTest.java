package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import net.sydalor.HttpExecutor;
import net.sydalor.RequestError;

/** The request path BackendApi and TrackManager send through, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /**
     * Exactly one of answer and error is expected to be set. awaitDelivery stops on either.
     */
    private final AtomicReference<JSONObject> answer = new AtomicReference<>();
    private final AtomicReference<RequestError> error = new AtomicReference<>();
    private HttpExecutor executor;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Before
    public void setUp() {
        // Clears recorded calls so lastCall sees only this test's requests.
        BackendStandIn.reset();
        executor = HttpRequesterFactory.createExecutor(RuntimeEnvironment.getApplication());
    }

    @Test
    public void postedBodyReachesTheBackendAndTheParsedAnswerTheCallback() {
        // With the leading 1 and a body, the request goes out as POST.
        executor.execute(new HttpRequest(1, "https://nb.backend.example/v1/binduser", "{\"id\":\"7001\",\"_sign\":\"x\"}",
                answer::set, error::set));
        awaitDelivery();

        assertNull(error.get());
        assertEquals("7001", answer.get().optJSONObject("model").optString("id"));
        assertTrue(answer.get().optJSONObject("model").optBoolean("isNewMember"));
        BackendStandIn.Call call = BackendStandIn.lastCall("/v1/binduser");
        assertEquals("POST", call.method);
        assertEquals("x", call.param("_sign"));
    }

    @Test
    public void refusedRequestReachesTheErrorHandlerOnly() {
        // Without the leading 1 and with a null body, the request goes out as GET.
        executor.execute(new HttpRequest("https://nb.backend.example/v1/NoSuchEndpoint?a=1", null, answer::set, error::set));
        awaitDelivery();

        assertNull(answer.get());
        assertEquals(404, error.get().networkResponse.statusCode);
        assertEquals("GET", BackendStandIn.lastCall("/v1/NoSuchEndpoint").method);
    }

    @Test
    public void lockHandsTheAnswerToTheWaitingThread() throws Exception {
        // TrackManager's way: block a worker thread until the answer is delivered on the main thread.
        SingletonLock<JSONObject> lock = SingletonLock.getInstance();
        // The lock is passed as both the answer and the error listener.
        executor.execute(new HttpRequest(1, "https://track.example/SensorsData/Track", "{\"eventName\":\"visit\"}", lock, lock));
        // lock.get blocks. It runs on another thread because delivery needs this thread to idle
        // the main looper.
        Future<JSONObject> waiting = Executors.newSingleThreadExecutor().submit(lock::get);
        while (!waiting.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The loop above already ended, so the one-second limit only guards a wrong delivery.
        assertEquals(0, waiting.get(1, TimeUnit.SECONDS).getInt("status"));
        assertEquals("visit", BackendStandIn.state().reports.get(0).get("eventName").getAsString());
    }

    /**
     * Idles the main looper every 10 ms for up to 10 s. On timeout it returns without failing, and
     * the asserts that follow report it.
     */
    private void awaitDelivery() {
        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
