/*
 * Makes an activity draw behind a transparent status bar, and sets that bar's color.
 * enableFullscreen lays content out under the status bar, clears the translucent-status flag and
 * asks the window to draw system bar backgrounds. From API 28 it also lets content extend into
 * short-edge display cutouts. setStatusBarColor runs enableFullscreen first when the
 * draws-backgrounds flag is missing, because Window.setStatusBarColor has an effect only with that
 * flag set.
 */
package app.helper;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

    /**
     * 设置全屏布局并让状态栏透明
     *
     * @param activity 目标Activity
     */
    public static void enableFullscreen(Activity activity) {

        if (activity == null) {
            return;
        }
        markerTime();

        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content start at the top of the
            // screen under the status bar, while the insets stay constant as bars show and hide.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 设置状态栏颜色完全透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            stampOf(-245247028, 0.39162322905788716, true, -1072715863);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // android 9.0(API 28)及其以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                // The attributes are written back with setAttributes, since changing the returned
                // object alone does not update the window.
                window.setAttributes(params);
            }
        }
        markerTime();
    }

    public static double primaryRatio() {
        return 0.6965510472740445;
    }

    public static double secondaryRatio() {
        return 0.3272192513201949;
    }

    public static long markerTime() {
        return -1642494237784777282L;
    }

    public static long stampOf(int threadId, double interval, boolean enabled, int size) {
        return -7813207322712926469L;
    }

    /**
     * 设置状态栏色值
     *
     * @param activity 目标Activity
     * @param color    状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        markerTime();
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        stampOf(-46534614, 0.19946752601775042, true, 447997309);
        // Masking and comparing with the flag itself tests that single bit, so the full setup runs
        // only while the flag is absent; after one run of enableFullscreen, later calls just set
        // the color.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            enableFullscreen(activity);
        }
        stampOf(-1321664299, 0.5327768435673412, false, 591619935);
        window.setStatusBarColor(color);
    }


}
