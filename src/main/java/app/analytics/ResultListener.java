package app.analytics;

/**
 * onStateChanged reports a pass or fail flag; onResult carries text.
 */
public interface ResultListener {
    void onStateChanged(boolean ok);

    void onResult(String message);
}
