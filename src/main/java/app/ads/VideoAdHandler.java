/*
 * Contract for playing a video ad with an auto-close option. Its listener hears completion with an
 * eCPM string, a skip, errors with a code, stage messages and bar clicks.
 */
package app.ads;

/**
 * 视频广告处理接口
 */
public interface VideoAdHandler {

    /**
     * 视频回调
     */
    interface VideoAdListener {
        void onVideoComplete(String eCPM);

        // 跳过视频
        void onSkippedVideo();

        // 视频播放错误
        void onError(int code, String msg);

        // 视频播放阶段
        void onVideoStage(String msg);

        // 点击视频bar
        void onAdVideoBarClick();
    }

    // 播放视频
    void playVideo(VideoAdListener listener, boolean isAutoClose);

    // 设置播放监听
    void setListener(VideoAdListener listener);
}
