package ad.listener;

import ad.AdResponseDispatcher;
import ad.AdResponseListener;

import app.newcomer.checkin.AdRequestCallback;

public final class ResponseCallbackAdapter implements AdResponseListener {
    public final AdRequestCallback delegate;

    public ResponseCallbackAdapter(AdRequestCallback delegate) {
        this.delegate = delegate;

    }

    @Override
    public final void onResponse(boolean success, String message) {
        delegate.handleClose(success, message);

    }

    @Override
    public void onFailure(String message) {
        AdResponseDispatcher.dispatchFailure(this, message);

    }

    @Override
    public void onComplete() {
        AdResponseDispatcher.dispatchComplete(this);

    }

}
