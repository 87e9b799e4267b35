package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's network client as the SDK uses it: a GET and a POST by base url and path.
 */
public interface QfqNetworkLoader {
    void getQfqDataWithPath(String key, String url, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String key, String url, JSONObject params, QfqNetworkCallback callback);

    /**
     * Results come only through this callback; the get and post methods return nothing.
     */
    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
