package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.EventParams;
import app.main.sdk.core.SdkManager;
import cn.talrolor.promotion.R;

/**
 * With the Umeng push initializer present and a push state set, the permission dialog opens once
 * a day while notifications are off; "go" opens the system page and then the guide, which closes itself.
 * Nothing in the first commit calls showIfNeeded; the test calls it as a screen would.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionDialog2Test {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        EventParams params = new EventParams();
        // Together with the provider below, this is the push state the dialog needs before it
        // opens.
        params.putExtra("umeng_push", "on");
        SdkManager.getInstance().init(app, params);
        // An androidx-startup provider listing the Umeng push initializer in its metadata, so the
        // initializer counts as present.
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = app.getPackageName();
        provider.name = InitializationProvider.class.getName();
        provider.authority = app.getPackageName() + ".androidx-startup";
        provider.metaData = new Bundle();
        provider.metaData.putString("qlib.core.lib_umeng.sdk.UmengPushInitializer", "androidx.startup");
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);
        // Notifications off: the dialog only opens while they are.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
    }

    @Test
    public void dialogOpensOnceADayAndLeadsToTheSettingsAndTheGuide() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationPermissionDialog2.showIfNeeded(home);
        Intent shown = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationPermissionDialog2.class.getName(), shown.getComponent().getClassName());
        // A second call on the same day starts nothing.
        NotificationPermissionDialog2.showIfNeeded(home);
        assertNull(shadowOf(home).getNextStartedActivity());

        NotificationPermissionDialog2 dialog = Robolectric.buildActivity(NotificationPermissionDialog2.class, shown).setup().get();
        // Back is ignored: the dialog stays open.
        dialog.onBackPressed();
        assertTrue(!dialog.isFinishing());
        // "go" closes the dialog and opens the app's notification settings first.
        dialog.findViewById(R.id.tv_go).performClick();
        assertTrue(dialog.isFinishing());
        Intent settings = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The guide follows after a delay; idling 800 ms is enough to start it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());

        NotificationGuideActivity guideActivity = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        assertTrue(!guideActivity.isFinishing());
        // The guide closes itself within 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(guideActivity.isFinishing());
    }
}
