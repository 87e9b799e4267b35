package strategies;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.notch.NotchProvider;
import ui.insets.ImmersiveListener;

/**
 * API 28 and above: the platform's DisplayCutout, then the vendor's provider if one is given. The
 * cutout is known only once the decor view is attached.
 */
public class ImmersiveStrategyOem extends ImmersiveStrategyBase {

    public ImmersiveStrategyOem() {
        super(null);
    }

    /**
     * The provider is asked only when the platform reports no cutout.
     */
    protected ImmersiveStrategyOem(NotchProvider provider) {
        super(provider);
    }

    /**
     * Null below API 28, before the decor view is attached, or when the screen has no cutout.
     */
    private static DisplayCutout cutout(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    @Override
    public boolean detect(Window window) {
        return cutout(window) != null || super.detect(window);
    }

    @Override
    public int getHeight(Window window) {
        DisplayCutout cutout = cutout(window);
        // The safe top inset can be 0 when the cutout sits on a side edge.
        return cutout != null ? cutout.getSafeInsetTop() : super.getHeight(window);
    }

    @Override
    public void apply(Activity activity, ImmersiveListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Lets content draw into the cutout on the short edges. It must be set before the
            // flags in super.apply.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
        super.apply(activity, listener);
    }

    @Override
    public void clear(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Turns the cutout mode back to the platform default before the flags are cleared.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            activity.getWindow().setAttributes(params);
        }
        super.clear(activity);
    }
}
