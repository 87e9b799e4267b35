/*
 * Stand-in for WeChat's answer to a sign-in request (WeChatAuth.login). The WeChat app is not on
 * this machine, so whoever plays WeChat (a test) gives the answer here: WeChat's error code and,
 * when the user signed in (ERR_OK), the user's info as WeChat gives it (openid, unionid, nickname,
 * headimgurl ...). The app keeps that info and binds it to the account (SdkManager.bindWechatInfo);
 * any other code means not signed in. The result reaches the screens that wait for it on
 * StateHolder.
 */
package wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.main.sdk.core.SdkManager;
import app.util2.PreferenceUtil;

public final class WeChatAnswer {

    /**
     * Real WeChat sign-in answers with a code, not user info.
     */
    public static void answer(Context context, int errCode, String userInfo) {
        if (errCode != BaseResp.ErrCode.ERR_OK) {
            StateHolder.getInstance().setActive(false);
            return;
        }
        PreferenceUtil.putString2(context, "login_wx_info_detail", userInfo);
        SdkManager.getInstance().bindWechatInfo(context);
    }
}
