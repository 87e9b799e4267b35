package app.sdk.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;
import app.home.UserInfo;
import app.home.UserRepository;
import app.init.AdSdkInitializer;
import backend.BackendStandIn;

/** HttpRequest GET and POST through the app's client, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /**
     * Filled by the callback. The polling loop stops as soon as either one holds a value, so a
     * test sees whichever outcome arrives first.
     */
    private final AtomicReference<Object> model = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    /**
     * Started once for the whole class; setUp only resets its state between tests.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Before
    public void setUp() {
        // Runs before every test, so backend values set in one test do not carry into the next.
        BackendStandIn.reset();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app-31").setAppName("sign-key").build(), null);
    }

    @Test
    public void getParsesTheModelIntoTheCallersTypeAndExtUpdatesTheWallet() {
        BackendStandIn.state().memberId = "m42";
        BackendStandIn.state().coin = 1234;
        BackendStandIn.state().cash = 5.5;

        // The model is parsed into UserInfo because that is the class handed to callback.
        HttpRequest.ofGet("https://nb.backend.example/", "v1/getuser").execute(callback(UserInfo.class));
        awaitDelivery();

        assertNull(failure.get());
        assertEquals("m42", ((UserInfo) model.get()).userId);
        // Coin and cash do not come through onSuccess. They reach UserRepository from the
        // response's ext.
        assertEquals(1234, UserRepository.getInstance().getCoinCount());
        assertEquals(5.5, UserRepository.getInstance().getCashBalance(), 0);
    }

    @Test
    public void aNonZeroStatusReachesTheFailureCallbackWithTheServersText() {
        // There are only 10 coins against a deduction of 50, so the server answers with a non-zero
        // status and its own text.
        BackendStandIn.state().coin = 10;

        // The body goes encrypted; the stand-in reads "coin" only if it decrypts it.
        HttpRequest.ofPost("https://nb.backend.example/", "v1/deduct").addParam("coin", 50).execute(callback(Object.class));
        awaitDelivery();

        assertNull(model.get());
        assertEquals("金币不足", failure.get());
        // A refused deduction leaves the balance at 10.
        assertEquals(10, BackendStandIn.state().coin);
    }

    /**
     * Records whichever callback fires, so exactly one of model and failure is set after a
     * delivery.
     */
    private <T> HttpRequest.JsonResponseCallback<T> callback(Class<T> type) {
        return new HttpRequest.JsonResponseCallback<T>(type) {
            @Override
            public void onSuccess(T result) {
                model.set(result);
            }

            @Override
            public void onError2(String error) {
                failure.set(error);
            }
        };
    }

    /**
     * Polls for up to 10 s and ends early on either outcome. On timeout it returns without
     * failing, and the assertions that follow report the missing result.
     */
    private void awaitDelivery() {
        long end = System.currentTimeMillis() + 10000;
        while (model.get() == null && failure.get() == null && System.currentTimeMillis() < end) {
            // Under Robolectric, callbacks posted to the main looper run only when it is idled.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
