package app.util;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.ApiCallbacks;
import app.service.ServiceLocator;

/**
 * One request built by url, path and params, sent through the registered request service
 * (ApiCallbacks): a GET by requestSync, a POST by requestAsync.
 */
public class RequestBuilder {
    private final boolean isGet;
    private final String url;
    private final String path;
    /**
     * Adding a key a second time replaces its earlier value.
     */
    private final JSONObject params = new JSONObject();

    private RequestBuilder(boolean isGet, String url, String path) {
        this.isGet = isGet;
        this.url = url;
        this.path = path;
    }

    public static RequestBuilder createGet(String url, String path) {
        return new RequestBuilder(true, url, path);
    }

    public static RequestBuilder createPost(String url, String path) {
        return new RequestBuilder(false, url, path);
    }

    /** A value JSON can't hold is left out. */
    public RequestBuilder addParam(String key, Object value) {
        try {
            // A null key or a NaN or infinite number throws and is skipped; a null value removes
            // the key.
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    /** Nothing is sent while no request service is registered. */
    public <T> void send(ApiCallbacks.JsonCallback<T> callback) {
        // The service is looked up at send time, not when the request is built.
        ApiCallbacks service = ServiceLocator.getInstance().getService(ApiCallbacks.class);
        if (service == null) {
            return;
        }
        // The same params object goes to both paths; only the method chosen differs.
        if (isGet) {
            service.requestSync(url, path, params, callback);
        } else {
            service.requestAsync(url, path, params, callback);
        }
    }
}
