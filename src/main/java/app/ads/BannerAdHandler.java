/*
 * Contract for showing a banner in a container and destroying it. Its listener reports show,
 * click, errors with code, message, app id and page id, and dismissal, each marked to run on the
 * main thread.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Banner广告处理接口
 */
public interface BannerAdHandler {

    /**
     * banner广告回调
     */
    interface BannerAdListener {
        // 广告展示
        @MainThread
        void onAdShow();

        // 广告点击
        @MainThread
        void onAdClicked();

        // 广告出错
        @MainThread
        void onBannerError(int code, String msg, String appId, String pageId);

        @MainThread
        void onDismiss();
    }

    // 显示banner
    void showBanner(ViewGroup container, @NonNull BannerAdListener listener);

    // 销毁banner
    void destroyBanner();
}
