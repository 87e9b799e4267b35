package app.analytics;

/**
 * onStateChanged reports a pass or fail flag; onMessage carries text.
 */
public interface ResultListener {
    void onStateChanged(boolean ok);

    void onMessage(String message);
}
