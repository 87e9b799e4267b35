/*
 * Builds WeChat share messages and sends them through the WeChat open SDK, with a singleton entry
 * point. share picks a webpage or text payload and attaches a 150-pixel square PNG thumbnail,
 * taken either from an image URL on a background thread or from the launcher icon. It then hands
 * the message to sendRequest. On Android Q and later it first copies the share text to the
 * clipboard. The red-packet text built for the clipboard is separate from the message title and
 * description.
 */
package app.promotion;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.helper.ToastUtils2;

import wechat.WeChatAuth;

import app.util2.AppUtils;

public class WeChatShare {
    private static WeChatShare instance;

    /**
     * These are caller scene codes; sendRequest maps only SCENE_CODE_SESSION to a session share
     * and every other value to the timeline scene.
     */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_CODE_SESSION = 100;

    public static final int IMAGE_MAX_SIZE = 200;
    private static final int THUMB_SIZE = 150;

    private WeChatShare() {}

    public static WeChatShare getInstance() {
        if (instance == null) {
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
            }
        }
        return instance;
    }

    // Timestamp suffix
    private String withTimestamp(String base) {
        // Used as the request transaction id, for example "text" followed by the current epoch
        // milliseconds; a null base gives the digits alone.
        return base == null ? String.valueOf(System.currentTimeMillis())
                : base + System.currentTimeMillis();
    }


    /**
     * The link wins over the title: with a link, title and content are replaced by the fixed
     * greeting; with only title A and content B the result is 【A】B; with neither, content is
     * returned unchanged, possibly null.
     */
    public static String buildRedPacketText(String title, String content, String redPacketLink) {
        String text = content;
        if (!TextUtils.isEmpty(redPacketLink)) {
            text = "[红包]【拜年红包】点击【" + redPacketLink + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            text = "【" + title + "】" + content;
        }
        return text;
    }

    // 微信分享方法
    public void share(final Context context, final int type, final String title, final String content,
            final String redPacketLink, final String imageUrl) {
        if (AppUtils.isAndroidQPlus()) {
                 String newText =  buildRedPacketText(title, content, redPacketLink);
            // On these versions, an empty text ends the whole share, so nothing is sent to WeChat.
            if(TextUtils.isEmpty(newText)) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, newText);
                clipboard.setPrimaryClip(clip);
            } else {
                ClipboardManager clipboard = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(newText);
            }
            ToastUtils2.showShortToast(context, "复制成功");
        }
        // A link becomes a webpage message; otherwise the raw content is sent as text, without the
        // title prefix used for the clipboard.
        WXMediaMessage msg;
        String type2;

        // 处理网页链接
        if (!TextUtils.isEmpty(redPacketLink)) {
            WXWebpageObject webpage = new WXWebpageObject(redPacketLink);
            msg = new WXMediaMessage(webpage);
            type2 = "webpage";
        } else {
            WXTextObject textObj = new WXTextObject(content);
            msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            type2 = "text";
        }

        msg.title = title;
        msg.description = content;



        // 下载缩略图并发送请求
        if (!TextUtils.isEmpty(imageUrl)) {
            // The download runs off the calling thread, so sendRequest then also runs on this new
            // thread.
            Thread thread = new Thread(() -> loadThumbAndSend(imageUrl, context, msg, type, type2));
            thread.start();
        } else {
            Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
            thumbBmp.recycle();
            msg.thumbData = compressToBytes(scaledBitmap, true);
            sendRequest(context, msg, type, type2);
        }
    }

    public void shareText(final Context context, final int type, final String content) {

        share(context, type, null,
                content, null, null);
    }

    /**
     * Falls back to the launcher icon when the URL cannot be opened or decoded; the scaled copy is
     * made before the source bitmap is recycled.
     */
    private void loadThumbAndSend(String imageUrl, Context context, WXMediaMessage msg, int type, String msgType) {
        Bitmap bmp = null;
        try {
            URL url = new URL(imageUrl);
            InputStream in = url.openStream();
            bmp = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = compressToBytes(scaledBitmap, true);
        sendRequest(context, msg, type, msgType);
    }

    private void sendRequest(Context context, WXMediaMessage msg, int type, String msgType) {
        // Fallback for a missing thumbnail; here the launcher icon is compressed at full size, not
        // scaled.
        if (msg.thumbData == null) {
            Bitmap thumb2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            msg.thumbData = compressToBytes(thumb2, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = withTimestamp(msgType);
        req.message = msg;
        req.scene = type == SCENE_CODE_SESSION ? SCENE_SESSION : SCENE_TIMELINE;

        // The request is sent only when WeChatAuth.login returns an API object; otherwise the
        // share is dropped silently.
        IWXAPI api = WeChatAuth.login(context, getAppId());
        if (null != api) {
            api.sendReq(req);
        }
    }

    public String getAppId() {
        return MyApplication.channel;
    }

    /**
     * Encodes the bitmap as PNG into memory and, when asked, recycles it, so callers must not use
     * that bitmap afterwards.
     */
    private byte[] compressToBytes(Bitmap bitmap, boolean shouldRecycleBitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        if (shouldRecycleBitmap) {
            bitmap.recycle();
        }
        byte[] result = bos.toByteArray();
        try {
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
