/*
 * Tracks a one-time initialized flag; the first initialize call with a non-null context starts the
 * registry, setup, diagnostics and core in that order, and later calls return early.
 */
package ads.bridge;

import android.content.Context;

import modules.ModuleCore;
import modules.ModuleRegistry;
import modules.ModuleSetup;

public class SdkCore {

    private boolean initialized;

    private void requireContext(Context context) {
        helpers.Preconditions.checkNotNull(context, "Application Context cannot be null");
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public String getVersion() {
        return "1.3.29-Mmadbridge";
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(Context context) {
        requireContext(context);

        if (isInitialized()) {
            // already initialized, no need to do anything else
            return;
        }
        // Set before the start calls, so a nested initialize during startup returns early, and the
        // flag stays true even if a start call throws.
        setInitialized(true);

        ModuleRegistry.getInstance().start(context);
        ModuleSetup.getInstance().start(context);
        helpers.Diagnostics.attach(context);
        ModuleCore.getInstance().start(context);

    }

}
