package app.api;

import org.json.JSONObject;

import app.callback.ResponseCallback;
import app.home.ApiUrls;
import app.sdk.core.http.HttpRequest;

/**
 * A config API named by getConfigName and fetched from getApiPath: a kept config answers at once,
 * else it is fetched, handed on and kept. An error answers null and keeps nothing.
 */
public abstract class BaseConfigApi extends BaseRequestApi {

    public abstract String getConfigName();

    public abstract String getApiPath();

    /** The kept config, or null when none is kept yet (requestConfig fetches one). */
    public JSONObject requestConfigJson() {
        return loadCachedConfig(getConfigName());
    }

    public void requestConfig(ResponseCallback callback) {
        // Without a callback nothing is fetched or kept.
        if (callback == null) {
            return;
        }
        JSONObject cached = loadCachedConfig(getConfigName());
        if (cached != null) {
            // A kept config answers at once, on the caller's thread.
            callback.onResponse(cached);
            return;
        }
        HttpRequest.ofGet(ApiUrls.getV2ApiUrl(), getApiPath())
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // The callback runs before the config is kept, so inside it
                        // requestConfigJson may still give null.
                        callback.onResponse(result);
                        if (result != null) {
                            cacheConfig(getConfigName(), result);
                        }
                    }

                    @Override
                    public void onError2(String error) {
                        // Nothing is kept on error, so the next request fetches again.
                        callback.onResponse(null);
                    }
                });
    }
}
