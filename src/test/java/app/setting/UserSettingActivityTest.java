package app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;
import com.client.app.debug.DebugToggler;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebPageActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebViewActivity;
import lib.core.home.permission.PermissionActivity;

/**
 * The backend, MMKV and the SDK are started inside the test itself, because there is no
 * class-level setup here.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    private UserSettingActivity activity;
    private RecyclerView rows;

    /**
     * getNextStartedActivity takes the intent off the queue, so each tap reads only the activity
     * its own click started, or null if it started none.
     */
    private Intent tapRow(int position) {
        rows.getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensWhatItNames() throws Exception {
        BackendStandIn.start();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app1").setChannel("test").setVersion("1.0").build(), null);
        activity = Robolectric.buildActivity(UserSettingActivity.class).setup().visible().get();
        rows = activity.findViewById(R.id.recyclerView);
        // Idling lets the list lay out, so all five rows exist as children before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Rows by position: 0 version, 1 permissions, 2 privacy, 3 agreement, 4 feedback.
        assertEquals(5, rows.getChildCount());

        assertEquals(PermissionActivity.class.getName(), tapRow(1).getComponent().getClassName());
        Intent privacy = tapRow(2);
        assertEquals(WebPageActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("ext_webView_from_url").contains("page/help/privacy_protocol?r="));
        Intent agreement = tapRow(3);
        assertEquals(WebPageActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("ext_webView_from_url").contains("page/help/protocol?r="));
        Intent feedback = tapRow(4);
        assertEquals(WebViewActivity.class.getName(), feedback.getComponent().getClassName());
        assertTrue(feedback.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));

        // One tap on the version asks the backend for an update; no update: "up to date".
        rows.getChildAt(0).performClick();
        // Waits up to 10 s for the backend's update answer to show as a toast.
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // Seven quick taps open the debug web page, seven on the logo the debug screen.
        for (int i = 0; i < 6; i++) {
            rows.getChildAt(0).performClick();
        }
        // The seventh tap has started the debug web page.
        Intent debug = shadowOf(activity).getNextStartedActivity();
        assertTrue(debug.getStringExtra("ext_webView_from_url").contains("page/help/debug?r="));
        for (int i = 0; i < 7; i++) {
            activity.findViewById(R.id.iv_logo).performClick();
        }
        assertEquals(DebugToggler.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
