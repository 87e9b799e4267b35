/*
 * Opens MyWebViewActivity on a page URL once an ad config with a banner and a feed slot has
 * loaded, then drives the page's two JavaScript interfaces by hand. Through DRQFQ it places a
 * banner and a feed and closes the banner, checking the views and the callbacks loaded into the
 * WebView. Through QFQ_SYSTEM it registers a battery callback and checks that readings reach the
 * page, wait while it is paused, and that destroying it leaves no battery receiver registered.
 */
package com.app.main.ui.activity.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import app.jsbridge4.AppJsBridge;
import app.jsbridge4.PhoneJsBridge;
import app.util2.SdkConfig2;
import backend.BackendStandIn;
import pub.core.egret.ui.web.MyWebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class JsWebActivityTest {

    @Test
    public void pagePlacesAndClosesAdViewsAndGetsBatteryData() throws Exception {
        BackendStandIn.start();
        BackendStandIn.reset();
        // The csj platform entry names banner b1 and feed f1; b1 is what the wait loop below looks
        // for.
        String json = "{\"adTurn\":1,\"priority\":[{\"type\":2,\"csj\":10},{\"type\":0,\"csj\":10}],"
                + "\"platform\":[{\"channel\":\"csj\",\"banner\":\"b1\",\"bannerRenderType\":1,\"feed\":\"f1\"}]}";
        BackendStandIn.state().configs.put("/v1/adconfig", JsonParser.parseString(json).getAsJsonObject());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().removeValueForKey(SdkConfig2.FREEZE_EX_AD_EXPIRED_KEY);
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app1").setChannel("test").setVersion("1.0").build(), null);
        // Polls for up to 10 seconds, idling the main looper each round; String.valueOf turns a
        // missing config into "null", and a timeout ends the loop without failing here.
        long end = System.currentTimeMillis() + 10000;
        while (!String.valueOf(AdSdkInitializer.getInstance().getAdConfigJson()).contains("b1")
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The next line assigns this to a JsWebActivity variable, so MyWebViewActivity must be
        // one.
        ActivityController<MyWebViewActivity> controller = Robolectric.buildActivity(MyWebViewActivity.class,
                new Intent().putExtra("ext_webView_from_url", "https://page.test/a")).setup();
        JsWebActivity activity = controller.get();
        WebView web = activity.getWebView();
        // The object registered under DRQFQ is the one page scripts call, so calling it here acts
        // as the page would.
        AppJsBridge bridge = (AppJsBridge) shadowOf(web).getJavascriptInterface("DRQFQ");

        bridge.loadAdvertViewInPos("{\"adCode\":\"page_banner\",\"adType\":\"banner\",\"posY\":40}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(JsWebActivity.getBannerView(activity));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:loadAdvertViewInPosOnBack({"));
        // The posY of 40 sent in the request comes back inside the callback's JSON.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\"posY\":40,"));
        bridge.loadAdvertViewInPos("{\"adCode\":\"page_feed\",\"adType\":\"feed\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(JsWebActivity.getFeedView(activity));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\"adCode\":\"page_feed\""));
        // No looper idle comes between this call and the check, so the banner view must be gone at
        // once.
        bridge.closeAdvertViewInPos("banner");
        assertNull(JsWebActivity.getBannerView(activity));

        PhoneJsBridge system = (PhoneJsBridge) shadowOf(web).getJavascriptInterface("QFQ_SYSTEM");
        system.registerBatteryCallback("onBattery");
        battery(80);
        // The level is the fourth argument, 80 of scale 100 printed as 80.000000, and the
        // technology string is the sixth.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:onBattery(0,0,0,80.000000,0,\"Li-ion\","));
        // A reading that comes while the page is paused waits for its resume.
        controller.pause();
        battery(70);
        // The 70 broadcast sent while paused has not been passed to the page yet.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains(",80.000000,"));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains(",70.000000,"));
        // Closing the page stops its battery readings.
        controller.pause().stop().destroy();
        // No receiver for ACTION_BATTERY_CHANGED may remain on the application after destroy.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(receiver -> receiver.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED)));
    }

    /**
     * Idles the main looper after sending so that registered receivers have run before the caller
     * asserts.
     */
    private static void battery(int level) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
