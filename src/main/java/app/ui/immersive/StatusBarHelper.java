/*
 * Sets up an Android window to draw under the status bar or to run in sticky full-screen immersive
 * mode, picking window and system-UI flags by platform level. applyImmersiveFlags sets those
 * flags, then reports the status bar height, notch height and notch presence through an
 * ImmersiveListener. applyStatusBarOffset pushes the content of a toolbar container tagged
 * toolbar_container below the status bar. The notch helpers find a view tagged notch_container in
 * the decor view and add one black child sized to the notch height the first time it is shown.
 * getStatusBarHeight keeps its result in a static cache shared by all callers, and the static
 * immersiveEnabled switch decides whether the navigation bar is hidden too.
 */
package app.ui.immersive;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import ui.insets.ImmersiveListener;
import ui.insets.InsetsInfo;
import ui.notch.WindowMetricsProvider;

/*
 * Immersive Status Bar
 * Android 4.4以上实现沉浸式状态栏
 */
public class StatusBarHelper {

    /**
     * Status bar height in pixels, where -1 means not yet computed. Once set, this value is
     * returned on every later call, whatever Context is passed.
     */
    private static int statusBarHeightCache = -1;
    /**
     * While this is false, applyImmersiveFlags and setImmersiveMode also hide the navigation bar.
     */
    public static boolean immersiveEnabled = false;
    public static boolean forceEnabled = true;

    public static void applyImmersiveFlags(Window window, ImmersiveListener listener) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // From API 23 the translucent flag is cleared and replaced by a layout-fullscreen layout
        // with a transparent status bar that the window draws itself. On API 19 to 22 only the
        // translucent flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // A failure here is only logged, so the system bar background and transparent color
            // below are still applied.
            try {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // setSystemUiVisibility replaces the whole flag set, so the flags already set above are
        // kept by combining them with the new ones.
        if (!immersiveEnabled) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }

        // The metrics are read after the flags have been applied. The listener is optional, and
        // the info is delivered only when one is given.
        InsetsInfo info = new InsetsInfo();
        info.setStatusBarHeight(WindowMetricsProvider.getInstance().getStatusBarHeight(window));
        info.setNotchHeight(WindowMetricsProvider.getInstance().getNotchHeight(window));
        info.setHasNotch(WindowMetricsProvider.getInstance().checkNotch(window));

        //将额外信息向外抛
        if (listener != null) {
            listener.onApplied(info);
        }
    }


    /**
     * Takes the first child of the toolbar container. A fixed height grows by the status bar
     * height, for example 56 px plus 24 px gives 80 px. A height of 0, wrap_content or
     * match_parent gets top padding instead. Each call adds the offset again. The cast means the
     * child must be laid out in a FrameLayout.
     */
    private static void applyStatusBarOffset(Window window) {
        int statusBarHeight = WindowMetricsProvider.getInstance().getStatusBarHeight(window);

        ViewGroup container = getToolbarContainer(window);
        if (container == null || container.getChildCount() < 1) {
            return;
        }
        View toolbar = container.getChildAt(0);
        if (toolbar == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        if (layoutParams.height > 0) {
            layoutParams.height += statusBarHeight;
            toolbar.setLayoutParams(layoutParams);
        } else {
            //高度不是固定值时改用padding
            toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }


    /**
     * Tries three sources in order: the platform status_bar_height dimen resource, then reflection
     * on the internal R dimen class, then 25 dp.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeightCache != -1) {
            return statusBarHeightCache;
        }

        //获取系统资源 不用反射
        int resourceIdInAndroidSys = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceIdInAndroidSys > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceIdInAndroidSys);
        }

        //反射内部R
        try {
            // Reflection runs only if the resource lookup left the cache at -1.
            if (statusBarHeightCache < 0) {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field f = c.getField("status_bar_height");
                final int status_bar_height_id = Integer.parseInt(f.get(obj).toString());
                statusBarHeightCache = context.getResources().getDimensionPixelSize(status_bar_height_id);
            }
        } catch (Exception e) {
            // Any reflection failure stores 0, and that 0 is cached and returned from then on.
            statusBarHeightCache = 0;
        }

        //都取不到使用默认值
        if (statusBarHeightCache < 0) {
            statusBarHeightCache = dpToPx(context, 25);
        }

        return statusBarHeightCache;
    }

    /**
     * Rounds to the nearest pixel. For example, 25 dp at density 2.75 gives 68.75 + 0.5 = 69.25,
     * which truncates to 69.
     */
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }




    /**
     * Unlike applyImmersiveFlags, this replaces the decor view's whole system-UI flag set rather
     * than adding to it, and it also sets FLAG_FULLSCREEN on the window.
     */
    public static void setImmersiveMode(final Window window, boolean fullscreen) {

        WindowManager.LayoutParams params = window.getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);

        int uiOption = 0;
        // API 16 and above hide the status bar with a full-screen layout. The navigation bar is
        // hidden only while immersiveEnabled is false.
        if (Build.VERSION.SDK_INT >= 16) {
            uiOption |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiOption |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!immersiveEnabled) {
                uiOption |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                uiOption |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }

        if (Build.VERSION.SDK_INT >= 19) {
            //粘性沉浸模式
            uiOption |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(uiOption);

        // Whenever the system bars become visible again (visibility 0), the listener re-applies
        // the mode. The re-call passes false so it does not register a second listener, while the
        // first one stays installed.
        if (fullscreen) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == 0) {
                        setImmersiveMode(window, false);
                    }
                }
            });
        }
    }

    /**
     * 设置刘海容器颜色
     * @param window 指定窗口
     * @param color 渲染颜色
     */
    public static void setNotchColor(Window window, @ColorInt int color) {
        ViewGroup container = getNotchContainer(window);
        if (container == null) {
            return;
        }
        // Colors the container only when it has exactly one child, which is the view
        // showNotchContainer adds.
        if (container.getChildCount() == 1) {
            container.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * 展示刘海容器
     * @param window 指定窗口
     */
    public static void showNotchContainer(Window window) {
        ViewGroup container = getNotchContainer(window);
        if (container == null) {
            return;
        }
        // The black child is created only once, with the notch height measured at that first show.
        // Later calls only make the container visible again.
        if (container.getChildCount() == 0) {
            View navigationBarBgView = new View(window.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WindowMetricsProvider.getInstance().getNotchHeight(window));
            navigationBarBgView.setLayoutParams(params);
            navigationBarBgView.setBackgroundColor(Color.BLACK);
            container.addView(navigationBarBgView);
        }
        container.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏刘海容器
     * @param window 指定窗口
     */
    public static void hideNotchContainer(Window window) {
        ViewGroup container = getNotchContainer(window);
        if (container == null) {
            return;
        }
        container.getChildCount();
        container.setVisibility(View.GONE);
    }

    /**
     * 获取标题栏容器
     * @param window 指定窗口
     * @return 标题栏容器
     */
    public static ViewGroup getToolbarContainer(Window window) {
        View view = window.getDecorView();
        if (view == null) {
            return null;
        }
        // Searches the decor view hierarchy by tag and returns null if no view carries it. The
        // cast throws if the tagged view is not a ViewGroup.
        return (ViewGroup) view.findViewWithTag("toolbar_container");
    }

    /**
     * 获取刘海容器
     * @param window 指定窗口
     * @return 刘海容器
     */
    private static ViewGroup getNotchContainer(Window window) {
        View view = window.getDecorView();
        if (view == null) {
            return null;
        }
        return (ViewGroup) view.findViewWithTag("notch_container");
    }
}
