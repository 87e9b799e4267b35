/*
 * A WeChat sign-in in strict mode, started while the repository holds a user marked wechat 1 and
 * preferences flag the stored WeChat details as bound, still sends /share/bindwechat, and that
 * request carries the openid from the stored details.
 */
package app.main.sdk.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;
import app.ads.AdTestKit;
import app.analytics.EventParams;
import app.home.UserInfo;
import app.home.UserRepository;
import app.init.AdSdkInitializer;
import app.util2.PreferenceUtil;
import backend.BackendStandIn;

/** Signing in with WeChat, in strict mode, binds the WeChat account the app holds to the user that signed in. */
@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    @Test
    public void anUnboundUserIsBoundEvenWhenTheUserBeforeWasBound() throws Exception {
        BackendStandIn.start();
        BackendStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdSdkInitializer.getInstance().init(app, new AdConfig.Builder().setAppId("app1").setChannel("test").setVersion("1.0").build(), null);
        // Sets the init-finished flag by hand rather than waiting for init to report it.
        AdSdkInitializer.getInstance().isInitFinish().set(true);
        EventParams params = new EventParams();
        params.setStrictMode(true);
        SdkManager.getInstance().init(app, params);
        // User 9001 with wechat 1 is the already bound user the test name refers to.
        UserRepository.getInstance().setUserInfo(new Gson().fromJson("{\"id\":\"9001\",\"wechat\":1}", UserInfo.class));
        // The openid wx-open-1 stored here is the value the last line expects as the openId
        // parameter.
        PreferenceUtil.putString2(app, "login_wx_info_detail", "{\"openid\":\"wx-open-1\",\"nickname\":\"n\"}");
        PreferenceUtil.putBoolean2(app, "login_wx_info_detail_bind_success", true);

        SdkManager.getInstance().wechatLogin(app, null);
        // The bind request is made asynchronously, so the test waits until BackendStandIn has
        // recorded one before reading its parameters.
        AdTestKit.await(() -> BackendStandIn.lastCall("/share/bindwechat") != null);

        assertEquals("wx-open-1", BackendStandIn.lastCall("/share/bindwechat").param("openId"));
    }
}
