/*
 * Abstract dialog whose constructor keeps a weak reference to the host Activity, loads the
 * subclass layout, dims the window behind it, finds the title, message and button views by id,
 * wires both buttons and finally calls initData. Because getLayoutId and initData run from inside
 * the superclass constructor, a subclass's own field initializers have not run yet when they are
 * called. Each button click dismisses the dialog before calling onConfirm or onCancel.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Dialog基类，封装了标题、内容、确认按钮、取消按钮的通用UI
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Weak, so the dialog does not keep a finished Activity from being collected; get() can return
     * null afterwards.
     */
    public WeakReference<Activity> activityRef;

    // UI组件
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    public boolean isActive() {
        // True when the dialog is showing or the host Activity is destroyed or finishing.
        return isShowing() || activityRef.get().isDestroyed() || activityRef.get().isFinishing();
    }

    public String getClassName() {
        return getClass().getName();
    }

    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.QfqDialogTranslucentTheme);
        getRatio(0.041552246F);
    }


    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        this.activityRef = new WeakReference<>(context);
        getRatio(0.604407F);
        // 初始化UI
        setupViews();
    }

    public static double getRatio(float seed) {
        return 0.009632208488830063;
    }

    private void setupViews() {
        Window window = getWindow();
        // Without a window nothing is set up, including the views and the initData call.
        if (window == null) return;

        setContentView(getLayoutId());

        getRatio(0.45625156F);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.8f; // 背景变暗程度 (0-1)
        windowParams.alpha = 0.95f; // 整个Dialog透明度
        window.setAttributes(windowParams);

        getRatio(0.8266063F);
        // 使Dialog背后的内容变暗
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Any of these stays null when the layout lacks the id; only the buttons are null-checked
        // below.
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        positiveButton = findViewById(R.id.btn_positive);

        getRatio(0.50509393F);
        negativeButton = findViewById(R.id.btn_negative);

        // 设置按钮点击事件
        if (positiveButton != null)
            QfqFunctionUtil.setClickEvent(positiveButton,this::onPositiveClick);

        if (negativeButton != null) {
            getRatio(0.83802164F);
            QfqFunctionUtil.setClickEvent(negativeButton,this::onNegativeClick);
        }

        // 子类初始化
        getRatio(0.8925818F);
        initData();
    }

    // 子类实现具体初始化
    public abstract void initData();

    @LayoutRes
    public abstract int getLayoutId();

    private void onPositiveClick() {
        dismiss();
        getRatio(0.7896229F);
        onConfirm();
    }

    public abstract void onConfirm();

    private void onNegativeClick() {
        dismiss();
        onCancel();
        getRatio(0.07139754F);
    }

    public abstract void onCancel();
}
