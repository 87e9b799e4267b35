package app.newcomer.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.CheckInDialog;
import app.checkin.CheckinFlow;
import app.checkin.RewardResultDialog;
import app.checkin.manager.CheckInManager;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;

/** The newcomer reward that the check-in popup opens for a new member. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardDialogTest {

    private Activity main;
    private NewcomerRewardDialog dialog;

    @Before
    public void setUp() throws Exception {
        CheckinFlow.signIn();
        // A new member makes the check-in popup open the newcomer reward.
        BackendStandIn.state().newMember = true;
        main = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInManager.getInstance().initFromMain(main);
        CheckInManager.getInstance().showCheckInPopup(main, null);
        dialog = CheckinFlow.next(main, NewcomerRewardDialog.class);
    }

    @Test
    public void theCountdownPlaysTheVideoThenDoFirstAndTheResult() {
        // The amount shown is the 3000 coins the backend later holds; the countdown starts at 3
        // seconds.
        assertEquals("3000", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("领取奖励(3s)", ((TextView) dialog.findViewById(R.id.tv_countdown)).getText().toString());
        // When the countdown ends the video's screen opens, then the video.
        CheckinFlow.next(dialog, VideoRewardActivity.class);
        // The reward is not claimed when the video opens, only after the ad is watched.
        assertNull(BackendStandIn.lastCall("/Home/DoFirst"));
        CheckinFlow.watchAd();
        // Awaited because the claim is sent after the ad ends, not during watchAd.
        CheckinFlow.awaitCall("/Home/DoFirst");
        RewardResultDialog result = CheckinFlow.next(dialog, RewardResultDialog.class);
        assertEquals("金币", result.getIntent().getStringExtra("unit"));
        assertTrue(BackendStandIn.state().firstRewardTaken);
        assertEquals(3000, BackendStandIn.state().coin);
    }

    @Test
    public void closingReturnsToTheCheckIn() {
        // The close button shows only after a while, so it is awaited before the click.
        CheckinFlow.await(() -> dialog.findViewById(R.id.iv_close).isShown());
        // The closing interstitial has no slot configured here: its error path closes the dialog.
        dialog.findViewById(R.id.iv_close).performClick();
        CheckinFlow.next(dialog, CheckInDialog.class);
        assertTrue(dialog.isFinishing());
        // Closing never claims the reward.
        assertNull(BackendStandIn.lastCall("/Home/DoFirst"));
    }
}
