package sdk.module.core.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import app.main.sdk.core.SdkManager;
import backend.BackendStandIn;
import cn.talrolor.promotion.GameLaunch;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import sdk.module.core.R;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    /**
     * Runs before and after each test, so every test starts as a fresh launch and leaves none
     * behind.
     */
    @Before
    @After
    public void newProcess() throws Exception {
        GameLaunch.reset();
    }

    /** Agreeing records it, the launcher goes on to the SDK's start; a second launch skips privacy. */
    @Test
    public void agreeingRecordsItAndASecondLaunchSkipsPrivacy() throws Exception {
        ActivityController<MainEgretGameActivity> main = GameLaunch.launchAndAgree();
        // Agreeing is stored, which is what the second launch checks.
        assertTrue(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
        assertFalse(main.get().isFinishing());
        assertTrue("the SDK did not start", GameLaunch.await(() -> SdkManager.getInstance().isInitSuccess()));

        // Drains the intents left from the first launch, so the loop below sees only what the
        // second launch starts.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
        }
        ActivityController<MainEgretGameActivity> second = GameLaunch.launch();
        // No intent from the second launch may open the privacy screen.
        for (Intent next; (next = shadowOf(second.get()).getNextStartedActivity()) != null; ) {
            assertNotEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** Where the channel must tick the box, agreeing without it shows the toast and stays. */
    @Test
    public void agreeingWithoutTheTickedBoxShowsTheToast() {
        // A channel of the must-tick list ("0,22000,20010"), before and after the SDK's start.
        SdkManager.getInstance().getConfig().setFallbackDeviceId("22000");
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig.Builder().setChannel("22000").build(), null);
        ActivityController<PrivacyActivity> screen = Robolectric.buildActivity(PrivacyActivity.class).setup();
        CheckBox box = screen.get().findViewById(R.id.cb_privacy);
        assertEquals(View.VISIBLE, box.getVisibility());

        // For a must-tick channel, a click without the box ticked shows the toast, keeps the
        // screen open and stores nothing.
        screen.get().findViewById(R.id.tv_positive).performClick();
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.get().isFinishing());
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));

        box.setChecked(true);
        screen.get().findViewById(R.id.tv_positive).performClick();
        // Once the box is ticked, the screen returns RESULT_OK and the agreement is stored.
        assertTrue(screen.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        assertTrue(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }

    /** Refusing shows the refusal page; exiting from it finishes the launcher too. */
    @Test
    public void refusingShowsTheRefusalPageAndExitFinishes() {
        ActivityController<MainEgretGameActivity> main = GameLaunch.launch();
        // The launcher starts the privacy screen for a result; building it from that intent keeps
        // the request and its result paired.
        Intent privacy = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();

        // Refusing swaps the first content block for the refusal block without finishing.
        screen.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_content_1).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_content_2).getVisibility());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.tv_exit_app).performClick();
        assertTrue(screen.isFinishing());
        // Exit returns RESULT_CANCELED and stores nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
        // Handing that result back to the launcher must finish it too.
        shadowOf(main.get()).receiveResult(privacy, Activity.RESULT_CANCELED, null);
        assertTrue(main.get().isFinishing());
    }
}
