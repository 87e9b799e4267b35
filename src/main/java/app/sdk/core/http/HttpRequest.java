/*
 * Builds a GET or POST request from a base url, a path and optional JSON parameters, and hands it
 * with a JsonResponseCallback to the request methods of AdManager2's settings. execute first
 * checks that url plus path matches Android's web URL pattern. If it does not, execute returns
 * without calling the callback; otherwise it stores the method, full url and params on the
 * callback. JsonResponseCallback checks the reply's status, parses an optional model into the
 * requested type and pushes any ext block into UserRepository's wallet info. It then calls
 * onSuccess or onError2, followed by onRequestFinished in both cases.
 */
package app.sdk.core.http;

import android.text.TextUtils;
import android.util.Patterns;

import com.client.app.model.ExtData;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager2;

import app.ads.util.ApiClient;

import app.home.UserRepository;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    private String url;
    private String path;
    private JSONObject params;
    /**
     * Fixed at construction, so GET or POST is chosen only through the constructor or the factory
     * methods.
     */
    private final boolean isGet;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public static HttpRequest ofGet(String url, String path) {
        HttpRequest request = new HttpRequest(true);
        request.url = url;
        request.path = path;
        return request;
    }

    public static HttpRequest ofPost(String url, String path) {
        HttpRequest request = new HttpRequest(false);
        request.url = url;
        request.path = path;
        return request;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * params is created on the first call, so a request with no params added passes null on. A
     * pair JSONObject rejects, such as a null key or a non-finite number, is dropped without
     * notice.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public <T> void execute(JsonResponseCallback<T> callback) {
        if (!isUrlValid()) {
            return;
        }
        // The callback's log reads these fields, so they are stored before the request is sent.
        if (callback != null) {
            JsonResponseCallback.setRequest(callback, isGet, url + path, params);
        }
        if (isGet) {
            sendGet(callback);
        } else {
            sendPost(callback);
        }
    }

    private <T> void sendGet(JsonResponseCallback<T> callback) {
        AdManager2.getSettings().getRequest(url, path, params, callback);
    }

    private <T> void sendPost(JsonResponseCallback<T> callback) {
        AdManager2.getSettings().postRequest(url, path, params, callback);
    }

    /**
     * Joins without a separator, so the slash between host and path must come from url or path.
     */
    private boolean isUrlValid() {
        String web = url + path;
        return Patterns.WEB_URL.matcher(web).matches();
    }

    /**
     * The constructor chosen decides whether the model is parsed by Class or by generic Type;
     * subclasses override the empty hooks.
     */
    public static abstract class JsonResponseCallback<T> implements ApiClient.ResponseListener {

        private JSONObject params;
        private String url;
        private boolean isGet;
        private String message;
        private Type modelType;
        private Class<T> modelClass;

        public JsonResponseCallback(Class<T> modelClass) {
            this.modelClass = modelClass;
        }

        public JsonResponseCallback(Type modelType) {
            this.modelType = modelType;
        }

        public void onSuccess(T model) {
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onResponse(JSONObject response) {
            // success becomes true as soon as the status check passes. The finally block runs
            // onRequestFinished and the log after onSuccess or onError2.
            boolean success = false;
            try {
                checkStatus(response);
                success = true;
                T model = parseModel(response);
                parseExt(response);
                onSuccess(model);
            } catch (QfqHttpException e) {
                // Keeps the failure text for the log's Message line.
                onError2(message = e.getMessage());
            } finally {
                onRequestFinished(success);
                logResponse(success, response);
            }
        }

        private void parseExt(JSONObject response) {
            JSONObject extObject = response.optJSONObject("ext");
            if (extObject != null) {
                // Wallet info is updated before the subclass hook, and both run before onSuccess.
                ExtData extData = QfqStringUtil.fromJson(extObject.toString(), ExtData.class);
                UserRepository.getInstance().updateWalletInfo(extData);
                onExtraParsed(extData);
            }
        }

        public void onExtraParsed(ExtData extData) {
        }

        /**
         * "statuscode" takes precedence over "status", and nonzero means failure. With neither key
         * the response passes. Any JSONException here fails the response.
         */
        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    if (response.getInt("statuscode") != 0) {
                        // getString throws when error is missing, and the catch below turns that
                        // into an empty message, so {"statuscode":1} alone fails with "".
                        String error = response.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (response.has("status")) {
                    if (response.getInt("status") != 0) {
                        // msg is preferred over message; with neither, the failure text is empty.
                        String msg = "";
                        if (response.has("msg")) {
                            msg = response.getString("msg");
                        } else if (response.has("message")) {
                            msg = response.getString("message");
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                // The caller shows its own text for a failure without the server's.
                throw new QfqHttpException("");
            }
        }

        private T parseModel(JSONObject response) {
            T model = null;
            if (response.has("model")) {
                Object modelObject = response.opt("model");
                // A JSON null comes back as an object whose text is "null", so it yields a null
                // model just like a missing key.
                if (modelObject != null && !"null".equals(modelObject.toString())) {
                    if (modelClass != null) {
                        // JSONObject gets the value as is and String gets its text, so a model of
                        // {"a":1} with String.class gives the string {"a":1}. Any other class goes
                        // through QfqStringUtil.fromJson.
                        if (modelClass == JSONObject.class) {
                            //noinspection unchecked
                            model = (T) modelObject;
                        } else if (modelClass == String.class) {
                            //noinspection unchecked
                            model = (T) modelObject.toString();
                        } else {
                            model = QfqStringUtil.fromJson(modelObject.toString(), modelClass);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(modelObject.toString(), modelType);
                    }
                }
            }
            return model;
        }

        @Override
        public final void onErrorResponse(String error) {
            onError2(error);
            onRequestFinished(false);
        }

        /**
         * Lays out result, method, full url, params and response in a boxed block; the Message
         * line appears only after a status failure set message.
         */
        private void logResponse(boolean success, JSONObject response) {
            StringBuilder sb = new StringBuilder();
            sb.append("Response\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(success).append("\n");
            sb.append("|\n");
            sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(url).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            sb.toString();
        }

        /**
         * Static and raw-typed so execute can record on any callback without knowing T; the url it
         * gets is already url plus path.
         */
        public static void setRequest(@SuppressWarnings("rawtypes") JsonResponseCallback callback,
                                      boolean isGet,
                                      String url,
                                      JSONObject params) {
            callback.storeRequestInfo(isGet, url, params);
        }

        private void storeRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }

        @SuppressWarnings({"WeakerAccess", "EmptyMethod"})
        public void onRequestFinished(boolean success) {
        }

        @SuppressWarnings("EmptyMethod")
        public void onError2(String error) {
        }
    }

    /**
     * Carries the server's error text from checkStatus to onError2.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String detailMessage) {
            super(detailMessage);
        }
    }
}
