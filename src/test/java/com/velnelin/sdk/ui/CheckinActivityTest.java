package com.velnelin.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.CheckinFlow;
import app.home.UserRepository;
import app.sdk.core.dialog.RewardResultDialog;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/** The second check-in flow, CheckinFeedManager (through UserRepository) opening CheckinActivity. */
@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest {

    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Every test starts from a signed-in user.
        CheckinFlow.signIn();
        // The tap throttle's times outlive a test while the clock starts again: forget them, as a fresh process.
        Field lastRuns = QfqFunctionUtil.class.getDeclaredField("lastRuns");
        lastRuns.setAccessible(true);
        ((Map<?, ?>) lastRuns.get(null)).clear();
        main = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The plain check-in's "奖励翻倍": a video, then v2 Charge/MultipleDo with the check-in's key pays the coins once more. */
    @Test
    public void thePlainCheckinsDoublePlaysAVideoThenPostsMultipleDo() {
        UserRepository.getInstance().showTask(main, 7);
        CheckinActivity checkin = CheckinFlow.next(main, CheckinActivity.class);
        checkin.findViewById(R.id.btn_normal).performClick();
        CheckinFlow.awaitCall("/v2/Home/Checkin");
        RewardResultDialog result = CheckinFlow.next(checkin, RewardResultDialog.class);
        // The balance after the check-in is recorded; the double must add exactly that much again.
        int coin = BackendStandIn.state().coin;

        result.findViewById(R.id.btn_positive).performClick();
        CheckinFlow.watchAd();
        assertNotNull(CheckinFlow.awaitCall("/v2/Charge/MultipleDo").param("code"));
        // This compares totals, so it holds only if the check-in's pay is the whole balance, e.g.
        // 100 becoming 200.
        assertTrue(CheckinFlow.await(() -> BackendStandIn.state().coin == 2 * coin));
    }

    @Test
    public void theRedPacketCheckinPlaysTheVideoThenPostsAndShowsTheResult() {
        UserRepository.getInstance().showTask(main, 7);
        CheckinActivity checkin = CheckinFlow.next(main, CheckinActivity.class);
        assertEquals("100", ((TextView) checkin.findViewById(R.id.tv_day1_coin)).getText().toString());
        checkin.findViewById(R.id.btn_red_packet).performClick();
        VideoRewardActivity teaser = CheckinFlow.next(checkin, VideoRewardActivity.class);
        assertEquals("最高100金币", ((TextView) teaser.findViewById(R.id.tv_content)).getText().toString());
        // The check-in is posted only after the video has been watched.
        CheckinFlow.watchAd();
        BackendStandIn.Call call = CheckinFlow.awaitCall("/v2/Home/Checkin");
        // The red-packet path posts checkinType 1.
        assertEquals("1", call.param("checkinType"));
        RewardResultDialog result = CheckinFlow.next(checkin, RewardResultDialog.class);
        // The result dialog receives its content as the ext_popwindow_model extra.
        assertNotNull(result.getIntent().getStringExtra("ext_popwindow_model"));
        // One successful check-in counts exactly one day.
        assertEquals(1, BackendStandIn.state().checkinDays);
    }
}
