package app.checkin.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.R;
import model.WithdrawInfo;

@RunWith(RobolectricTestRunner.class)
public class WithdrawDayViewTest {

    /**
     * Binds one day with the given type and amounts under the fixed title "第3天".
     */
    private WithdrawDayView bind(boolean current, int type, double amount, double nextAmount) {
        WithdrawInfo day = new WithdrawInfo();
        day.type = type;
        day.amount = amount;
        day.nextAmount = nextAmount;
        WithdrawDayView view = new WithdrawDayView(RuntimeEnvironment.getApplication());
        view.bind(current, "第3天", day);
        return view;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void todayShowsTheTrimmedAmountAndLaterDaysTheNextAmount() {
        WithdrawDayView today = bind(true, 3, 10.0, 0.5);
        assertEquals("可领取", text(today, R.id.tv_title));
        // An amount of 10.0 is shown as "10", with the trailing ".0" dropped.
        assertEquals("10", text(today, R.id.tv_info));
        assertEquals("元", text(today, R.id.tv_unit));

        // Type 3 without the current-day flag is shown as a day to come.
        WithdrawDayView notToday = bind(false, 3, 10.0, 0.5);
        assertEquals("第3天", text(notToday, R.id.tv_title));
        // A day to come shows nextAmount (0.5), not amount.
        assertEquals("0.5", text(notToday, R.id.tv_info));
    }

    @Test
    public void passedDaysShowTheirStateIcon() {
        // Types 1 and 2 both show the state icon. Type 2 keeps the day title rather than "可领取".
        WithdrawDayView received = bind(false, 1, 1.0, 0);
        assertEquals(View.VISIBLE, received.findViewById(R.id.iv_state).getVisibility());
        WithdrawDayView missed = bind(false, 2, 1.0, 0);
        assertEquals(View.VISIBLE, missed.findViewById(R.id.iv_state).getVisibility());
        assertEquals("第3天", text(missed, R.id.tv_title));
    }
}
