package app.jsbridge4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import app.setting.UserSettingActivity;
import com.client.app.debug.DebugToggler;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.AdInteractionActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebPageActivity;
import lib.core.home.permission.PermissionActivity;
import pub.core.egret.ui.web.MyWebViewActivity;

/** The page bridges of the app's web screen (MyApplication.getWebViewClass): "DRQFQ" and "QFQ_SYSTEM". */
@RunWith(RobolectricTestRunner.class)
public class AppJsBridgeTest {

    @Test
    public void pageCallsReachTheAdLayerThePagesAndThePageCallback() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app1").setChannel("test").setVersion("1.0").build(), null);
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class,
                new Intent().putExtra("ext_webView_from_url", "https://page.test/a")).setup().get();
        WebView web = activity.getWebView();
        AppJsBridge bridge = (AppJsBridge) shadowOf(web).getJavascriptInterface("DRQFQ");

        // Data calls.
        JSONObject device = new JSONObject(bridge.getDeviceInfo());
        // reallyChannel is the channel given to AdConfig above.
        assertEquals("test", device.getString("reallyChannel"));
        PhoneJsBridge system = (PhoneJsBridge) shadowOf(web).getJavascriptInterface("QFQ_SYSTEM");
        assertTrue(new JSONObject(system.getPhoneInfo()).getInt("screenWidth") > 0);

        // Page calls.
        bridge.openWebModuleWithType(0, "https://page.test/b", "{}");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://page.test/b", page.getStringExtra("ext_webView_from_url"));
        bridge.openWebModuleWithType(1, "https://page.test/c", "{}");
        assertEquals(WebPageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Each tab name maps to its own screen; these three are checked in order.
        bridge.switchTab("QFQ_SETTING");
        assertEquals(UserSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.switchTab("qfqInfo");
        assertEquals(DebugToggler.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.switchTab("cancelPermission");
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Ad calls.
        bridge.loadIntAd("2", "c5", "true");
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdInteractionActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(2, ad.getIntExtra("type", 0));
        assertEquals("c5", ad.getStringExtra("code"));

        // Results go back to the page.
        bridge.bindAuthPlatform("qq");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")", shadowOf(web).getLastLoadedUrl());
        // Once registered, back is handed to the page's onBack and the screen stays open until
        // onBackPressedFinished.
        bridge.registerOnBackPressedListen();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBack()", shadowOf(web).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        bridge.onBackPressedFinished();
        assertTrue(activity.isFinishing());
    }
}
