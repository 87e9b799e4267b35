/*
 * Callbacks reporting a request's outcome: success with a runnable, failure with an error, or a
 * plain result.
 */
package net.sydalor;

public interface RequestListener {
    void onSuccess(Request<?> request, Result<?> result, Runnable runnable);

    void onFailure(Request<?> request, RequestError error);

    void onResult(Request<?> request, Result<?> result);
}
