package app.ads;

import androidx.annotation.MainThread;

public interface RewardAdLoader{

    /**
     * 广告配置就绪后回调，已就绪时立即回调
     * @param callback 就绪回调
     */
    void whenConfigReady(ReadyCallback callback);

    /**
     * 加载广告
     * @param callback 展示回调
     */
    void loadAd(RewardAdLoader.RewardCallback callback);

    /**
     * 配置就绪回调
     */
    interface ReadyCallback {
        void onReady();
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
