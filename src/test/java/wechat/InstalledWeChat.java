package wechat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** Test helper (not a test): plays an installed WeChat, com.tencent.mm signed with the certificate the OpenSDK checks. */
public final class InstalledWeChat {

    private InstalledWeChat() {
    }

    public static void install() throws Exception {
        // The certificate comes from the OpenSDK's own field, so the package below passes its
        // signature check; a renamed field fails here with NoSuchFieldException.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The last message the app sent WeChat to share (the OpenSDK's request, read back from its intent), or null. */
    public static SendMessageToWX.Req lastShare() {
        SendMessageToWX.Req sent = null;
        // Drains every started activity, so later getNextStartedActivity calls see none of them;
        // the last share sent wins.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Command type 2 is the OpenSDK's send-message request; other WeChat intents are
            // skipped.
            if ("com.tencent.mm".equals(i.getComponent().getPackageName()) && i.getExtras().getInt("_wxapi_command_type") == 2) {
                sent = new SendMessageToWX.Req(i.getExtras());
            }
        }
        return sent;
    }
}
