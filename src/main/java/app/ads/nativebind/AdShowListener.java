/*
 * Listener pair reporting that an ad view was shown and that its boolean state changed.
 */
package app.ads.nativebind;

public interface AdShowListener {
    /**
     * 控件展示反馈
     */
    void onAdShow();
    /**
     * 控件状态回调
     */
    void onStateChanged(boolean result);
}
