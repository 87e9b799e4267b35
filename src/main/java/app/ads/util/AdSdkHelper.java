package app.ads.util;

import android.app.Activity;
import android.content.Intent;

import ad.rewardvideo.AdDialogController;
import ad.rewardvideo.RewardAdLoader;
import app.ads.DialogAdHandler;
import app.ads.DialogHandler;
import app.util2.AdPopupRouter;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.AdInteractionActivity;

/**
 * 广告层的入口小工具：当前会员 id、弹窗处理器、插屏页面。
 */
public class AdSdkHelper {

    private static volatile String channel;

    // 当前登录用户的会员 id，未登录时为 null
    public static String getMemberId() {
        return AdPopupRouter.getModelId();
    }

    // 拉起视频弹窗（App 内全屏、激励）
    public static DialogAdHandler createRouter() {
        // Builds a new loader on every call; nothing is kept between calls.
        return new RewardAdLoader();
    }

    // 结果弹窗
    public static DialogHandler getDialogHandler() {
        // Also a new controller on each call.
        return new AdDialogController();
    }

    // 打开透明插屏页，由页面加载并展示插屏广告
    public static void showInteractionAd(Activity activity, int adType, String code) {
        // Started from an Activity, so no new-task flag is needed; activity must not be null.
        Intent intent = new Intent(activity, AdInteractionActivity.class);
        intent.putExtra("type", adType);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    // 记下最近一次弹窗结果所属的会话
    public static void setChannel(String channel) {
        AdSdkHelper.channel = channel;
    }
}
