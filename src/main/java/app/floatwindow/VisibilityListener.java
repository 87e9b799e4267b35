/*
 * Adapts a ResultListener to a FloatWindowManager. State changes are forwarded to the manager's
 * setVisible, and each result registers this listener with Dispatcher under the given source id.
 */
package app.floatwindow;

import app.analytics.Dispatcher;
import app.analytics.ResultListener;

public final class VisibilityListener implements ResultListener {
    public final FloatWindowManager manager;

    public VisibilityListener(FloatWindowManager wrapped) {
        manager = wrapped;
    }

    @Override
    public final void onStateChanged(boolean state) {
        manager.setVisible(state);
    }

    @Override
    public void onResult(String sourceId) {
        Dispatcher.register(this, sourceId);
    }
}
