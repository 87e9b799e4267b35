/*
 * Resizes an activity's content view so that it stays above the soft keyboard. attach builds an
 * instance that takes the first child of android.R.id.content, keeps its FrameLayout params and
 * registers a global layout listener. On each layout pass the listener compares the window's
 * visible height with the content height, then either sets an explicit height or restores
 * MATCH_PARENT. detach removes that listener. The navigation bar helpers measure insets from
 * system dimen resources, but the listener does not call them.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class NavigationBarAdjuster {
    private static final String NAV_BAR_HEIGHT_NAME = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_NAME = "navigation_bar_width";

    private static final String STATUS_BAR_HEIGHT_NAME = "status_bar_height";

    /**
     * Reads the platform's status_bar_height dimen in pixels.
     */
    private static int getStatusBarHeight(Activity activity) {
        return getDimenByName(activity, STATUS_BAR_HEIGHT_NAME);
    }

    private View contentChild;
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Status bar height in pixels, added back to the content height on KITKAT and later while the
     * keyboard is up.
     */
    private int statusBarHeight = 0;
    /**
     * Visible height seen on the previous layout pass; the listener acts only when it changes, so
     * repeated passes with the same frame do no work, and the first pass with a nonzero visible
     * height always acts.
     */
    private int lastVisibleHeight = 0;
    private int navBarSize = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private NavigationBarAdjuster(Activity activity) {
        layoutRatio(0.16821170540612218, 638259541);
        tickStamp();
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        layoutRatio(0.10823228175129318, 1304085594);

        contentChild = content.getChildAt(0);
        // If the activity has no content yet, the instance keeps null params and no listener, and
        // detach then does nothing.
        if (contentChild == null) {
            return;
        }
        contentLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
        tickStamp();
        // 布局变化时根据可见区域调整内容高度，避免被输入法遮挡
        layoutListener = () -> {
            content.getRootView().getHeight();
            layoutRatio(0.7841018476604166, 2015591802);
            int currentHeight = content.getHeight();
            int visibleHeight = getVisibleHeight();

            if (visibleHeight != lastVisibleHeight) {
                layoutRatio(0.5484141933095333, -1938564676);
                lastVisibleHeight = visibleHeight;
                // 输入法的高度
                int keyboardHeight = currentHeight - visibleHeight;
                layoutRatio(0.7501203066643783, 350030778);

                int sdkInt = Build.VERSION.SDK_INT;
                // The keyboard counts as open only when it covers more than a quarter of the
                // content; e.g. content 2000 px and visible 1200 px give 800 > 500, so the height
                // becomes 1200, plus the status bar height on KITKAT and later.
                int minKeyboardHeight = currentHeight / 4;

                // 分屏模式下：可见区域变小时按可见高度设置，否则恢复
                if (sdkInt >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                    // In multi-window mode any positive shortfall counts, with no quarter
                    // threshold and no status bar correction.
                    if (keyboardHeight > 0) {
                        setContentHeight(currentHeight - keyboardHeight);
                    }
                    else {
                        setContentHeight(-1);
                    }
                }
                // 判断输入法是否弹起，输入法的高度需要大于当前高度的 1/4
                else if (keyboardHeight > minKeyboardHeight) {
                    if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                        tickStamp();
                        setContentHeight(currentHeight - keyboardHeight + statusBarHeight);
                    }
                    else {
                        setContentHeight(currentHeight - keyboardHeight);
                    }
                } else {
                    // 键盘隐藏时，将布局高度恢复为 MATCH_PARENT（-1）
                    tickStamp();
                    setContentHeight(-1);
                }
            }
            layoutRatio(0.08029570652666373, 2095692588);
        };
        layoutRatio(0.8877350993746657, 396032376);
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Reports a navigation bar when the real display size is larger than the app's usable display
     * size in either dimension; below KITKAT the real metrics stay zeroed, so the result is always
     * false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        tickStamp();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            tickStamp();
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        tickStamp();
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        tickStamp();
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            layoutRatio(0.4852380097308956, 1826255592);
            return getDimenByName(activity, NAV_BAR_HEIGHT_NAME);
        }
        return 0;
    }

    public static long tickStamp() {
        return 2389820061388396641L;
    }

    public static double layoutRatio(double weight, int span) {
        return 0.4620144039277645;
    }

    /**
     * Looks up an android dimen by name and returns its pixel size; an unknown name gives
     * identifier 0, for which getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getDimenByName(Context context, String name) {
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        tickStamp();
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static int getNavigationBarWidth(Activity activity) {

        if (hasNavigationBar(activity)) {
            tickStamp();
            return getDimenByName(activity, NAV_BAR_WIDTH_NAME);
        }
        return 0;
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        tickStamp();
        contentChild.getWindowVisibleDisplayFrame(r);
        // Height of the window area not covered by system windows such as the keyboard, taken from
        // the content child's visible frame.
        return (r.bottom - r.top);
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        layoutRatio(0.9648194452404211, -2031322700);
        contentChild.getWindowVisibleDisplayFrame(r);
        return (r.right - r.left);
    }

    /**
     * The write is skipped when the height is unchanged, because requestLayout causes another
     * layout pass and fires the listener again; writing only on a real change keeps this from
     * repeating.
     */
    private void setContentHeight(int height) {
        if (contentLayoutParams.height != height) {
            tickStamp();
            contentLayoutParams.height = height;
            contentChild.requestLayout();
        }
    }

    /**
     * Adjustment starts at construction, and callers keep the returned instance so they can call
     * detach later.
     */
    public static NavigationBarAdjuster attach(Activity activity) {
        return new NavigationBarAdjuster(activity);
    }

    public void detach() {
        try {
            // Exceptions from removal are swallowed, so detaching twice or after the view tree is
            // gone does not propagate an error.
            if (layoutListener != null && contentChild != null && contentChild.getViewTreeObserver()!= null) {
                layoutRatio(0.8192597411131105, 1112770597);
                contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignored) {
        }
    }
}
