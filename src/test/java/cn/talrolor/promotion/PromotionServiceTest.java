package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import backend.BackendStandIn;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;

/**
 * Robolectric runs the app inside the JVM, and BackendStandIn answers its network calls. The
 * backend is started once for the whole class.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionServiceTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    /**
     * Runs both before and after every test, so no test sees the GameLaunch state that the
     * previous test left behind.
     */
    @Before
    @After
    public void newProcess() throws Exception {
        GameLaunch.reset();
    }

    /** StartGame starts the service, which posts the notification; swiping it away stops the service. */
    @Test
    public void startGamePostsTheNotificationAndSwipingStopsTheService() throws Exception {
        // The server's ad config opens the app's functions.
        BackendStandIn.state().configs.put("/v1/adconfig", JsonParser.parseString("{\"turn\":1}").getAsJsonObject());
        ActivityController<MainEgretGameActivity> main = GameLaunch.launchAndAgree();
        Context ctx = RuntimeEnvironment.getApplication();
        // The service start can come after launchAndAgree returns, so the test waits for it
        // instead of reading the queue once.
        assertTrue("startGame started no service", GameLaunch.await(() -> shadowOf(main.get()).peekNextStartedService() != null));
        Intent start = shadowOf(main.get()).getNextStartedService();
        assertEquals(PromotionService.class.getName(), start.getComponent().getClassName());

        // Robolectric does not run a started service by itself. Building it from the recorded
        // intent and calling startCommand drives its creation and first command, with start id 1.
        ServiceController<PromotionService> service = Robolectric.buildService(PromotionService.class, start).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // 1001 is the id the notification is looked up by. Under any other id, this lookup returns
        // null.
        Notification notification = shadowOf(manager).getNotification(1001);
        assertNotNull("no promotion notification", notification);
        View content = notification.contentView.apply(ctx, new FrameLayout(ctx));
        assertEquals("猜成语赢现金", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("今日奖金已发放，点击领取>>", ((TextView) content.findViewById(R.id.tv_desc)).getText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainEgretGameActivity.class.getName(), tap.getComponent().getClassName());

        // The delete intent is what fires when the notification is swiped away. Replaying it into
        // the same service, as start id 2, reproduces the swipe.
        Intent swipe = shadowOf(notification.deleteIntent).getSavedIntent();
        service.withIntent(swipe).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The swipe leaves a true flag under UNSHOW_NOTIFICATION_KEY. False is the default when
        // the key is absent.
        assertTrue(MMKV.defaultMMKV().decodeBool(PromotionService.UNSHOW_NOTIFICATION_KEY, false));
        service.destroy();
        // After destroy, no notification may remain posted.
        assertEquals(0, shadowOf(manager).size());
    }
}
