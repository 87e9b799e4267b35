package app.newcomer.checkin;

/**
 * Receives how an ad request ended, through ad.listener.ResponseCallbackAdapter.
 */
public interface AdRequestCallback {
    void handleClose(boolean success, String message);
}
