package callback;

import ad.AdResponseListener;

import app.checkin.CheckinResultActivity;

/**
 * Listener of the full-screen ad shown when the check-in result closes: its outcome goes to
 * onCheckinResult with the data the close carried.
 */
public final class CheckinCallback implements AdResponseListener {
    public final CheckinResultActivity delegate;
    public final String data;

    public CheckinCallback(CheckinResultActivity delegate, String data) {
        this.delegate = delegate;
        this.data = data;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // The data given at creation goes first, ahead of the ad's outcome.
        delegate.onCheckinResult(data, success, message);
    }
}
