package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app process: started while any screen is visible.
 */
public class AppLifecycle {

    public static LifecycleOwner getOwner() {
        // ProcessLifecycleOwner reaches stopped a short while after the last screen stops, not at
        // once.
        return ProcessLifecycleOwner.get();
    }
}
