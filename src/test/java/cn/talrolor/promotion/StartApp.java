package cn.talrolor.promotion;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendStandIn;

/**
 * The start command: the manifest's Application (Robolectric creates it), then the LAUNCHER
 * activity, with the backend stand-in running; follows the screens the app opens, prints the
 * texts on the last one and writes target/screen-NAME.png. -Dscreen=ActivityClassName opens that
 * manifest screen after the start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Started once for the class, before Robolectric creates any activity that calls the backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The Egret engine asks for OpenGL ES 2.0.
        ConfigurationInfo gl = new ConfigurationInfo();
        // The upper 16 bits hold the major version and the lower 16 bits hold the minor: 0x20000
        // is 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", launch);
        Activity screen = open(launch);
        // Empty by default, so without -Dscreen the last screen of the launch chain is the one
        // shown.
        String wanted = System.getProperty("screen", "");
        if (!wanted.isEmpty()) {
            // The wanted screen is started from the current activity, with it as the context.
            screen = open(new Intent(screen, findActivity(app, wanted)));
        }
        show(screen);
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Opening " + type.getName());
        // setup() runs create, start and resume. Idling the main looper afterwards lets
        // already-posted work, such as starting the next screen, run before the started activities
        // are read.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        // Follow the screens the app opens itself (privacy, splash, ...), up to a few.
        for (int i = 0; i < 5; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An implicit intent has no component and cannot be built as an activity, so the chain
            // stops there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println(activity.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
            Class<? extends Activity> nextType = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Each next screen is built from the intent the previous one recorded, so its extras
            // arrive with it.
            activity = Robolectric.buildActivity(nextType, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static Class<?> findActivity(Context app, String name) throws Exception {
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Accepts the fully qualified name or any name ending in ".Name", so a simple class
            // name is enough. The first manifest match wins.
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                return Class.forName(info.name);
            }
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // Before a layout pass the decor view can be 0 by 0. createBitmap rejects zero sizes, so
        // 1080 by 1920 is used then.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream does not create it.
        File out = new File("target", "screen-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless; the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getPath());
    }

    private static void printTexts(View view) {
        // Views that are not VISIBLE are skipped along with all their children, so only texts
        // actually shown are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
