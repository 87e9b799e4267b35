package app.floatwindow;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdConfig;
import app.analytics.EventParams;
import app.init.AdSdkInitializer;
import app.main.sdk.core.SdkManager;
import backend.BackendStandIn;
import core.ads.sdk.widget.floatview.DraggableFloatView;

/**
 * Once the SDK and the ads are up, the float view sits in the resumed screen, moves with it,
 * and a tap opens feedback. Nothing in the first commit calls registerLifecycle; the test calls it
 * on the application as the app's start would.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {

    @Test
    public void floatViewFollowsTheResumedScreenAndATapOpensFeedback() throws Exception {
        BackendStandIn.start();
        BackendStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // The ad SDK is initialised before SdkManager, and both before the lifecycle is
        // registered.
        AdSdkInitializer.getInstance().init(app, new AdConfig.Builder().setAppId("app-31").setAppName("sign-key").build(), null);
        SdkManager.getInstance().init(app, new EventParams());
        // Registered before any activity is built, so the callbacks see every screen that follows.
        FloatWindowManager.getInstance().registerLifecycle(app);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // The SDK's result (as its login reports it) sets the view up once the ad config is in.
        SdkManager.getInstance().notifyResult(true, null);
        await(() -> floatViewIn(first.get()) != null);

        // Pause, then setup of the next screen, then stop: the order of a real switch. The view
        // must move at the resume, not at the stop.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class);
        first.pause();
        second.setup();
        first.stop();
        DraggableFloatView view = floatViewIn(second.get());
        assertNotNull(view);
        assertNull(floatViewIn(first.get()));

        long now = SystemClock.uptimeMillis();
        // Down and up at the same point and time count as a tap, not a drag.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0);
        view.onTouchEvent(down);
        view.onTouchEvent(up);
        Intent feedback = shadowOf(second.get()).getNextStartedActivity();
        assertNotNull(feedback);
        boolean toFeedback = false;
        // The feedback address may sit under any extra, so every value is searched.
        for (String key : feedback.getExtras().keySet()) {
            Object value = feedback.getExtras().get(key);
            toFeedback |= value != null && value.toString().contains("page/help/feedbacklist");
        }
        assertTrue(feedback.toString(), toFeedback);
    }

    /**
     * Looks only at direct children of the content view.
     */
    private static DraggableFloatView floatViewIn(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof DraggableFloatView) {
                return (DraggableFloatView) child;
            }
        }
        return null;
    }

    /**
     * Idles the main looper every 10 ms for up to 10 s, then fails if the condition still does not
     * hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
