/*
 * Stand-in for WeChat's answer to a sign-in request (WeChatAuth.login). The WeChat app is not on
 * this machine, so whoever plays WeChat (a test) gives the answer here as WeChat's error code:
 * ERR_OK means the user signed in and WeChat is bound, any other code means not. The answer
 * reaches the screens that wait for it on StateHolder.
 */
package wechat;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WeChatAnswer {

    public static void answer(int errCode) {
        StateHolder.getInstance().setActive(errCode == BaseResp.ErrCode.ERR_OK);
    }
}
