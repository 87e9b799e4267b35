package app.checkin.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import app.checkin.CheckInDialog;
import app.checkin.CheckinFlow;
import app.checkin.CheckinResultActivity;
import app.withdraw.dialog.WithdrawDayActivity;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;
import model.CheckInInfo;

/** The check-in popup from the main screen's showCheckInPopup. */
@RunWith(RobolectricTestRunner.class)
public class CheckInManagerTest {

    /**
     * Set by the popup callback. A null info is stored as "none", so waiting for a non-null value
     * also ends when the callback got nothing.
     */
    private final AtomicReference<Object> ready = new AtomicReference<>();
    private Activity main;

    @Before
    public void setUp() throws Exception {
        CheckinFlow.signIn();
        main = Robolectric.buildActivity(Activity.class).setup().get();
        // The main screen's startGame inits the manager before its splash task shows the popup.
        CheckInManager.getInstance().initFromMain(main);
    }

    /**
     * Shows the popup as the main screen does, waits for its callback, then returns the check-in
     * dialog it opened.
     */
    private CheckInDialog openPopup() {
        CheckInManager.getInstance().showCheckInPopup(main, info -> ready.set(info == null ? "none" : info));
        CheckinFlow.await(() -> ready.get() != null);
        return CheckinFlow.next(main, CheckInDialog.class);
    }

    @Test
    public void plainSignInPostsCheckinAndDoubleplaysAVideoThenMultipleDo() {
        CheckInDialog popup = openPopup();
        // dayViews is indexed from the first day at 0, so index 4 is the fifth day.
        assertEquals("100", ((TextView) popup.dayViews[0].findViewById(R.id.tv_day_coin)).getText().toString());
        assertEquals("400", ((TextView) popup.dayViews[4].findViewById(R.id.tv_day_coin)).getText().toString());
        assertEquals("可领1次", ((TextView) popup.dayViews[0].findViewById(R.id.tv_day_title)).getText().toString());
        assertEquals("第2天", ((TextView) popup.dayViews[1].findViewById(R.id.tv_day_title)).getText().toString());

        popup.findViewById(R.id.btn_normal).performClick();
        BackendStandIn.Call checkin = CheckinFlow.awaitCall("/Home/Checkin");
        // A plain sign-in posts without an adcode.
        assertNull(checkin.param("adcode"));
        CheckinResultActivity result = CheckinFlow.next(popup, CheckinResultActivity.class);
        assertEquals("+50金币", ((TextView) result.findViewById(R.id.tv_reward)).getText().toString());
        // The balance matches the "+50金币" shown for the single check-in.
        assertEquals(50, BackendStandIn.state().coin);

        // "double": a reward video, then Charge/MultipleDo with the check-in's key.
        result.findViewById(R.id.btn_positive).performClick();
        CheckinFlow.watchAd();
        BackendStandIn.Call multiple = CheckinFlow.awaitCall("/Charge/MultipleDo");
        // The double call carries a code, and the balance then goes from 50 to 100.
        assertNotNull(multiple.param("code"));
        // The credit lands after the ad, so wait for it rather than asserting at once.
        CheckinFlow.await(() -> BackendStandIn.state().coin == 100);
        assertEquals(100, BackendStandIn.state().coin);
    }

    @Test
    public void redPacketSignInPlaysAVideoFirst() {
        CheckInDialog popup = openPopup();
        popup.findViewById(R.id.btn_red_packet).performClick();
        // The video's screen opens at once with the prize text; the video follows.
        CheckinFlow.next(popup, app.newcomer.checkin.VideoRewardActivity.class);
        // Nothing is posted before the video is watched.
        assertNull(BackendStandIn.lastCall("/Home/Checkin"));
        CheckinFlow.watchAd();
        BackendStandIn.Call checkin = CheckinFlow.awaitCall("/Home/Checkin");
        // The red-packet path posts checkinType "1".
        assertEquals("1", checkin.param("checkinType"));
        CheckinFlow.next(popup, CheckinResultActivity.class);
    }

    /** Signed in today: the day's withdraw opens in place of the popup; once it is taken, nothing opens. */
    @Test
    public void alreadySignedTodayOpensTheDaysWithdrawThenNoPopupAndSetsTheNextDaysAlarm() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        BackendStandIn.state().checkinDays = 1;
        BackendStandIn.state().lastCheckinDate = today;
        CheckInManager.getInstance().showCheckInPopup(main, info -> ready.set(info == null ? "none" : info));
        CheckinFlow.await(() -> ready.get() != null);
        // Signed today and nothing taken yet, so the day's withdraw screen is started.
        assertEquals(WithdrawDayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        JsonObject taken = new JsonObject();
        taken.addProperty("time", today + " 08:00:00");
        // A withdrawal stamped today marks the day's withdraw as taken.
        BackendStandIn.state().withdrawals.add(taken);
        // Cleared so the next await waits for the second callback instead of passing on the first
        // one's value.
        ready.set(null);
        CheckInManager.getInstance().showCheckInPopup(main, info -> ready.set(info == null ? "none" : info));
        CheckinFlow.await(() -> ready.get() != null);
        // getNextStartedActivity consumes what it returns, so null here means the second call
        // started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals("NewcomerService_check_in", shadowOf(alarm.operation).getSavedIntent().getAction());
        // The alarm is at least 10 * 60 * 1000 = 600000 ms ahead on the elapsed-realtime clock.
        assertTrue(alarm.getTriggerAtMs() >= android.os.SystemClock.elapsedRealtime() + 10 * 60 * 1000);
    }
}
