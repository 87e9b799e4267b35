package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.init.AdSdkInitializer;
import backend.BackendStandIn;

/** Shared steps of the ad tests: the ad config as the app gets it, and the stand-in ads' screens. */
public final class AdTestKit {

    private AdTestKit() {
    }

    /** The backend stand-in answers /v1/adconfig with model; AdSdkInitializer.init fetches and keeps it. */
    public static void serveAdConfig(String model) throws Exception {
        // MMKV must be initialised before init reads or writes its storage.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        BackendStandIn.start();
        JsonObject json = JsonParser.parseString(model).getAsJsonObject();
        BackendStandIn.state().configs.put("/v1/adconfig", json);
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app1").setChannel("test").setVersion("1.0").build(), null);
        // Compared as parsed JSON, so key order and spacing in the kept text do not matter.
        await(() -> AdSdkInitializer.getInstance().getAdConfigJson() != null
                && json.equals(JsonParser.parseString(AdSdkInitializer.getInstance().getAdConfigJson())));
    }

    /** Runs the main looper (and waits for worker threads) until done says so. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of about 10 ms. Each round runs the main looper's due tasks, then
        // gives worker threads time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition is still false when the rounds run out.
        assertTrue(done.getAsBoolean());
    }

    /** Checks the stand-in's full-screen ad says "Ad" and taps its "Close". */
    public static void closeAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The screen is expected as a box whose first child leads, through first children, to the
        // "Ad" text and whose last child is the close button. Another layout fails with a cast
        // error.
        ViewGroup box = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        View ad = box.getChildAt(0);
        while (ad instanceof ViewGroup) {
            ad = ((ViewGroup) ad).getChildAt(0);
        }
        assertEquals("Ad", ((TextView) ad).getText().toString());
        View close = box.getChildAt(box.getChildCount() - 1);
        assertEquals("Close", ((TextView) close).getText().toString());
        close.performClick();
        // Runs what the close posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
