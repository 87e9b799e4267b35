/*
 * Contract for a result dialog shown on an activity with a style and a key; its listener receives
 * a close, or a reward together with a payload.
 */
package app.ads;

import android.app.Activity;

/**
 * 弹窗处理接口
 */
public interface DialogHandler {

    interface DialogResultListener {
        // 弹窗关闭
        void onDialogClose();

        // 弹窗结果
        void onDialogResult(String reward, String payload);
    }

    // 显示结果弹窗
    void showResultDialog(Activity activity, int style, String key, DialogResultListener listener);

    // 关闭弹窗
    void dismiss();
}
