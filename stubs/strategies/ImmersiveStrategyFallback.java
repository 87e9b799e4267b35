// Stand-in for the notch library's strategies (not in the first commit, not served). This one is
// for screens without a known notch API: no notch, immersive flags only. The pre-Android-9 vendor
// strategies extend it, since the vendors' notch APIs are not here.
package strategies;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import app.ui.immersive.StatusBarHelper;
import cutout.ImmersiveListener;
import cutout.ImmersiveStrategy;

public class ImmersiveStrategyFallback implements ImmersiveStrategy {

    @Override
    public boolean detect(Window window) {
        return false;
    }

    @Override
    public int getHeight(Window window) {
        return 0;
    }

    @Override
    public void layoutPortrait(Activity activity, ImmersiveListener listener) {
        apply(activity, listener);
    }

    @Override
    public void layoutLandscape(Activity activity, ImmersiveListener listener) {
        apply(activity, listener);
    }

    @Override
    public void apply(Activity activity, ImmersiveListener listener) {
        StatusBarHelper.applyImmersiveFlags(activity.getWindow(), listener);
    }

    @Override
    public void clear(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void restore(Activity activity, ImmersiveListener listener) {
        clear(activity);
        apply(activity, listener);
    }
}
