package cutout;

import android.app.Activity;
import android.view.Window;

import ui.insets.ImmersiveListener;

/**
 * One way of finding and laying out a notch; WindowMetricsProvider picks one per ROM and API level.
 */
public interface ImmersiveStrategy {
    /**
     * Whether this strategy applies to the window's notch.
     */
    boolean detect(Window window);

    /**
     * The notch height this strategy finds in the window.
     */
    int getHeight(Window window);

    void apply(Activity activity, ImmersiveListener listener);

    void clear(Activity activity);

    void restore(Activity activity, ImmersiveListener listener);

    void layoutPortrait(Activity activity, ImmersiveListener listener);

    void layoutLandscape(Activity activity, ImmersiveListener listener);
}
