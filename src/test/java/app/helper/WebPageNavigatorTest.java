package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.ApiUrls;
import app.sdk.core.ui.RevokeAgreementActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebPageActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class WebPageNavigatorTest {

    private Activity activity;

    /**
     * Each call takes the oldest started intent not yet taken, so every open call below needs
     * exactly one next(), in the same order.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The url is checked by prefix because some pages add query values after it. A null title
     * means the intent carries no page config at all; otherwise the config's toolbar title must
     * equal it.
     */
    private void check(Intent intent, Class<?> screen, String url, String title) throws Exception {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("ext_webView_from_url"), intent.getStringExtra("ext_webView_from_url").startsWith(url));
        String config = intent.getStringExtra("ext_webView_pageconfig");
        if (title == null) {
            assertEquals(null, config);
        } else {
            assertEquals(title, new JSONObject(config).getJSONObject("toolbar").getString("title"));
        }
    }

    @Test
    public void opensEachPageWithItsConfig() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        activity = Robolectric.setupActivity(Activity.class);
        String web = ApiUrls.getNbWebUrl();

        WebPageNavigator.openAbout(activity);
        check(next(), WebPageActivity.class, web + "page/help/about", null);
        WebPageNavigator.openProtocol(activity);
        check(next(), WebPageActivity.class, web + "page/help/protocol?r=", null);
        WebPageNavigator.openPrivacyProtocol(activity);
        check(next(), WebPageActivity.class, web + "page/help/privacy_protocol?r=", null);
        WebPageNavigator.openPrivacyPolicy(activity);
        // Same url as openPrivacyProtocol, but a different screen and a page config with a toolbar
        // title.
        check(next(), RevokeAgreementActivity.class, web + "page/help/privacy_protocol?r=", "隐私政策");
        WebPageNavigator.openFeedback(activity);
        check(next(), WebViewActivity.class, web + "page/help/feedbacklist", "联系客服");
        WebPageNavigator.openCashout(activity);
        check(next(), WebViewActivity.class, web + "page/account/cashout?_av=", "提现");
        WebPageNavigator.openCashoutList(activity);
        check(next(), WebViewActivity.class, web + "page/account/cashoutlist", "提现明细");
        WebPageNavigator.openBindProfile(activity);
        check(next(), WebViewActivity.class, web + "page/member/bind", "个人资料");
        // A null title still yields a page config, whose toolbar title is the empty string.
        WebPageNavigator.openUrlWithTitle(activity, "https://page.test/x", null);
        check(next(), WebViewActivity.class, "https://page.test/x", "");
        WebPageNavigator.openDebugPage(activity);
        Intent debug = next();
        check(debug, WebViewActivity.class, web + "page/help/debug?r=", null);
        // The debug url carries further query values after "?r=", with these fixed ones between
        // ampersands.
        assertTrue(debug.getStringExtra("ext_webView_from_url").contains("&_component=5.2.9&_has_daemon=0&"));

        WebPageNavigator.openUrlPenetrable(activity, "page/game");
        Intent penetrable = next();
        // A relative path is joined to the web base and compared exactly: nothing is appended.
        assertEquals(web + "page/game", penetrable.getStringExtra("ext_webView_from_url"));
        JSONObject config = new JSONObject(penetrable.getStringExtra("ext_webView_pageconfig"));
        assertTrue(config.getJSONObject("statusbar").getBoolean("isPenetrable"));
        // The only config here with a status bar block, and it has no toolbar.
        assertEquals(false, config.has("toolbar"));
    }
}
