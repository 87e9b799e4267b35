/*
 * Adapts ad lifecycle callbacks for a NewcomerRewardDialog. Show, click, complete, error and
 * dismiss events go to AdCallbackDispatcher with this adapter as the source. onFinish bypasses the
 * dispatcher and calls the dialog's dismiss directly with the given flag.
 */
package ad.listener;

import ad.AdCallbackDispatcher;
import ad.AdListener;

import app.newcomer.checkin.NewcomerRewardDialog;

public final class AdListenerAdapter implements AdListener {
    /**
     * Dialog closed on finish; it is used only by onFinish.
     */
    public final NewcomerRewardDialog delegate;

    public AdListenerAdapter(NewcomerRewardDialog delegate) {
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
        // The resource id and message pass through unchanged.
        AdCallbackDispatcher.dispatchError(this, resourceId, message);

    }

    @Override
    public void onDismiss() {
        AdCallbackDispatcher.dispatchDismiss(this);

    }

}
