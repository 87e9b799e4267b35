package app.call;

import app.http.HttpRequest;

/**
 * Makes a call for a request.
 */
public interface CallFactory {

    /**
     * A Call2 runs at most once, so each run needs a new call.
     */
    Call2 createCall(HttpRequest request);
}
