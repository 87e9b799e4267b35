package callback;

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
    public final void onFinish(boolean flag) {
        // The ad's flag is passed straight to dismiss.
        delegate.dismiss(flag);
    }
}
