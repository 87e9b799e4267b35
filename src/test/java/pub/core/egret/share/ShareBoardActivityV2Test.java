package pub.core.egret.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;
import app.ads.util.AdManager;
import app.analytics.EventParams;
import app.home.UserInfo;
import app.home.UserRepository;
import app.init.AdSdkInitializer;
import app.main.sdk.core.SdkManager;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;
import pub.core.egret.EgretConfigure;
import wechat.InstalledWeChat;

/**
 * "copy link" copies the invite text with the download URL, closes the board and asks
 * home/share-stat-data; the QR code is the backend's; WeChat gets the board as a picture. Nothing in
 * the first commit starts the board; the test starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareBoardActivityV2Test {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    /** Opens the board as the signed-in user "Lin". */
    private static ShareBoardActivityV2 open() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdSdkInitializer.getInstance().init(app, new AdConfig.Builder().setAppId("app-31").setAppName("sign-key").build(), null);
        SdkManager.getInstance().init(app, new EventParams());
        EgretConfigure.init(app, "promotion", "https://main.example/prod/", "vip/qfq/3006002", false);
        // The signed-in user, as SdkManager's login leaves it.
        UserInfo user = new UserInfo();
        user.nickname = "Lin";
        UserRepository.getInstance().setUserInfo(user);
        // SHARE_URL is the download link that the copied invite text must contain.
        Intent intent = new Intent(app, ShareBoardActivityV2.class).putExtra("SHARE_URL", "https://app.example/d");
        return Robolectric.buildActivity(ShareBoardActivityV2.class, intent).setup().get();
    }

    /**
     * Polls for up to 10 s, idling the main looper between 10 ms sleeps. It fails if the condition
     * never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void copyLinkCopiesTheInviteTextAndAsksTheStatistics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShareBoardActivityV2 board = open();
        // Picking a panel and then pressing share_btn runs that action; the board finishes right
        // after.
        board.findViewById(R.id.share_copylink_pnl).performClick();
        board.findViewById(R.id.share_btn).performClick();
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("https://app.example/d"));
        assertTrue(board.isFinishing());
        // The statistics call is awaited rather than checked at once, since it completes later.
        await(() -> BackendStandIn.lastCall("/home/share-stat-data") != null);
    }

    @Test
    public void theQrCodeComesFromTheBackendAndTheBoardGoesToTheWeChatTimelineAsAPicture() throws Exception {
        // Installed before the board opens, so the board finds WeChat on the device.
        InstalledWeChat.install();
        ShareBoardActivityV2 board = open();
        ImageView qr = board.findViewById(R.id.share_board_zing_iv);
        // The QR image appears only after the share-code answer, whose id parameter must be the
        // member id.
        await(() -> qr.getDrawable() != null);
        assertEquals(AdManager.getMemberId(), BackendStandIn.lastCall("/home/share-code").param("id"));

        board.findViewById(R.id.share_circle_pnl).performClick();
        board.findViewById(R.id.share_btn).performClick();
        SendMessageToWX.Req sent = InstalledWeChat.lastShare();
        // The circle panel sends to the timeline scene, as an image object rather than a link.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.scene);
        assertTrue(sent.message.mediaObject instanceof WXImageObject);
        assertTrue(board.isFinishing());
    }
}
