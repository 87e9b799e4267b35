/*
 * Asks for an app update by sending a PUT through the shared ApiClient with the appupdate tag and
 * null url and params. The JSON response is read into an UpdateModel, whose UpdateInfo goes to the
 * caller's callback.
 */
package app.ads.util;

import org.json.JSONObject;

public class UpdateChecker implements UpdateService {

    @Override
    public void checkUpdate(UpdateCallback callback) {
        ServiceLocator.getApiClient().putRequest(null, "appupdate", null, new ApiClient.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                UpdateModels.UpdateModel updateCallback = new UpdateModels.UpdateModel();
                updateCallback.jsonObjToJavaBean(response);
                // A null callback is allowed; the response is still parsed but the result is
                // dropped.
                if (callback != null) {
                    callback.onUpdateResult(updateCallback.getModel());
                }
            }

            // Errors are not passed on, so the callback only ever hears of a successful response.
            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }

    /**
     * Returns a fixed constant whichever flags are given.
     */
    public static int checkFlags(boolean first, boolean second) {
        return 1722538978;
    }
}
