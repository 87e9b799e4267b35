package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1;

import static app.ads.AdTestKit.closeAd;
import static app.ads.AdTestKit.serveAdConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.host.JsHost;
import app.jsbridge2.JsBridge;
import app.util2.AdPopupRouter;
import cn.talrolor.promotion.R;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward.PackPopActivity;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward.PackPopThreeActivity;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward.PackPopTwoActivity;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.AdInteractionActivity;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.PullVideoDialog;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.PullVideoDialogActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.PageAdActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.PopAdActivity;

/** The pop-up ad screens open, as the app starts them, with their models and close. */
@RunWith(RobolectricTestRunner.class)
public class PopUpAdScreensTest {

    /**
     * The plain activity that every screen is started from; open() reads the intents it starts.
     */
    private Activity host;

    /**
     * Takes the host's next started intent, so calls must follow the order the screens are
     * requested in. It checks that the intent names the expected screen, then builds that screen
     * from the same intent so its extras arrive.
     */
    private Activity open(Class<? extends Activity> expected) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void popUpScreensOpenWithTheirModelsAndClose() throws Exception {
        // Served before the host exists and before any screen opens. It gives the csj platform
        // feed code 904 and interaction code 903.
        serveAdConfig("{\"adTurn\":1,\"priority\":[{\"type\":0,\"csj\":10},{\"type\":3,\"csj\":10}],"
                + "\"platform\":[{\"channel\":\"csj\",\"feed\":\"904\",\"interaction\":\"903\",\"interactionRenderType\":1}]}");
        host = Robolectric.buildActivity(Activity.class).setup().get();

        // Type 2 opens PackPopActivity. Types 3 and 4 below open the pack screens with more text
        // lines, from the same JSON.
        AdPopupRouter.openPageByType(2, "https://page.test/p", host,
                "{\"title\":\"Red pack\",\"adCode\":\"pack_feed\",\"closeButton\":{\"visible\":1,\"data\":\"close\"}}");
        Activity pack = open(PackPopActivity.class);
        assertEquals("Red pack", ((TextView) pack.findViewById(R.id.packRewardTitleTv)).getText().toString());
        pack.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(pack.isFinishing());

        // Dialog type 1 opens PullVideoDialog; type 2 in the other test opens
        // PullVideoDialogActivity.
        AdSdkHelper.createRouter().showDialog(host, 1,
                "{\"adConfig\":{\"time\":2,\"adCode\":\"pull_video\",\"adType\":4},"
                        + "\"textInfo\":{\"preDesc\":\"Get \",\"number\":30,\"unit\":\" coins\"}}", null);
        Activity pull = open(PullVideoDialog.class);
        // The coin line joins preDesc, number and unit: "Get " + 30 + " coins".
        assertEquals("Get 30 coins", ((TextView) pull.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        // Two seconds match "time":2 in the ad config, after which the dialog finishes on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(pull.isFinishing());

        AdManager2.getSplashAd().showAdActivity(host, "pop_feed");
        Activity pop = open(PopAdActivity.class);
        assertTrue(pop.findViewById(R.id.qfq_pop_ad_container) != null);
        // Five seconds pass without the pop ad closing itself; only the close button finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(pop.isFinishing());
        pop.findViewById(R.id.qfq_pop_ad_close_rl).performClick();
        assertTrue(pop.isFinishing());

        AdSdkHelper.showInteractionAd(host, 3, "pop_interaction");
        Activity interaction = open(AdInteractionActivity.class);
        assertFalse(interaction.isFinishing());
        // Closing the ad through the kit, not a view click, is what finishes the interaction
        // screen.
        closeAd();
        assertTrue(interaction.isFinishing());
    }

    @Test
    public void pageAdPullVideoAndPackScreensOpenWithTheirModelsAndClose() throws Exception {
        serveAdConfig("{\"adTurn\":1,\"priority\":[{\"type\":0,\"csj\":10},{\"type\":3,\"csj\":10}],"
                + "\"platform\":[{\"channel\":\"csj\",\"feed\":\"904\",\"interaction\":\"903\",\"interactionRenderType\":1}]}");
        host = Robolectric.buildActivity(Activity.class).setup().get();

        // The web page's "QFQ2019" bridge opens the page ad for a code.
        new JsBridge(new JsHost() {
            @Override
            public Activity getHostActivity() {
                return host;
            }

            @Override
            public void closeHost() {
            }
        }).openPageAd("{\"code\":\"page_feed\"}");
        Activity page = open(PageAdActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(page.isFinishing());
        page.findViewById(R.id.closeBtnRl).performClick();
        assertTrue(page.isFinishing());

        AdSdkHelper.createRouter().showDialog(host, 2,
                "{\"text1\":\"Watch\",\"text2\":\"Tip\",\"adConfig\":{\"time\":2,\"adCode\":\"pull_video\",\"adType\":4}}", null);
        Activity pull = open(PullVideoDialogActivity.class);
        assertEquals("Watch", ((TextView) pull.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("Tip", ((TextView) pull.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(pull.isFinishing());

        String pack = "{\"title\":\"Gift\",\"text1\":\"One\",\"text2\":\"Two\",\"text3\":\"Three\","
                + "\"adCode\":\"pack_feed\",\"closeButton\":{\"visible\":1,\"data\":\"close\"}}";
        AdPopupRouter.openPageByType(3, "https://page.test/p", host, pack);
        Activity two = open(PackPopTwoActivity.class);
        assertEquals("Gift", ((TextView) two.findViewById(R.id.packRewardTitleTv)).getText().toString());
        assertEquals("One", ((TextView) two.findViewById(R.id.packRewardText1Tv)).getText().toString());
        assertFalse(two.isFinishing());
        two.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(two.isFinishing());

        AdPopupRouter.openPageByType(4, "https://page.test/p", host, pack);
        Activity three = open(PackPopThreeActivity.class);
        assertEquals("Three", ((TextView) three.findViewById(R.id.packRewardText3Tv)).getText().toString());
        assertFalse(three.isFinishing());
        three.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(three.isFinishing());
    }
}
