package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sdk.ad.core.model.UserInfoResponse;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.CheckinFlow;
import app.init.AdSdkInitializer;
import app.util2.GsonUtils;
import app.util4.ChannelUtils;
import cn.talrolor.promotion.R;

/** The withdraw method choice, on the default channel (the privacy box shows). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipActivityTest {

    private Activity main;
    private String result;

    @Before
    public void setUp() throws Exception {
        CheckinFlow.signIn();
        // Set by reflection on ChannelUtils' cached field. tearDown puts null back so later tests
        // do not inherit "0".
        setChannel("0");
        // The mini program's path carries the member's token.
        AdSdkInitializer.getInstance().setCurrentAd(GsonUtils.fromJson(
                "{\"status\":0,\"model\":{\"id\":\"m42\"},\"ext\":{\"token\":\"t42\"}}", UserInfoResponse.class));
        // A bare Activity hosts the start call. CheckinFlow.next builds the screen it started.
        main = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        setChannel(null);
    }

    private static void setChannel(String channel) throws Exception {
        Field field = ChannelUtils.class.getDeclaredField("channel");
        field.setAccessible(true);
        field.set(null, channel);
    }

    private WithdrawTipActivity open(String type) {
        // The callback writes "success:msg" into result, so null means it has not been called.
        WithdrawTipActivity.start(main, type, (success, msg) -> result = success + ":" + msg);
        return CheckinFlow.next(main, WithdrawTipActivity.class);
    }

    @Test
    public void weChatNeedsThePrivacyBoxThenReportsSuccess() {
        WithdrawTipActivity tip = open("wechat");
        assertEquals("微信提现", ((TextView) tip.findViewById(R.id.tv_btn)).getText().toString());
        assertEquals(View.VISIBLE, tip.findViewById(R.id.ll_privacy).getVisibility());
        // A tap before the box is checked neither reports nor closes the screen.
        tip.findViewById(R.id.btn_positive).performClick();
        assertNull(result);
        assertFalse(tip.isFinishing());
        ((CheckBox) tip.findViewById(R.id.cbx_privacy)).setChecked(true);
        // Lets three seconds of main-looper time pass, so anything the first tap scheduled has run
        // before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tip.findViewById(R.id.btn_positive).performClick();
        // Success arrives with an empty message.
        assertEquals("true:", result);
        assertTrue(tip.isFinishing());
    }

    @Test
    public void miniProgramReportsSuccessAndAlipayShowsItsOwnButton() {
        WithdrawTipActivity xcx = open("xcx");
        ((CheckBox) xcx.findViewById(R.id.cbx_privacy)).setChecked(true);
        xcx.findViewById(R.id.btn_positive).performClick();
        assertEquals("true:", result);
        assertTrue(xcx.isFinishing());
        WithdrawTipActivity alipay = open("alipay");
        assertEquals("支付宝提现", ((TextView) alipay.findViewById(R.id.tv_btn)).getText().toString());
        alipay.findViewById(R.id.btn_negative).performClick();
        // The negative button reports a failure with the cancel text.
        assertEquals("false:用户取消", result);
    }
}
