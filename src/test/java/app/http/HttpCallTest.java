package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import app.call.Call2;

@RunWith(RobolectricTestRunner.class)
public class HttpCallTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Before
    public void setUp() {
        BackendStandIn.reset();
    }

    @Test
    public void postAnswersOnceAndAnErrorStatusKeepsItsBody() throws Exception {
        Call2 call = new HttpCallProvider().newCall(HttpRequest.newBuilder()
                .url("https://nb.backend.example/v1/reward").method("POST").body("{\"coin\":30}".getBytes()).build());

        HttpResponse response = call.execute(-1);
        assertEquals(200, response.getStatus());
        assertTrue(response.getBody().contains("\"coin\":30"));
        // The coin posted in the body reaches the backend's state.
        assertEquals(30, BackendStandIn.state().coin);
        // A call executes once: a second execute throws IllegalStateException.
        try {
            call.execute(-1);
            fail("a call runs once");
        } catch (IllegalStateException expected) {
        }

        // A 404 comes back as a response with its body, not as an exception.
        HttpResponse missing = new HttpCallProvider().newRequestCall(HttpRequest.newBuilder()
                .url("http://nb.test.backend.example/v1/Missing").method("GET").build()).execute(1000);
        assertEquals(404, missing.getStatus());
        assertTrue(missing.getBody().contains("no such endpoint"));
    }
}
