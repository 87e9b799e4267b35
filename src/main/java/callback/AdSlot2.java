package callback;

import ad.AdResponseListener;

import app.withdraw.dialog.WithdrawDayActivity;

/**
 * Listener of the seven-day withdrawal's reward video: its outcome goes to onVideoResult.
 */
public final class AdSlot2 implements AdResponseListener {
    public final WithdrawDayActivity delegate;

    public AdSlot2(WithdrawDayActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // success and message are passed to the activity unchanged.
        delegate.onVideoResult(success, message);
    }
}
