package callback;

import ad.AdCallbackDispatcher;
import ad.AdListener;

import app.checkin.ui.CheckInActivity;

/**
 * Listener of the check-in popup's close ad: closing the ad closes the popup.
 */
public final class CloseListener implements AdListener {
    public final CheckInActivity delegate;

    public CloseListener(CheckInActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        AdCallbackDispatcher.dispatchShow(this);
    }

    @Override
    public void onAdClicked() {
        AdCallbackDispatcher.dispatchClicked(this);
    }

    @Override
    public void onAdComplete() {
        AdCallbackDispatcher.dispatchComplete(this);
    }

    @Override
    public final void onFinish(boolean flag) {
        delegate.dismiss(flag);
    }

    @Override
    public void onError(int resourceId, String message) {
        AdCallbackDispatcher.dispatchError(this, resourceId, message);
    }

    @Override
    public void onDismiss() {
        AdCallbackDispatcher.dispatchDismiss(this);
    }
}
