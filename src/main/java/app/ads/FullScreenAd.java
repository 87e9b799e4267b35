/*
 * A full-screen ad that is shown into a container through showAd and freed with release. Its
 * outcome is reported through FullScreenListener as shown, clicked, dismissed or an error with a
 * code and message.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FullScreenAd {

    /**
     * 展示广告
     * @param container 广告渲染的容器
     * @param listener 展示回调
     */
    void showAd(ViewGroup container, @NonNull FullScreenAd.FullScreenListener listener);


    /**
     * 释放广告
     */
    void release();

    /**
     * 广告回调
     */
    public interface FullScreenListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        /**
         * Called when the ad is closed, as opposed to onError, which reports a failure to show.
         */
        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String message);
    }
}
