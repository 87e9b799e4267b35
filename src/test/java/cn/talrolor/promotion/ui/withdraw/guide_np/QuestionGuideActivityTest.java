package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.checkin.CheckinFlow;
import app.main.sdk.core.SdkManager;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;
import wechat.InstalledWeChat;
import wechat.WeChatAnswer;

/** The withdraw guide, as the main screen opens it when application/np-setting gives an amount. */
@RunWith(RobolectricTestRunner.class)
public class QuestionGuideActivityTest {

    private QuestionGuideActivity guide;

    @Before
    public void setUp() throws Exception {
        CheckinFlow.signIn();
        // The app's WeChat app id (from its WeChat config) and a com.tencent.mm package (unsigned).
        SdkManager.getInstance().getConfig().setUserAgent("wx-app-1");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The guide is started from a plain Activity, as the main screen would start it, with 30
        // in npWithdraw.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        guide = Robolectric.buildActivity(QuestionGuideActivity.class,
                new Intent(main, QuestionGuideActivity.class).putExtra("npWithdraw", 30)).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared after each test, so this WeChat app id does not carry over through the SDK
        // singleton.
        SdkManager.getInstance().getConfig().setUserAgent(null);
    }

    /** Answers the guide's question right and ticks the privacy box on the withdraw screen. */
    private AnswerResultAndWithdrawActivity answerRight() {
        guide.findViewById(R.id.iv_correct).performClick();
        AnswerResultAndWithdrawActivity withdraw = CheckinFlow.next(guide, AnswerResultAndWithdrawActivity.class);
        // The guide passes npWithdraw on as withdraw. A 0 here would mean the extra was lost.
        assertEquals(30, withdraw.getIntent().getIntExtra("withdraw", 0));
        CheckBox privacy = withdraw.findViewById(R.id.cbx_privacy);
        // The privacy box is ticked before any action button is tapped.
        privacy.setChecked(true);
        return withdraw;
    }

    @Test
    public void aWrongAnswerShakesARightOneLeadsToTheWithdraw() {
        guide.findViewById(R.id.iv_wrong).performClick();
        // A wrong answer starts an animation on the wrong button and keeps the guide open.
        assertNotNull(guide.findViewById(R.id.iv_wrong).getAnimation());
        assertFalse(guide.isFinishing());
        // One second passes so the shake ends before the right answer is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AnswerResultAndWithdrawActivity withdraw = answerRight();
        withdraw.findViewById(R.id.iv_action).performClick();
        // The OpenSDK checks WeChat's own signature, which this unsigned package lacks: binding
        // stops at its "not installed" path and no withdraw is posted.
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(BackendStandIn.lastCall("/application/per-with-draw-add"));
        // Closing withdraws without activating: posted, but no result page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The open id is set only now, for the post made on the close path.
        BackendStandIn.state().wechatOpenId = "o42";
        withdraw.findViewById(R.id.iv_close).performClick();
        BackendStandIn.Call call = CheckinFlow.awaitCall("/application/per-with-draw-add");
        // "0" means the withdraw was posted without activation. The bound-WeChat path sends "1".
        assertEquals("0", call.param("isactivate"));
        CheckinFlow.await(withdraw::isFinishing);
        assertTrue(withdraw.isFinishing());
        // Drains every started activity; none of them may be the result page.
        for (Intent opened; (opened = shadowOf(withdraw).getNextStartedActivity()) != null; ) {
            assertNotEquals(AnswerWithdrawResultActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void bindingWeChatPostsTheWithdrawAndShowsTheAmount() throws Exception {
        // This test installs WeChat, which the other test does not, so binding goes ahead.
        InstalledWeChat.install();
        AnswerResultAndWithdrawActivity withdraw = answerRight();
        withdraw.findViewById(R.id.iv_action).performClick();
        assertEquals("打开微信中", ShadowToast.getTextOfLatestToast());
        // WeChat answers: the user signed in; the app binds the WeChat account.
        WeChatAnswer.answer(withdraw, BaseResp.ErrCode.ERR_OK, "{\"openid\":\"o42\",\"nickname\":\"Li\"}");
        assertEquals("o42", CheckinFlow.awaitCall("/share/bindwechat").param("openId"));
        BackendStandIn.Call call = CheckinFlow.awaitCall("/application/per-with-draw-add");
        assertEquals("1", call.param("isactivate"));
        AnswerWithdrawResultActivity result = CheckinFlow.next(withdraw, AnswerWithdrawResultActivity.class);
        // 30 in npWithdraw shows as ￥0.30, so the amount is counted in hundredths: 30 becomes
        // 0.30.
        assertEquals("￥0.30", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
    }
}
