package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1;

import static app.ads.AdTestKit.serveAdConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.rewardvideo.RewardAdLoader;
import app.ads.AdManager2;
import app.ads.util.AdSdkHelper;
import app.util2.AdPopupRouter;
import cn.talrolor.promotion.R;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward.PackPopActivity;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.AdInteractionActivity;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.PullVideoDialog;
import epl0.jhalin1.usncx4.kfn6.popwindow.PopAdActivity;

/** Job 6: the pop-up ad screens open, as the app starts them, with their models and close. */
@RunWith(RobolectricTestRunner.class)
public class PopUpAdScreensTest {

    private Activity host;

    private Activity open(Class<? extends Activity> expected) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void popUpScreensOpenWithTheirModelsAndClose() throws Exception {
        serveAdConfig("{\"adTurn\":1,\"priority\":[{\"type\":0,\"csj\":10},{\"type\":3,\"csj\":10}],"
                + "\"platform\":[{\"channel\":\"csj\",\"feed\":\"904\",\"interaction\":\"903\",\"interactionRenderType\":1}]}");
        host = Robolectric.buildActivity(Activity.class).setup().get();

        AdPopupRouter.openPageByType(2, "https://page.test/p", host,
                "{\"title\":\"Red pack\",\"adCode\":\"pack_feed\",\"closeButton\":{\"visible\":1,\"data\":\"close\"}}");
        Activity pack = open(PackPopActivity.class);
        assertEquals("Red pack", ((TextView) pack.findViewById(R.id.packRewardTitleTv)).getText().toString());
        pack.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(pack.isFinishing());

        AdSdkHelper.createRouter().showDialog(host, 1,
                "{\"adConfig\":{\"time\":2,\"adCode\":\"pull_video\",\"adType\":4},"
                        + "\"textInfo\":{\"preDesc\":\"Get \",\"number\":30,\"unit\":\" coins\"}}", null);
        Activity pull = open(PullVideoDialog.class);
        assertEquals("Get 30 coins", ((TextView) pull.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(pull.isFinishing());

        AdManager2.getSplashAd().showAdActivity(host, "pop_feed");
        Activity pop = open(PopAdActivity.class);
        assertTrue(pop.findViewById(R.id.qfq_pop_ad_container) != null);

        AdSdkHelper.showInteractionAd(host, 3, "pop_interaction");
        open(AdInteractionActivity.class);
    }
}
