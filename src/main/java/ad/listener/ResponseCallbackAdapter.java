/*
 * Bridges AdResponseListener to an app ResponseListener. onResponse passes success and message
 * straight to the delegate, while failures and skips go through AdResponseDispatcher with this
 * adapter as the source.
 */
package ad.listener;

import ad.AdResponseDispatcher;
import ad.AdResponseListener;

import app.ads.nativebind.ResponseListener;

public final class ResponseCallbackAdapter implements AdResponseListener {
    public final ResponseListener delegate;

    public ResponseCallbackAdapter(ResponseListener delegate) {
        this.delegate = delegate;

    }

    @Override
    public final void onResponse(boolean success, String message) {
        delegate.onResponse(success, message);

    }

    @Override
    public void onFailure(String message) {
        AdResponseDispatcher.dispatchFailure(this, message);

    }

    @Override
    public void onSkip() {
        // A skip is dispatched as completion, not as a failure.
        AdResponseDispatcher.dispatchComplete(this);

    }

}
