package cn.talrolor.promotion.function.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.talrolor.promotion.R;
import wechat.InstalledWeChat;

/** The share board copies the red-packet text and shares it to a WeChat chat. Nothing in the first commit starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareBoardActivityTest {

    @Test
    public void copiesTheInviteAndSharesItToAWeChatChat() throws Exception {
        // InstalledWeChat is set up before the board is built. The share it sends is then read
        // back from InstalledWeChat.lastShare().
        InstalledWeChat.install();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ShareBoardActivity.class).putExtra("SHARE_MSG", "come and play")
                .putExtra("SHARE_TITLE", "Idioms").putExtra("SHARE_URL", "https://app.example/r");
        ShareBoardActivity board = Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();

        // The copied text only has to contain the SHARE_URL extra; other text around it is
        // allowed.
        board.findViewById(R.id.shareCopylinkTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("https://app.example/r"));

        board.findViewById(R.id.shareWechatTv).performClick();
        // Sharing finishes the board.
        assertTrue(board.isFinishing());
        SendMessageToWX.Req sent = InstalledWeChat.lastShare();
        // WXSceneSession sends to a single chat, as opposed to the timeline or favourites scenes.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene);
    }
}
