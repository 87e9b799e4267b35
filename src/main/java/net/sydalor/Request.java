package net.sydalor;

import java.util.Collections;
import java.util.Map;

/**
 * One request for HttpExecutor: method, URL and body, how its answer is parsed, and where the
 * parsed answer or the error goes.
 *
 * @param <T> the type of the parsed answer
 */
public abstract class Request<T> {

    /** Method codes, as the callers pass them (1 and 2 by BackendApi). */
    public interface Method {
        /**
         * Codes 0 to 3; getMethodName turns them into HTTP verbs.
         */
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    private final int method;
    private final String url;
    private final Result.ErrorHandler errorHandler;

    public Request(int method, String url, Result.ErrorHandler errorHandler) {
        this.method = method;
        this.url = url;
        this.errorHandler = errorHandler;
    }

    public int getMethod() {
        return method;
    }

    public String getMethodName() {
        switch (method) {
            case Method.POST:
                return "POST";
            case Method.PUT:
                return "PUT";
            case Method.DELETE:
                return "DELETE";
            // Any unknown code is sent as GET.
            default:
                return "GET";
        }
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        // Empty and immutable by default; a subclass returns its own map to add headers.
        return Collections.emptyMap();
    }

    /** The body to send, or null for none. */
    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        // Form-encoded UTF-8 unless a subclass overrides it; it only matters when there is a body.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public int getTimeoutMs() {
        // 10000 ms, so 10 seconds per request unless overridden.
        return 10000;
    }

    /** Runs on a worker thread: turns the raw answer into a result. */
    protected abstract Result<T> parseNetworkResponse(NetworkResponse response);

    /** Runs on the delivery thread with the parsed answer. */
    protected abstract void deliverResponse(T response);

    /** Runs on the delivery thread; a request without an error handler drops the error. */
    public void deliverError(RequestError error) {
        if (errorHandler != null) {
            errorHandler.onError(error);
        }
    }
}
