package cn.talrolor.promotion.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.main.sdk.core.SdkManager;
import lifecycle.AppLifecycle;
import backend.BackendStandIn;
import cn.talrolor.promotion.GameLaunch;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import com.client.app.AppContextHolder;
import sdk.module.core.privacy.PrivacyActivity;
import sdk.module.core.privacy.SplashAdManager;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    /**
     * Runs before and after each test, so launches and agreements do not carry over between tests.
     */
    @Before
    @After
    public void newProcess() throws Exception {
        GameLaunch.reset();
    }

    /** The Application hands its configs over; a first launch asks for privacy (code 70) with its texts and links. */
    @Test
    public void coldStartShowsThePrivacyScreen() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Robolectric has run the Application's onCreate before the test starts. This checks that
        // onCreate registered the Application both as the singleton and as AppContextHolder's
        // context.
        assertSame(app, MyApplication.getInstance());
        assertSame(app, AppContextHolder.context);
        // The SDK's app id is taken from the app_name string resource.
        assertEquals(app.getString(R.string.app_name), SdkManager.getInstance().getConfig().getAppId());
        assertEquals("cn.talrolor.promotion",
                SdkManager.getInstance().getConfig().getExtraParams().optJSONObject("umeng_push").optString("resourcePackageName"));
        assertEquals(app.getString(R.string.egret_loading_str), SplashAdManager.getInstance().getConfig().getLoadSplashTips());

        ActivityController<MainEgretGameActivity> main = GameLaunch.launch();
        // The first launch starts privacy for a result. It therefore appears in the for-result
        // queue, not in getNextStartedActivity.
        ShadowActivity.IntentForResult privacy = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), privacy.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, privacy.requestCode);
        // Both the constant and its literal value 70 are pinned.
        assertEquals(70, privacy.requestCode);

        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class, privacy.intent).setup().get();
        TextView content = screen.findViewById(sdk.module.core.R.id.tv_content);
        String text = content.getText().toString();
        assertTrue(text, text.startsWith("本隐私政策将向您说明:"));
        // Both links are ClickableSpans within one TextView. Exactly two must exist, and they are
        // told apart by index below.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        Spanned spanned = (Spanned) content.getText();
        assertEquals("《隐私政策》", text.substring(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])));
        assertEquals("《用户服务协议》", text.substring(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])));
        assertEquals("同意并继续", ((TextView) screen.findViewById(sdk.module.core.R.id.tv_positive)).getText().toString());
        assertEquals("拒绝", ((TextView) screen.findViewById(sdk.module.core.R.id.tv_negative)).getText().toString());

        // Clicking the first link must start some activity for the policy page.
        links[0].onClick(content);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the privacy link opens no page", page);
    }

    /** With notifications on, a foreground start (the SDK started, privacy agreed) sends umengpushpermission, once. */
    @Test
    public void aForegroundStartReportsThePushPermissionOnce() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        ActivityController<MainEgretGameActivity> main = GameLaunch.launchAndAgree();
        // The report needs the SDK to be initialised, so the test waits for that before going to
        // the background.
        assertTrue(GameLaunch.await(() -> SdkManager.getInstance().isInitSuccess()));
        main.pause().stop();
        // Advances the main looper by a second, so callbacks delayed after the stop run before the
        // next start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The Application of a launch after the agreement observes the process again (onAppCreate).
        AppLifecycle.getOwner().getLifecycle().addObserver(application);
        // Clears the recorded reports, so only reports from the next foreground start are counted.
        BackendStandIn.reset();

        main.start().resume();
        assertTrue("not sent", GameLaunch.await(() -> countPushPermission() > 0));
        main.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.start().resume();
        // The second start gets 300 ms of real time plus a second of looper time to send a
        // duplicate. The count must still be 1.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, countPushPermission());
    }

    private static int countPushPermission() {
        int n = 0;
        for (JsonObject report : BackendStandIn.state().reports) {
            // Reports without eventName are skipped, and the name must match exactly.
            if (report.has("eventName") && "umengpushpermission".equals(report.get("eventName").getAsString())) {
                n++;
            }
        }
        return n;
    }
}
