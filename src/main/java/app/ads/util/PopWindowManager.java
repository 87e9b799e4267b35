package app.ads.util;

import android.app.Activity;

import com.sdk.ad.core.model.SessionInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.AdSdkInitializer;
import app.util2.AppUtils;
import net.sydalor.Result;
import service.api.BackendApi;

/**
 * The app's ApiClient: requests go to the backend through BackendApi (signed; a null url means the
 * default host), and the answer JSON reaches the listener whole. It also keeps the session's
 * wallet and the client settings.
 */
public class PopWindowManager implements ApiClient {
    /**
     * One session for this client's whole life; getSession hands out this same object, so setCoin
     * and setCash show through it.
     */
    private final SessionInfo session = new SessionInfo();
    private JsActionListener jsActionListener;
    private double retryDelay;
    private double timeout;
    private int retryCount;
    private boolean autoRefresh;
    private boolean debugMode;

    @Override
    public void getRequest(String url, String tag, JSONObject params, ResponseListener responseListener) {
        BackendApi.getInstance().sendGet(url, tag, params, callback(responseListener), errorHandler(responseListener));
    }

    /** A GET, like getRequest. */
    @Override
    public void putRequest(String url, String tag, JSONObject params, ResponseListener responseListener) {
        getRequest(url, tag, params, responseListener);
    }

    @Override
    public void postRequest(String url, String tag, JSONObject params, ResponseListener responseListener) {
        BackendApi.getInstance().sendRequest(url, tag, params, callback(responseListener), errorHandler(responseListener));
    }

    /**
     * A null listener drops the answer without error.
     */
    private static Result.ResponseCallback<JSONObject> callback(ResponseListener listener) {
        return response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
        };
    }

    private static Result.ErrorHandler errorHandler(ResponseListener listener) {
        return error -> {
            if (listener != null) {
                // A null error reaches the listener as a null message.
                listener.onErrorResponse(error == null ? null : error.getMessage());
            }
        };
    }

    /** Binds the user with this id ("binduser"); the callback gets the member id and the answer. */
    @Override
    public void login(Activity activity, String sessionId, LoginCallback callback) {
        JSONObject params = new JSONObject();
        try {
            // put with a fixed key and a String value does not throw here, so the exception is
            // ignored.
            params.put("id", sessionId);
        } catch (JSONException ignored) {
        }
        // A null url sends to the default host.
        postRequest(null, "binduser", params, new ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject model = response == null ? null : response.optJSONObject("model");
                // Success needs both a "model" object and status 0; a missing status reads as 0,
                // so only the model check catches it.
                if (model == null || response.optInt("status") != 0) {
                    // A null response gives the callback a null message; a missing "msg" gives an
                    // empty string.
                    callback.onError(response == null ? null : response.optString("msg"));
                    return;
                }
                // Marked before the callback, so isLoggedIn is already true inside onSuccess.
                session.setLoggedIn(true);
                callback.onSuccess(model.optString("id"), response.toString());
            }

            @Override
            public void onErrorResponse(String msg) {
                callback.onError(msg);
            }
        });
    }

    @Override
    public SessionInfo getSession() {
        return session;
    }

    /** Signed in: the SDK holds a user, or login here succeeded. */
    @Override
    public boolean isLoggedIn() {
        return session.isLoggedIn() || AdSdkInitializer.getInstance().getCurrentAd() != null;
    }

    /** Ads are on: the ad config is in and its adTurn is not 0. */
    @Override
    public boolean isEnabled() {
        return AppUtils.isAdTurnEnabled();
    }

    /** Statistics are sent except in debug mode. */
    @Override
    public boolean isTrackingEnabled() {
        return !AdSdkInitializer.getInstance().isDebugMode();
    }

    @Override
    public void setCoin(int coin) {
        session.setCoin(coin);
    }

    @Override
    public void setCash(double cash) {
        session.setCash(cash);
    }

    @Override
    public boolean isOnline() {
        // Reports that the SDK init has finished, not the network state.
        return AdSdkInitializer.getInstance().isInitFinish().get();
    }

    @Override
    public void setListener(JsActionListener jsActionListener) {
        this.jsActionListener = jsActionListener;
    }

    @Override
    public double getRetryDelay() {
        return retryDelay;
    }

    @Override
    public void setAutoRefresh(boolean enabled) {
        this.autoRefresh = enabled;
    }

    @Override
    public void setTimeout(double seconds) {
        this.timeout = seconds;
    }

    @Override
    public void setRetryCount(int count) {
        this.retryCount = count;
    }

    @Override
    public void setDebugMode(boolean enabled) {
        this.debugMode = enabled;
    }
}
