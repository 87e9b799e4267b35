package wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in and mini-program calls through the WeChat OpenSDK.
 */
public class WeChatAuth {

    /**
     * The API for appId, or null when WeChat is not installed.
     */
    public static IWXAPI getWxApi(Context context, String appId) {
        // The true flag makes the OpenSDK check the app's signature. A new API object is made on
        // each call.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        return api.isWXAppInstalled() ? api : null;
    }

    /**
     * Registers the app with WeChat and asks WeChat to sign the user in. The answer comes back
     * later, through StateHolder.
     */
    public static IWXAPI login(Context context, String appId) {
        // This does not check that WeChat is installed.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // The app is registered before sendReq, since the request goes out under this appId.
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state with its answer, so the answer can be matched to this request.
        req.state = "wechat_login";
        api.sendReq(req);
        return api;
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Opens the released version of the mini-program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
