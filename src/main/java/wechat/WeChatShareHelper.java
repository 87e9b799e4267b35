package wechat;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

import app.main.sdk.core.SdkManager;

/**
 * Shares a picture to WeChat. Scene type 100 goes to a chat, any other value to the timeline.
 */
public class WeChatShareHelper {
    public static final int SCENE_CODE_SESSION = 100;
    private static final int THUMB_SIZE = 150;

    private static WeChatShareHelper instance;

    private WeChatShareHelper() {}

    /**
     * Synchronized, so two threads asking at once get the same single instance.
     */
    public static synchronized WeChatShareHelper getInstance() {
        if (instance == null) {
            instance = new WeChatShareHelper();
        }
        return instance;
    }

    public void shareImage(Context context, Bitmap bitmap, int sceneType) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail keeps the picture's proportions, its longer side THUMB_SIZE pixels.
        float scale = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Math.max(1, ...) keeps a very thin picture from rounding to a zero side, which
        // createScaledBitmap rejects.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG at quality 80 keeps thumbData small; the full picture travels separately in
        // WXImageObject.
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        msg.thumbData = bos.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond time gives each request its own transaction id.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Every value other than 100, including 0, goes to the timeline.
        req.scene = sceneType == SCENE_CODE_SESSION ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        // A fresh API object is made for each share, under the appId SdkManager gives.
        IWXAPI api = WeChatAuth.getWxApi(context, SdkManager.getInstance().getWeChatAppId(context));
        // No API object means WeChat is not available; nothing is sent.
        if (api != null) {
            api.sendReq(req);
        }
    }
}
