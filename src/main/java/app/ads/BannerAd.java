package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAd {

    /**
     * 展示广告
     * @param container 广告渲染的容器
     * @param listener 展示回调
     */
    void show(ViewGroup container,BannerListener listener);

    /**
     * Called on its own; no callback here invokes it.
     */
    void destroy();

    interface BannerListener {
        /**
         * All four callbacks are declared for the main thread, so they may touch the container
         * views directly.
         */
        @MainThread
        void onAdShow();//展示回调
        @MainThread
        void onAdClosed();
        @MainThread
        void onAdClicked();//点击

        @MainThread
        void onError(int code, String message);//展示错误回调
    }
}
