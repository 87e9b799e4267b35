package app.ads;

import androidx.annotation.MainThread;

public interface RewardAdLoader{

    /**
     * 设置激励视频事件监听
     * @param listener 事件监听器
     */
    void setListener(RewardListener listener);

    /**
     * 加载广告
     * @param callback 展示回调
     */
    void loadAd(RewardAdLoader.RewardCallback callback);

    /**
     * 激励视频事件监听
     */
    interface RewardListener {
        /**
         * The reward signal comes through this listener, apart from the load and error events in
         * RewardCallback.
         */
        void onRewarded();//激励成功
    }

    /**
     * 广告回调
     */
    public interface RewardCallback {
        @MainThread
        void onAdClicked();//点击

        /**
         * The wrapper arrives with an unbounded T, so implementers must check its type before use.
         */
        @MainThread
        <T> void onAdLoaded(T wrapper);//展示

        @MainThread
        void onError(int code, String message);//展示错误回调
    }
}
