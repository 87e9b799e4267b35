/*
 * Adapts a ResultListener to a launch activity. A state change calls dispatchSplashShown with the
 * stored flag followed by the new state. A result string is passed to Dispatcher.register together
 * with this listener.
 */
package app.callback;

import app.analytics.Dispatcher;
import app.analytics.ResultListener;

import app.launch.LaunchActivityBase;

public final class FlagCallback implements ResultListener {
    public final LaunchActivityBase delegate;
    public final boolean flag;

    public FlagCallback(LaunchActivityBase delegate, boolean flag) {
        this.delegate = delegate;
        this.flag = flag;
    }

    @Override
    public final void onStateChanged(boolean z) {
        delegate.dispatchSplashShown(flag, z);
    }

    @Override
    public void onResult(String str) {
        Dispatcher.register(this, str);
    }
}
