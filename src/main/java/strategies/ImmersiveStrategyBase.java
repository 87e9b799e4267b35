package strategies;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import app.notch.MiuiNotch;
import app.notch.NotchProvider;
import app.ui.immersive.StatusBarHelper;
import cutout.ImmersiveStrategy;
import ui.insets.ImmersiveListener;

/**
 * Finds the notch through a vendor's own API (MIUI's here; subclasses pass their vendor's provider)
 * and lays the screen out under the status bar.
 */
public class ImmersiveStrategyBase implements ImmersiveStrategy {
    /**
     * Null means no vendor API, so no notch is ever reported.
     */
    private final NotchProvider provider;

    public ImmersiveStrategyBase() {
        this(new MiuiNotch());
    }

    protected ImmersiveStrategyBase(NotchProvider provider) {
        this.provider = provider;
    }

    @Override
    public boolean detect(Window window) {
        // Short-circuits on a null provider, so the provider is never called then.
        return provider != null && provider.hasNotch(window.getContext());
    }

    @Override
    public int getHeight(Window window) {
        // Height is 0 whenever detect is false, so a null provider is never asked.
        return detect(window) ? provider.getNotchHeight(window.getContext()) : 0;
    }

    @Override
    public void apply(Activity activity, ImmersiveListener listener) {
        StatusBarHelper.applyImmersiveFlags(activity.getWindow(), listener);
    }

    @Override
    public void clear(Activity activity) {
        // Clears every system UI flag at once, not only the ones apply set.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void restore(Activity activity, ImmersiveListener listener) {
        // Restoring means leaving immersive mode, so restore and clear behave the same.
        clear(activity);
    }

    @Override
    public void layoutPortrait(Activity activity, ImmersiveListener listener) {
        // Portrait and landscape use the same flags; only the subclasses' apply differs.
        apply(activity, listener);
    }

    @Override
    public void layoutLandscape(Activity activity, ImmersiveListener listener) {
        apply(activity, listener);
    }
}
