package ui.notch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.immersive.StatusBarHelper;
import ui.insets.InsetsInfo;

/** A screen made immersive hears its bar and notch sizes from the strategy WindowMetricsProvider picks. */
@RunWith(RobolectricTestRunner.class)
public class WindowMetricsProviderTest {

    @Test
    public void immersiveFlagsReportStatusBarAndNoNotch() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AtomicReference<InsetsInfo> info = new AtomicReference<>();

        // info.get() is read right after this call, so the callback has to run before
        // applyImmersiveFlags returns.
        StatusBarHelper.applyImmersiveFlags(activity.getWindow(), info::set);

        // The reported bar height has to equal the helper's own measure.
        assertEquals(StatusBarHelper.getStatusBarHeight(activity), info.get().getStatusBarHeight());
        assertTrue(info.get().getStatusBarHeight() > 0);
        // No cutout on the test device and no vendor ROM: no notch.
        assertFalse(info.get().hasNotch());
        assertEquals(0, info.get().getNotchHeight());
    }
}
