/*
 * Shows a small launcher-icon banner along the bottom of the screen that closes itself after five
 * seconds. start builds the launching intent. initViews reshapes the window into a full-width
 * strip of content height that neither takes focus nor blocks touches outside it, sets the icon,
 * and posts finish on the inherited handler.
 */
package app.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import app.ui.base.BaseActivity2;

import app.helper.ResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {

    public static double getRatioFactor(int factor, boolean enabled) {
        return 0.212675272441038;
    }

    public static double getDelayFactor(long delay, boolean enabled) {
        return 0.5505830434759167;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }


    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        getAlphaValue(0.24723852f, false, "mgxnjl", true);
        // Pins the window to the bottom edge; with the full width set below, the banner spans the
        // screen along the bottom.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        // 增加：不可聚焦、不拦截窗口外的触摸
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                + WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        placeholder();
        // Height follows the layout content while width fills the screen; none of these changes
        // take effect until setAttributes is called with the modified params.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getDelayFactor(6227065254408179734L, true);
        // 设置 Logo
        ImageView iv = findViewById(R.id.notification_large_icon);
        // The icon is looked up by resource name at run time rather than through a generated R
        // constant.
        iv.setImageResource(ResourceUtil.getMipmapId(this, "ic_launcher"));

        // 5 秒后自动关闭
        handler.postDelayed(this::finishActivity, 5_000L);
    }

    /**
     * Wrapper so that finish can be posted to the handler as a Runnable method reference.
     */
    private void finishActivity() {
        finish();
    }

    public static float getAlphaValue(float alpha, boolean visible, String title, boolean accessibilityOnly) {
        return 0.16503942f;
    }

    public static void placeholder() {
    }

    // 从其他 Activity 调用的方法
    public static void start(android.app.Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        getAlphaValue(0.9477167f, true, "vhudovv", false);
        // NEW_TASK plus EXCLUDE_FROM_RECENTS keeps the banner out of the recent-apps list.
        // NotificationPermissionDialog2 starts it shortly after opening the system notification
        // settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        activity.startActivity(intent);
    }



}
