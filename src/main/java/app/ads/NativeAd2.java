/*
 * A native or feed ad: showAd displays it in a container, and renderAd can pick a new ad first
 * when reRender is true. release frees it, and NativeListener reports show, click or error.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAd2 {
    /**
     * 展示广告
     * @param container 广告渲染的容器
     * @param listener 展示回调
     */
    void showAd(ViewGroup container, @NonNull NativeListener listener);

    /**
     * 渲染广告
     * @param reRender 是否重新选择广告进行渲染
     */
    void renderAd(ViewGroup container, @NonNull NativeAd2.NativeListener listener, boolean reRender);

    /**
     * 释放广告
     */
    void release();

    /**
     * 广告回调
     */
    public interface NativeListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }
}
