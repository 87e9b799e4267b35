// Stand-in for the notch library's per-ROM strategy contract (not in the first commit, not served).
package cutout;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveStrategy {
    boolean detect(Window window);

    int getHeight(Window window);

    void layoutPortrait(Activity activity, ImmersiveListener listener);

    void layoutLandscape(Activity activity, ImmersiveListener listener);

    void apply(Activity activity, ImmersiveListener listener);

    void clear(Activity activity);

    void restore(Activity activity, ImmersiveListener listener);
}
