package net.sydalor;

/**
 * The one error of a request: the connection failed, the server answered with a non-2xx status
 * (networkResponse holds that answer), or the answer could not be parsed.
 */
public class RequestError extends Exception {

    /** The server's answer, or null when there was none. */
    public final NetworkResponse networkResponse;

    public RequestError(NetworkResponse response) {
        // response must be non-null here; the message reads e.g. "HTTP 404".
        super("HTTP " + response.statusCode);
        this.networkResponse = response;
    }

    public RequestError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }
}
