package app.jsbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.sdk.ad.core.model.UserInfoResponse;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.AdInteractionActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.PageAdActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebPageActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebViewActivity;
import wechat.InstalledWeChat;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QfqBridgesTest {

    private WebViewActivity activity;
    private WebView inner;

    @Before
    public void openPage() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app1").setChannel("test").setVersion("1.0").build(), null);
        // The init-finished flag is set by hand; init alone is not relied on to set it.
        AdSdkInitializer.getInstance().isInitFinish().set(true);
        // A current user is set before the page opens, so the bridges have one to work with.
        AdSdkInitializer.getInstance().setCurrentAd(new Gson().fromJson(
                "{\"model\":{\"id\":\"u1\",\"time\":\"2024-01-01 00:00:00\"},\"ext\":{\"coin\":5}}", UserInfoResponse.class));
        Intent intent = new Intent().putExtra("ext_webView_from_url", "https://page.test/a")
                .putExtra("ext_webView_pageconfig", "{}");
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The bridges are looked up on this inner WebView under the names pages call them by.
        inner = (WebView) activity.getWebViewInstance().getView();
    }

    @Test
    public void qfq2019KeepsDataOpensPagesAndAds() {
        JsBridge bridge = (JsBridge) shadowOf(inner).getJavascriptInterface("QFQ2019");
        bridge.writeData("step", "3");
        // writeData stores under the key with "vipc" in front, in the default MMKV.
        assertEquals("3", MMKV.defaultMMKV().decodeString("vipcstep"));
        assertEquals("3", bridge.readData("step"));
        bridge.removeData("step");
        // After removeData, readData answers null, not an empty string.
        assertNull(bridge.readData("step"));

        bridge.openInnerUrl("https://page.test/inner", "{}", "{}");
        // openInnerUrl opens WebViewActivity with the url passed through unchanged.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://page.test/inner", page.getStringExtra("ext_webView_from_url"));

        bridge.openPageAd("{\"code\":\"c9\"}");
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageAdActivity.class.getName(), ad.getComponent().getClassName());
        // The "code" in the JSON arrives as the "codeId" extra.
        assertEquals("c9", ad.getStringExtra("codeId"));

        bridge.exit();
        // exit finishes the hosting activity.
        assertTrue(activity.isFinishing());
    }

    /** A page's share reaches WeChat with the page's text, "wechat" in a chat and "moment" on the timeline. */
    @Test
    public void qfq2019SharesThePagesTextToWeChat() throws Exception {
        // WeChat must be installed before the share, or nothing reaches lastShare.
        InstalledWeChat.install();
        JsBridge bridge = (JsBridge) shadowOf(inner).getJavascriptInterface("QFQ2019");
        // "wechat" sends to a chat and "moment" to the timeline; in both the page's text goes as a
        // text object.
        bridge.share("wechat", "一起来猜成语", "onShare", "{}");
        SendMessageToWX.Req chat = InstalledWeChat.lastShare();
        assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
        assertEquals("一起来猜成语", ((WXTextObject) chat.message.mediaObject).text);

        bridge.share("moment", "一起来猜成语", "onShare", "{}");
        SendMessageToWX.Req moment = InstalledWeChat.lastShare();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moment.scene);
        assertEquals("一起来猜成语", ((WXTextObject) moment.message.mediaObject).text);
    }

    @Test
    public void qfqOpensWebModulesAndInteractionAds() {
        WebJsInterface bridge = (WebJsInterface) shadowOf(inner).getJavascriptInterface("QFQ");
        // Type 1 opens WebPageActivity, unlike openInnerUrl, and passes the config string through
        // as given.
        bridge.openWebModuleWithType(1, "https://page.test/module", "{\"toolbar\":{}}");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://page.test/module", page.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"toolbar\":{}}", page.getStringExtra("ext_webView_pageconfig"));

        // code and type become extras; actionId is read out of the JSON.
        bridge.openInteractionDialog("c7", 2, "{\"actionId\":\"a1\",\"taskId\":\"t1\",\"launchActivity\":true}");
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdInteractionActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("c7", ad.getStringExtra("code"));
        assertEquals(2, ad.getIntExtra("type", 0));
        assertEquals("a1", ad.getStringExtra("actionId"));
    }
}
