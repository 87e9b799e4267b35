/*
 * Declares a callback with one no-argument method, onFinished.
 */
package app.analytics;

public interface Completion {
    void onFinished();
}
