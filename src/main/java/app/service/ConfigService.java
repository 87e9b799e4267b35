/*
 * Config service: profile and user info arrive as a JSONObject through ConfigCallback, and a
 * config parameter for a given type arrives as a String through IConfigResponseListener.
 */
package app.service;

import org.json.JSONObject;

public interface ConfigService extends SdkService {
    @Override
    String getName();

    void fetchUserProfile(ConfigCallback callback);

    void fetchUserInfo(ConfigCallback callback);

    void loadConfigParameter(int type, IConfigResponseListener listener);

    void refresh();

    public interface ConfigCallback {

        void onResponse(JSONObject response);
    }

    public interface IConfigResponseListener {
        void onResponse(String response);
    }
}
