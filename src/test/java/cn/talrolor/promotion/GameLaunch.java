package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ConfigurationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.api.BaseRequestApi;
import app.download.ResourceManager;
import app.egret.bridge.EgretBridge;
import app.home.config.AppJsonConfigApi;
import app.init.AdSdkInitializer;
import app.main.sdk.core.SdkManager;
import app.home.config.PullUpConfigApi;
import app.util2.PreferenceUtil;
import app.util4.FileUtils;
import backend.BackendStandIn;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import sdk.module.core.R;
import sdk.module.core.privacy.PrivacyActivity;
import wechat.StateHolder;

/** Test helper (not a test): a first launch as Android makes it, up to the privacy agreement. */
public final class GameLaunch {

    /**
     * Every launched screen is kept so reset can take down any that are still open.
     */
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    private GameLaunch() {
    }

    /** The launcher, on a device with OpenGL ES 2.0 (the Egret engine asks for it). */
    public static ActivityController<MainEgretGameActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion packs major in the high 16 bits and minor in the low 16: 2 << 16 =
        // 0x20000, that is 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // The launch intent resolved from the manifest, the same one the launcher sends.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainEgretGameActivity> main = Robolectric.buildActivity(MainEgretGameActivity.class, intent).setup();
        LAUNCHED.add(main);
        return main;
    }

    /** Launches, agrees on the privacy screen and hands its result back to the launcher. */
    public static ActivityController<MainEgretGameActivity> launchAndAgree() {
        ActivityController<MainEgretGameActivity> main = launch();
        // The launcher starts the privacy screen for a result, which is why it is read from this
        // queue.
        Intent privacy = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        CheckBox box = screen.findViewById(R.id.cb_privacy);
        // A hidden box is left unchecked, since a user could not tick it.
        box.setChecked(box.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.tv_positive).performClick();
        // Hands the privacy screen's result code back to the launcher, as the system would when
        // the screen finishes.
        shadowOf(main.get()).receiveResult(privacy, shadowOf(screen).getResultCode(), null);
        return main;
    }

    /**
     * Before and after each test: the preferences (with the privacy answer) and kept configs, the
     * backend, the ad config and the SDK's init result, the engine's bridge, the resource loader and the process lifecycle's counts (static) start over, as in a new process.
     */
    public static void reset() throws Exception {
        // A screen left open keeps its game fragment on the EventBus.
        for (ActivityController<?> main : LAUNCHED) {
            // Only screens not yet destroyed are taken down, in lifecycle order: pause, stop,
            // destroy.
            if (!main.get().isDestroyed()) {
                main.pause().stop().destroy();
            }
        }
        LAUNCHED.clear();
        // PreferenceUtil and the config APIs keep their stores across Applications: a fresh install.
        Field prefs = PreferenceUtil.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        // prefs stays null until PreferenceUtil is first used, so there may be nothing to clear.
        if (prefs.get(null) != null) {
            ((SharedPreferences) prefs.get(null)).edit().clear().commit();
        }
        for (Object api : new Object[]{AppJsonConfigApi.getInstance(), PullUpConfigApi.getInstance()}) {
            // memoryCache is declared on BaseRequestApi and read from each subclass instance.
            Field cache = BaseRequestApi.class.getDeclaredField("memoryCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(api)).clear();
        }
        BackendStandIn.reset();
        AdSdkInitializer.getInstance().setAdConfig(null, null);
        Field initFinish = AdSdkInitializer.class.getDeclaredField("initFinish");
        initFinish.setAccessible(true);
        ((AtomicBoolean) initFinish.get(AdSdkInitializer.getInstance())).set(false);
        Field initResult = SdkManager.class.getDeclaredField("initSuccess");
        initResult.setAccessible(true);
        initResult.set(SdkManager.getInstance(), null);
        EgretBridge.getInstance().reset();
        Field instance = ResourceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ResourceManager resources = (ResourceManager) instance.get(null);
        if (resources != null) {
            // A fetch still under way answers no one.
            resources.setListener(null);
            resources.release();
        }
        Field resourceDir = ResourceManager.class.getDeclaredField("cacheDir");
        resourceDir.setAccessible(true);
        // cacheDir is null until a ResourceManager has set it.
        if (resourceDir.get(null) != null) {
            // A fresh install has no game resources.
            FileUtils.deleteRecursive((String) resourceDir.get(null));
        }
        // ProcessLifecycleOwner is one per process. Its counters go to zero and pause and stop are
        // marked sent, as before any activity started.
        Object owner = ProcessLifecycleOwner.get();
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // A registry still at STARTED is brought down, so the next launch's start is a real
        // transition.
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        // The manifest's provider that starts the process lifecycle (Robolectric does not create it).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // A new process holds no WeChat binding result yet.
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        // NOT_SET is LiveData's private marker for no value. Together with version -1, the start
        // version, observers find nothing pending.
        notSet.setAccessible(true);
        Field data = LiveData.class.getDeclaredField("mData");
        data.setAccessible(true);
        data.set(StateHolder.getInstance(), notSet.get(null));
        Field version = LiveData.class.getDeclaredField("mVersion");
        version.setAccessible(true);
        version.setInt(StateHolder.getInstance(), -1);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        // The fields are looked up on ProcessLifecycleOwner itself, not on a subclass.
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /** Runs the main looper (and waits for the backend's answers) until done, at most 15 s. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        // Allows 15 s, longer than the 10 s the single-screen tests use.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the main looper's clock 50 ms, so delayed posts come due as well.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Returns the result instead of asserting, so the caller chooses what to check.
        return done.getAsBoolean();
    }

    /** The content's panels: the layout, the page and, until it is cleared, the splash panel. */
    public static int panels(Activity activity) {
        // Counts the direct children of the content view.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }
}
