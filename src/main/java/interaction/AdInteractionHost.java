package interaction;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * An ad drawn by a web page (the self-served splash and feed ads): its view and the listener its
 * page reports to.
 */
public interface AdInteractionHost {

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);

        /** Splash only: the user skipped the countdown. */
        void onAdSkip();

        /** Splash only: the countdown ran out, or the page never started it. */
        void onAdTimeOver();
    }

    /**
     * Never null.
     */
    @NonNull
    View getAdView();

    /**
     * The page's ad events go to this listener.
     */
    void setAdInteractionListener(AdInteractionListener listener);
}
