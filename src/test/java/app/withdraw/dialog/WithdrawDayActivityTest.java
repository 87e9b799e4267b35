package app.withdraw.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.CheckinFlow;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;

/** The seven-day withdraw, from its list to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDayActivityTest {

    private WithdrawDayActivity screen;

    @Before
    public void setUp() throws Exception {
        CheckinFlow.signIn();
        screen = Robolectric.buildActivity(WithdrawDayActivity.class).setup().get();
        // Also stops on finishing, so a screen that closes itself ends the wait instead of running
        // out the clock.
        CheckinFlow.await(() -> screen.findViewById(R.id.root).getVisibility() == View.VISIBLE || screen.isFinishing());
    }

    private String dayText(int id, int day) {
        // day is 1-based. Only days 1 to 3 have views here; day 4 would throw
        // ArrayIndexOutOfBoundsException.
        View view = screen.findViewById(new int[] {R.id.view_day_1, R.id.view_day_2, R.id.view_day_3}[day - 1]);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void anUnboundAccountBindsThenTheWithdrawIsPostedAndItsResultShown() {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.root).getVisibility());
        assertEquals("可领取", dayText(R.id.tv_title, 1));
        assertEquals("第2天", dayText(R.id.tv_title, 2));

        screen.findViewById(R.id.btn_positive).performClick();
        // The ad is watched before anything else happens.
        CheckinFlow.watchAd();
        // No account bound: the binding screen, with the amount.
        WithdrawFailureActivity bind = CheckinFlow.next(screen, WithdrawFailureActivity.class);
        assertEquals("0.3", ((TextView) bind.findViewById(R.id.tv_info)).getText().toString());
        // Nothing is posted while no account is bound.
        assertNull(BackendStandIn.lastCall("/v2/Withdraw/Withdraw"));

        // The account is bound there (the sign-in service can't be had here).
        BackendStandIn.state().alipayBound = true;
        // RESULT_OK from the binding screen makes the day screen go on to post the withdraw.
        shadowOf(screen).receiveResult(new Intent(screen, WithdrawFailureActivity.class), Activity.RESULT_OK, null);
        BackendStandIn.Call withdraw = CheckinFlow.awaitCall("/v2/Withdraw/Withdraw");
        assertEquals("3000", withdraw.param("coin"));
        assertEquals("2", withdraw.param("drawtype"));
        WithdrawResultActivity result = CheckinFlow.next(screen, WithdrawResultActivity.class);
        assertTrue(result.getIntent().getBooleanExtra("success", false));
        // Exactly one withdrawal reaches the backend.
        assertEquals(1, BackendStandIn.state().withdrawals.size());
    }
}
