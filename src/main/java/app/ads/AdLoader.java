package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdLoader {

    /**
     * 加载广告
     * @param container 广告渲染的容器
     * @param listener 加载回调
     * @param reload 是否重新加载
     */
    void loadBanner(ViewGroup container, @NonNull AdLoader.LoadListener listener, boolean reload);

    /**
     * 加载信息流广告
     * @param container 广告渲染的容器
     * @param listener 触发广告加载
     */
    void loadFeed(ViewGroup container, @NonNull AdLoader.LoadListener listener);

    /**
     * 广告回调
     */
    public interface LoadListener {
        @MainThread
        void onAdLoaded();//加载

        @MainThread
        void onAdClicked();//点击

        /**
         * There are two error paths. onError carries a numeric main code plus a string sub code,
         * while onLoadError carries only the string sub code.
         */
        @MainThread
        void onError(int mainErrorCode,String subErrorCode,String message);//错误回调

        @MainThread
        void onLoadError(String subErrorCode,String msg);//错误回调

        void onTimeout();//超时
    }
}
