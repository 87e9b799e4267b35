package cn.talrolor.promotion.function.egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.egret.bridge.EgretBridge;
import backend.BackendStandIn;
import cn.talrolor.promotion.GameLaunch;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

@RunWith(RobolectricTestRunner.class)
public class MainEgretGameActivityTest {

    private ActivityController<MainEgretGameActivity> main;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Before
    @After
    public void newProcess() throws Exception {
        GameLaunch.reset();
    }

    /** Job 3: after privacy the splash panel covers the page, the game's view fills game_container, the startup tasks run and the splash clears. */
    @Test
    public void afterPrivacyTheGameShowsAndTheSplashClears() throws Exception {
        BackendStandIn.reset();
        main = GameLaunch.launchAndAgree();
        MainEgretGameActivity game = main.get();
        assertEquals(3, GameLaunch.panels(game));

        assertTrue("the game did not show", GameLaunch.await(() -> EgretBridge.getInstance().isReady()));
        ViewGroup container = game.findViewById(pub.core.egret.R.id.game_container);
        TextView engine = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertTrue(engine.getText().toString(), engine.getText().toString().endsWith("index.html"));

        // createInitTask -> the check-in popup (its settings asked of the backend) -> clearSplash.
        assertTrue("no check-in popup", GameLaunch.await(() -> BackendStandIn.lastCall("/v2/Home/GetCheckinSetting") != null
                || BackendStandIn.lastCall("/Home/GetCheckinSetting") != null));
        assertTrue("the splash stays", GameLaunch.await(() -> GameLaunch.panels(game) == 2));
    }

    /** Issue 6 job 6: with ads on, the main screen opens the withdraw guide when application/np-setting gives an amount. */
    @Test
    public void npSettingOpensTheWithdrawGuide() throws Exception {
        BackendStandIn.reset();
        BackendStandIn.state().configs.put("/v1/adconfig", JsonParser.parseString("{\"adTurn\":1}").getAsJsonObject());
        BackendStandIn.state().configs.put("/application/np-setting",
                JsonParser.parseString("{\"isnpwithdraw\":true,\"npwithdraw\":30}").getAsJsonObject());
        main = GameLaunch.launchAndAgree();
        Intent[] guide = new Intent[1];
        // The guide is a startup task: it waits for the ones before it (the check-in popup's).
        assertTrue("no withdraw guide", GameLaunch.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            for (Intent i; guide[0] == null && (i = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
                guide[0] = QuestionGuideActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return guide[0] != null;
        }));
        assertEquals(30, guide[0].getIntExtra("npWithdraw", 0));
    }
}
