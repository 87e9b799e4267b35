package app.ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励视频广告处理接口
 */
public interface RewardAdHandler {

    /**
     * 激励视频回调
     */
    interface RewardAdListener {
        // 激励验证
        void onRewardVerify();

        // 激励视频出错
        @MainThread
        void onRewardError(int code, String msg, String appId, String pageId);

        // 跳过视频
        void onSkippedVideo();

        // 点击bar
        void onAdVideoBarClick();

        // 激励视频关闭
        @MainThread
        void onRewardClosed(String channel);

        // 视频播放阶段
        void onRewardStage(String msg);

        // 下载完成
        void onDownloadFinished();

        // 安装
        void onInstalled();

        // 激励结果
        void onRewardCode(int rewardVerify, String errorMsg);
    }

    // 设置播放监听
    void setRewardListener(@NonNull RewardAdListener listener);

    // 显示激励视频
    void showRewardAd(@NonNull RewardAdListener listener, boolean enableAdv);
}
