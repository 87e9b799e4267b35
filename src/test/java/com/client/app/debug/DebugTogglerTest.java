package com.client.app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import app.util2.PreferenceUtil;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;
import com.client.app.debug.jsonview.JsonTreeView;

@RunWith(RobolectricTestRunner.class)
public class DebugTogglerTest {

    @Test
    public void showsAppAndAdInfoCopiesItAndSevenTapsClearTheWechatLogin() throws Exception {
        BackendStandIn.start();
        BackendStandIn.reset();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("platform_str", "csj");
        // The ad config endpoint answers with a single key; the ad info tree below is built from
        // this.
        BackendStandIn.state().configs.put("/v1/adconfig", adConfig);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdSdkInitializer.getInstance().init(app, new AdConfig.Builder().setAppId("app1").setChannel("test")
                .setVersion("1.0").build(), null);
        // This polls for up to 10 s and idles the main looper so posted callbacks run. If the
        // config never arrives, the item count check below fails.
        long end = System.currentTimeMillis() + 10000;
        // String.valueOf turns a not-yet-loaded null into "null", which lacks the key, so the loop
        // keeps waiting.
        while (!String.valueOf(AdSdkInitializer.getInstance().getAdConfigJson()).contains("platform_str")
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        DebugToggler.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Starting an activity from the application context, not an activity, requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        DebugToggler page = Robolectric.buildActivity(DebugToggler.class, intent).setup().get();

        TextView info = page.findViewById(R.id.tv_app_info);
        assertTrue(info.getText().toString().contains("appId: app1\npackageName: cn.talrolor.promotion\n"));
        // { platform_str }
        assertEquals(3, ((JsonTreeView) page.findViewById(R.id.rv_ad_info)).getAdapter().getItemCount());
        info.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the info view copies its whole text, not just a part of it.
        assertEquals(info.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // An openid is seeded first so the test can see the seven taps remove it.
        PreferenceUtil.putString2(app, "login_wx_openid", "o1");
        for (int i = 0; i < 7; i++) {
            page.findViewById(R.id.toogle_wechat_tv).performClick();
        }
        assertEquals("请重新打开APP", ShadowToast.getTextOfLatestToast());
        assertNull(PreferenceUtil.getString(app, "login_wx_openid", null));
        assertTrue(PreferenceUtil.getBoolean(app, "login_with_wx_once", false));
    }
}
