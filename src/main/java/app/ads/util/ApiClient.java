/*
 * Declares the network and session contract the ad SDK talks to. GET, PUT and POST calls report
 * back through ResponseListener with a parsed JSONObject or an error message, and an
 * Activity-based login reports through LoginCallback. Alongside these sit getters and setters for
 * session, retry, timeout, debug, tracking, coin and cash values.
 */
package app.ads.util;

import android.app.Activity;

import com.sdk.ad.core.model.SessionInfo;

import org.json.JSONObject;

public interface ApiClient {
    /**
     * Receives the login outcome: onSuccess with an id and a result string, or onError with a
     * message.
     */
    public static abstract interface LoginCallback
    {
        void onSuccess(String id, String result);
        void onError(String errMsg);
    }
    void putRequest(String url, String tag, JSONObject params, ResponseListener responseListener);
    void setListener(JsActionListener jsActionListener);
    SessionInfo getSession();
    double getRetryDelay();
    void setAutoRefresh(boolean enabled);
    void setTimeout(double seconds);
    boolean isLoggedIn();
    void getRequest(String url, String tag, JSONObject params, ResponseListener responseListener);
    void setRetryCount(int count);
    boolean isOnline();
    void setDebugMode(boolean enabled);
    void login(Activity activity, String sessionId, LoginCallback callback);
    void postRequest(String url, String tag, JSONObject params, ResponseListener responseListener);
    boolean isEnabled();
    boolean isTrackingEnabled();
    void setCoin(int coin);
    void setCash(double cash);

    /**
     * Callback shared by every request method; UpdateChecker reads onResponse's JSONObject into an
     * update model.
     */
    interface ResponseListener {
        void onResponse(JSONObject response);
        void onErrorResponse(String msg);
    }
}
