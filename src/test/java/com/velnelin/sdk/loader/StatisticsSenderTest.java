package com.velnelin.sdk.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import backend.BackendStandIn;
import vch.qqf.common.QfqStatistics;

/** A statistics event reaches the loader the SDK is handed, which passes it on to the backend. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsSenderTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void anEventWithItsParamsReachesTheStatisticsBackend() throws Exception {
        // Reports from earlier tests are cleared, so reports.get(0) below is this event.
        BackendStandIn.reset();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The SDK needs this init, which sets the app id and name, before any event is sent.
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app-31").setAppName("sign-key").build(), null);
        // As SdkManager.init hands it over.
        QfqStatistics.init(new StatisticsSender());

        QfqStatistics.create("umengpushpermission").params("pushstatuspermission", "2").send();

        List<JsonObject> reports = BackendStandIn.state().reports;
        long end = System.currentTimeMillis() + 10000;
        // This polls for up to 10 s. If no report arrives, get(0) throws an index error rather
        // than a failed assertion.
        while (reports.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        JsonObject report = reports.get(0);
        assertEquals("/SensorsData/Track", report.get("path").getAsString());
        assertEquals("umengpushpermission", report.get("eventName").getAsString());
        // The event's parameters travel as Base64 of UTF-8 JSON in _sensorData, not as top-level
        // fields.
        String sensorData = new String(Base64.decode(report.get("_sensorData").getAsString(), Base64.DEFAULT), StandardCharsets.UTF_8);
        // The decoded data is the failure message, so a mismatch shows what was actually sent.
        assertTrue(sensorData, sensorData.contains("\"pushstatuspermission\":\"2\""));
    }
}
