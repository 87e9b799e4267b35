package app.checkin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.ad.core.model.AdConfigData;
import com.sdk.ad.core.model.UserInfoResponse;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdConfig;
import app.checkin.manager.CheckInManager;
import app.checkin.ui.CheckInActivity;
import app.init.AdSdkInitializer;
import app.util2.GsonUtils;
import backend.BackendStandIn;

/** The check-in tests' common setup: a signed-in user against the backend stand-in, and waits. */
public final class CheckinFlow {

    private CheckinFlow() {
    }

    public static void signIn() throws Exception {
        // The popups pulse their buttons for ever: frames run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        BackendStandIn.start();
        BackendStandIn.reset();
        // The same id as the signed-in user below, so the backend's answers belong to this user.
        BackendStandIn.state().memberId = "m42";
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Reward videos (type 4) from the csj stand-in; init asks the backend for this config.
        String ads = "{\"adTurn\":1,\"priority\":[{\"type\":4,\"csj\":10}],\"platform\":[{\"channel\":\"csj\",\"reward\":\"901\"}]}";
        BackendStandIn.state().configs.put("/v1/adconfig", JsonParser.parseString(ads).getAsJsonObject());
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app-31").setAppName("sign-key").build(), null);
        // A signed-in user, as the check-in screens expect one.
        AdSdkInitializer.getInstance().setCurrentAd(GsonUtils.fromJson(
                "{\"status\":0,\"model\":{\"id\":\"m42\",\"time\":\"2024-01-02 03:04:05\"}}", UserInfoResponse.class));
        AdConfigData config = GsonUtils.fromJson("{\"status\":0,\"model\":" + ads + "}", AdConfigData.class);
        AdSdkInitializer.getInstance().setAdConfig(config.getModel(), ads);
        // A fresh manager and no popup up, as at the app's start.
        Constructor<CheckInManager> create = CheckInManager.class.getDeclaredConstructor();
        create.setAccessible(true);
        Field instance = CheckInManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, create.newInstance());
        // A popup flag left set by an earlier test would stop the next popup from opening.
        CheckInActivity.isShowing = false;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static boolean await(BooleanSupplier condition) {
        // A wall-clock limit. Each round moves the paused main clock on 100 ms, so delayed tasks
        // and frames get to run.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // Returns the result rather than asserting it, so callers choose how to fail.
        return condition.getAsBoolean();
    }

    public static BackendStandIn.Call awaitCall(String path) {
        // Returns null if the call never came within the wait.
        await(() -> BackendStandIn.lastCall(path) != null);
        return BackendStandIn.lastCall(path);
    }

    /** Opens the next screen the activity started, of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Other screens it opened on the way (the ad pop-ups) are passed over.
        Intent[] found = new Intent[1];
        await(() -> {
            // Every intent taken here leaves the started-activity queue, even when it does not
            // match.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                // Intents with no component, such as implicit ones, never match.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        Intent intent = found[0];
        if (intent == null) {
            throw new AssertionError("no " + type.getName() + " opened");
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the ad stand-in's "Ad" dialog and closes it, as a user who watched it. */
    public static void watchAd() {
        if (!await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())) {
            throw new AssertionError("no ad shown");
        }
        Dialog ad = ShadowDialog.getLatestDialog();
        View close = find(ad.getWindow().getDecorView(), "Close");
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view whose text is the given one. */
    public static View find(View view, String text) {
        // contentEquals compares the shown text even when it is styled rather than a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first, children in order; the first match wins, and null means none was found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
