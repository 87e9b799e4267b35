/*
 * Request service with async and sync variants that report through a typed JsonCallback.
 */
package app.service;

import org.json.JSONObject;

public interface ApiCallbacks extends SdkService {

    @Override
    String getName();

    <T> void requestAsync(String id, String flag, JSONObject data, ApiCallbacks.JsonCallback<T> callback);

    <T> void requestSync(String id, String flag, JSONObject data, ApiCallbacks.JsonCallback<T> callback);

    public interface JsonCallback<T> {

        Class<T> getResponseClass();

        void onSuccess(T data);

        /**
         * The default passes the call to ExtResponseHelper, whose notify methods are empty, so
         * only an override has any effect; onFinish below works the same way.
         */
        default void onExtResponse(JSONObject response) {
            ExtResponseHelper.notifyExtResponse(this, response);
        }

        void onError(String errorMsg);

        default void onFinish(boolean isCacheData) {
            ExtResponseHelper.notifyStatus(this, isCacheData);
        }
    }
}
