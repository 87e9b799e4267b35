package app.ads;

import android.app.Activity;

/**
 * 弹窗广告处理接口
 */
public interface DialogAdHandler {

    /**
     * 弹窗回调
     */
    interface DialogCloseListener {
        // 弹窗关闭
        void onDialogClose();

        // 弹窗结果
        void onDialogResult(String reward);
    }

    // 显示广告弹窗
    void showDialog(Activity activity, int adId, String mutilExt, DialogCloseListener listener);

    // 关闭弹窗
    void dismissDialog();
}
