package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's config APIs as the SDK uses them; each answers the listener with the config JSON, or
 * null when there is none.
 */
public interface QfqConfigInterfaceLoader {
    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchAbTestData(int callerIsSuccess, IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    /**
     * Results come only through this listener; the fetch methods return nothing.
     */
    interface IConfigResponseListener {
        void onResponse(JSONObject data);
    }
}
