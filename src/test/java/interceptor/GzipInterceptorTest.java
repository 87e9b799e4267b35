package interceptor;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class GzipInterceptorTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; the test resets its state before use.
        BackendStandIn.start();
    }

    @Test
    public void gzippedBodyArrivesWhole() throws Exception {
        BackendStandIn.reset();
        // Added as a network interceptor, so it acts on the request as it is sent.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new GzipInterceptor("gzip", RuntimeEnvironment.getApplication()))
                .build();
        Request request = new Request.Builder().url("https://api.service.example/v1/reward")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"coin\":12,\"title\":\"签到\"}"))
                .build();

        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        // The non-ASCII title and the coin both reach the backend decoded, so the compressed body
        // arrived whole.
        assertEquals("签到", BackendStandIn.lastCall("/v1/reward").param("title"));
        assertEquals(12, BackendStandIn.state().coin);
    }
}
