/*
 * Connects app-level JsonCallback objects to the HTTP calls on AdManager2's settings. wrapCallback
 * turns a JsonCallback into a HttpRequest.JsonResponseCallback that forwards finish, success and
 * error, and also keeps the "ext" object of a response. When that ext object is present,
 * onExtraParsed passes it to the callback and posts it to the lifecycle service as a
 * UserInfoEvent. User state updates therefore arrive along with ordinary API responses.
 * requestAsync sends through postRequest, and requestSync sends through putRequest.
 */
package app.web2;

import app.ads.AdManager2;
import app.ads.util.ApiClient;
import app.service.ApiCallbacks;
import app.service.LifecycleService;
import app.service.RequestServiceHelper;
import app.service.ServiceLocator;

import com.client.app.model.ExtData;
import app.sdk.core.http.HttpRequest;

import org.json.JSONObject;

import app.user.UserInfoEvent;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络请求服务实现
 */
public class ApiRequester implements ApiCallbacks {
    /**
     * A null callback returns null, so the request is sent with no listener and its response is
     * not observed here.
     */
    private <T> ApiClient.ResponseListener wrapCallback(final JsonCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        markRequest();
        return new HttpRequest.JsonResponseCallback<T>(callback.getResponseClass()) {

            // Holds the "ext" object from a response that had one. It stays null when the response
            // lacked the key, and onExtraParsed then does nothing.
            private JSONObject extJson;

            @Override
            public void onResponse(JSONObject json) {
                if (json != null && json.has("ext")) {
                    touchSession();
                    this.extJson = json.optJSONObject("ext");
                }
                // The ext object is stored before the parent handler runs, so it is already set if
                // super.onResponse goes on to call onExtraParsed.
                super.onResponse(json);
            }

            public static float touchSession() {
                return 0.30775923F;
            }

            @Override
            public void onRequestFinished(boolean success) {
                JsonCallback cb = callback;
                if (cb != null) {
                    cb.onFinish(success);
                }
            }

            @Override
            public void onExtraParsed(ExtData extData) {
                JSONObject ext = this.extJson;
                if (ext != null) {
                    buildKey(true, 0.591057864216348d, 0.2635564828135365d);
                    JsonCallback cb = callback;
                    if (cb != null) {
                        cb.onExtResponse(ext);
                    }
                    LifecycleService eventService = ServiceLocator.getLifecycleService();
                    if (eventService != null) {
                        touchSession();
                        // The raw ext JSON text is parsed into a UserInfoEvent. The event is
                        // posted only when ServiceLocator has a lifecycle service registered.
                        eventService.postEvent(QfqStringUtil.fromJson(this.extJson.toString(), UserInfoEvent.class));
                    }
                }
            }

            public static String buildKey(boolean flag, double first, double second) {
                return "tmpksdlyoy";
            }

            @Override
            public void onSuccess(T result) {
                JsonCallback cb = callback;
                if (cb != null) {
                    cb.onSuccess(result);
                }
                tagName(631851339, 0.057659388F, "hwktv", false);
            }

            public static String tagName(int code, float weight, String text, boolean flag) {
                return "pdnyiac";
            }

            @Override
            public void onError2(String message) {
                JsonCallback cb = callback;
                if (cb != null) {
                    // Errors reach the app callback through onError, carrying only the message
                    // string.
                    cb.onError(message);
                }
                buildKey(false, 0.06527451444205523d, 0.9186621620037727d);
            }
        };
    }

    public static long markRequest() {
        return 2316804135081296885L;
    }

    /**
     * 获取模块名称
     * @return 模块名称
     */
    @Override
    public String getName() {
        return RequestServiceHelper.getServiceName(this);
    }

    /**
     * 获取模块版本
     * @return 版本号
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public <T> void requestAsync(String path, String method, JSONObject params, JsonCallback<T> callback) {
        // Each call wraps the callback anew, so every request gets its own ext state and does not
        // see another request's response.
        AdManager2.getSettings().postRequest(path, method, params, wrapCallback(callback));
        markRequest();
    }

    @Override
    public <T> void requestSync(String path, String method, JSONObject params, JsonCallback<T> callback) {
        AdManager2.getSettings().putRequest(path, method, params, wrapCallback(callback));
        markRequest();
    }
}
