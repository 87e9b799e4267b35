package web.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.sdk.ad.core.model.UserInfoResponse;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.init.AdSdkInitializer;
import app.main.sdk.web.WebActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebPageActivity;

/** "DRQFQ" of the inner web page (WebActivity with the common web fragment). */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {

    @Test
    public void opensInnerPagesAndModulesAndCannotReloadOutsideHome() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Marks the SDK as initialised without running init.
        AdSdkInitializer.getInstance().isInitFinish().set(true);
        // The user is set before the activity starts, so the page sees a signed-in user from its
        // first frame.
        AdSdkInitializer.getInstance().setCurrentAd(new Gson().fromJson(
                "{\"model\":{\"id\":\"u1\",\"time\":\"2024-01-01 00:00:00\"},\"ext\":{\"coin\":5}}", UserInfoResponse.class));
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("ext_webView_from_url", "https://page.test/a")).setup().get();
        WebView web = (WebView) activity.getWebFragment().getWebView().getView();
        // The cast fails if an object of another class is registered under this name.
        WebJsBridge bridge = (WebJsBridge) shadowOf(web).getJavascriptInterface("DRQFQ");

        bridge.openInnerWeb("https://page.test/b", "{\"toolbar\":{}}");
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity the call just before it started.
        Intent inner = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals("https://page.test/b", inner.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"toolbar\":{}}", inner.getStringExtra("ext_webView_pageconfig"));
        assertTrue(inner.getBooleanExtra("fromweb", false));

        // Type 1 opens WebPageActivity, not another WebActivity.
        bridge.openWebModuleWithType(1, "https://page.test/c", "{}");
        Intent module = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), module.getComponent().getClassName());
        assertEquals("https://page.test/c", module.getStringExtra("ext_webView_from_url"));

        // The page opened here is not the home page, so reloading it is refused with this toast.
        bridge.reloadPage();
        assertEquals("数据已丢失，无法重新加载", ShadowToast.getTextOfLatestToast());
    }
}
