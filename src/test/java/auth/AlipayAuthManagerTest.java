package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import app.service.ServiceLocator;
import backend.BackendStandIn;
import com.velnelin.sdk.loader.NetworkLoader;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Binding Alipay from the auth service (ActivityLauncher, type 2, as the withdraw screens
 * call it) fetches the Alipay app id, has the auth info signed, and posts the auth code Alipay gives
 * back. Alipay's own AuthTask, which goes to Alipay, is stood in for by the test one in
 * com.alipay.sdk.app: it answers with a successful result and notes the Activity it was made with.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthManagerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Before
    public void setUp() throws Exception {
        BackendStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdSdkInitializer.getInstance().init(app, new AdConfig.Builder().setAppId("app-31").setAppName("sign-key").build(), null);
        // The SDK info a finished sign-in hands to QfqService (SdkManager.reportSdkInfo), with its network loader.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("3006002");
        info.setQfqNetworkLoader(new NetworkLoader());
        QfqService.getInstance().setSdkInfo(info);
    }

    @Test
    public void bindingPostsTheAuthCodeAlipayGaveBack() throws Exception {
        List<String> results = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getAuthService().authenticate(activity, 2, (success, message) -> results.add(success + ":" + message));
        await(() -> !results.isEmpty());

        assertEquals("true:支付宝绑定成功", results.get(0));
        assertEquals("AUTH-42", BackendStandIn.state().alipayAuthCode);
        BackendStandIn.Call sign = BackendStandIn.lastCall("/Share/AlipayRsaSign");
        assertNotNull(sign);
        assertTrue(sign.param("content"), sign.param("content").contains("app_id=alipay-app-1"));
        assertTrue(sign.param("content").contains("pid=alipay-pid-1"));
        assertNotNull(BackendStandIn.lastCall("/v1/AlipayPrivateKeyGet"));
    }

    /** A second binding, from a screen opened after the first one closed, runs Alipay in that screen. */
    @Test
    public void aSecondBindingRunsInTheScreenItStartedFrom() throws Exception {
        List<String> results = new ArrayList<>();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getAuthService().authenticate(first, 2, (success, message) -> results.add(success + ":" + message));
        await(() -> results.size() == 1);
        first.finish();

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getAuthService().authenticate(second, 2, (success, message) -> results.add(success + ":" + message));
        await(() -> results.size() == 2);

        assertEquals("true:支付宝绑定成功", results.get(1));
        assertEquals(second, AuthTask.activities.get(AuthTask.activities.size() - 1));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
