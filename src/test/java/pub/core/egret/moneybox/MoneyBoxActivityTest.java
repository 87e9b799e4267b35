package pub.core.egret.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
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
import pub.core.egret.R;

/**
 * The money box shows SavingPot/Info, counts down while it is closed, and when it is open
 * posts SavingPot/Award. Nothing in the first commit starts MoneyBoxActivity; the test starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Before
    public void setUp() {
        BackendStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdSdkInitializer.getInstance().init(app, new AdConfig.Builder().setAppId("app-31").setAppName("sign-key").build(), null);
        SdkManager.getInstance().init(app, new EventParams());
    }

    @Test
    public void aClosedBoxCountsDownAndAnOpenOneIsAwarded() {
        BackendStandIn.state().savingPot = 320;
        // 3725 s = 1 h 2 min 5 s, shown as "01:02:05".
        BackendStandIn.state().savingPotCountDown = 3725;
        ActivityController<MoneyBoxActivity> closed = Robolectric.buildActivity(MoneyBoxActivity.class).setup();
        MoneyBoxActivity box = closed.get();
        // Waits for the Info answer to fill the coin count before the other views are read.
        await(() -> "320".contentEquals(text(box, R.id.coin_tv)));
        assertEquals("01:02:05", text(box, R.id.remain_time_tv).toString());
        assertEquals("明天可领", text(box, R.id.get_redpacket_tv).toString());
        // While the box is closed, a click must not post Award.
        box.findViewById(R.id.get_redpacket_pnl).performClick();
        assertEquals(null, BackendStandIn.lastCall("/api/SavingPot/Award"));
        // The closed box is destroyed before the open one is built.
        closed.destroy();

        BackendStandIn.state().savingPotCanAward = true;
        MoneyBoxActivity open = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        await(() -> "红包可领".contentEquals(text(open, R.id.get_redpacket_tv)));
        assertEquals(View.GONE, open.findViewById(R.id.remain_time_tv).getVisibility());
        open.findViewById(R.id.get_redpacket_pnl).performClick();
        // Award moves the pot's 320 into the user's coins and leaves the pot at 0.
        await(() -> BackendStandIn.state().coin == 320);
        assertNotNull(BackendStandIn.lastCall("/api/SavingPot/Award"));
        assertEquals(0, BackendStandIn.state().savingPot);
    }

    /**
     * Returns the CharSequence as is; callers compare it with contentEquals or toString.
     */
    private static CharSequence text(MoneyBoxActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the loop, so main-thread work posted by the last background answer
        // runs before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
