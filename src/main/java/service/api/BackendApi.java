/*
 * Sends the SDK's backend requests through one shared HttpExecutor, either as signed GET query
 * strings or as JSON bodies that are AES-encrypted for most hosts. Each public method builds a
 * JSONObject and lets CommonParamUtil sign it. It then either URL-encodes the entries into a query
 * string or serializes them, encrypting when shouldEncrypt says so, and hands an HttpRequest
 * carrying the caller's callbacks to the executor. The base, home and root URLs each re-read
 * hostConfig's test flag on every call, choosing a plain-HTTP test host or an HTTPS production
 * host. The methods return nothing, so results reach callers only through the callbacks.
 */
package service.api;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.ad.core.model.DeviceSecurityInfo;
import com.sdk.ad.core.net.report.ActionReport;
import com.sdk.ad.core.net.report.OaidDeviceInfoReport;
import com.sdk.ad.core.net.report.SensorDataReport;
import net.sydalor.RequestError;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.AdSdkInitializer;
import app.util2.AesEncryptor;
import app.util2.AppUtils;
import app.util2.CommonParamUtil;
import app.util2.GsonUtils;
import app.util2.PreferenceUtil;

import app.data.HttpRequest;
import app.data.HttpRequesterFactory;

import net.sydalor.HttpExecutor;
import net.sydalor.Result;

public class BackendApi {
    /**
     * Created eagerly when the class loads, so the constructor runs on the first use of
     * BackendApi, and AdSdkInitializer must already hold a context by then.
     */
    private static BackendApi instance = new BackendApi();

    /**
     * Built once from the application context and shared by every request method.
     */
    private HttpExecutor requester;

    private BackendApi() {
        requester = HttpRequesterFactory.createExecutor(AdSdkInitializer.getInstance().getContext().getApplicationContext());
    }

    /**
     * Falls back to the production host when hostConfig is null, so only an explicit test config
     * selects the plain-HTTP test host; this is the default whenever a caller passes a null or
     * empty base URL.
     */
    private String getBaseUrl() {
        String host;

        if (AdSdkInitializer.getInstance().hostConfig != null && AdSdkInitializer.getInstance().hostConfig.isTest()) {
            host = "http://nb.test.backend.example/v1/";
        } else {
            host = "https://nb.backend.example/v1/";
        }

        return host;
    }

    public static BackendApi getInstance() {
        return instance;
    }

    /**
     * Makes the same test or production choice as getBaseUrl, but under the home/ path; only
     * reportUserEvent uses it.
     */
    private String getHomeUrl() {
        String host;

        if (AdSdkInitializer.getInstance().hostConfig != null && AdSdkInitializer.getInstance().hostConfig.isTest()) {
            host = "http://nb.test.backend.example/home/";
        } else {
            host = "https://nb.backend.example/home/";
        }
        return host;

    }

    /**
     * Host root with no version path, used for the off-notice page and the sensor data endpoint.
     */
    private String getRootUrl() {
        String host;

        if (AdSdkInitializer.getInstance().hostConfig != null && AdSdkInitializer.getInstance().hostConfig.isTest()) {
            host = "http://nb.test.backend.example/";
        } else {
            host = "https://nb.backend.example/";
        }

        return host;
    }

    /**
     * Sends a GET whose parameters travel unencrypted in the query string. Null params become an
     * empty object before signing, and entries with an empty key or value are skipped. For example
     * {a:"1", b:"x y"} builds "&a=1&b=x+y", and dropping the first character gives "a=1&b=x+y"; if
     * nothing survives, the URL still ends with "?".
     */
    public void sendGet(String baseUrl, String interfaceAddress, JSONObject params, Result.ResponseCallback<JSONObject> callback, Result.ErrorHandler errorHandler) {
        if (AppUtils.isNullOrEmpty(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (params == null) {
            params = new JSONObject();
        }
        // Signing runs before the loop, so anything it adds to params is encoded into the query as
        // well.
        CommonParamUtil.buildSignedJson(params);
        try {
            Iterator<String> keyIt = params.keys();

            while (keyIt.hasNext()) {
                String key = keyIt.next();
                String value = params.getString(key);
                if (AppUtils.isNullOrEmpty(key) || AppUtils.isNullOrEmpty(value)) {
                    continue;
                }
                stringBuilder.append("&");
                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(value, "utf-8"));

            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Every pair was written with a leading "&", so deleting the first character leaves a
        // well-formed query.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(0);
        }

        HttpRequest httpRequest = new HttpRequest(baseUrl + interfaceAddress + "?" + stringBuilder.toString(), null,
                callback, errorHandler);
        requester.execute(httpRequest);
    }

    /**
     * Posts the token to DefenceBrushIsRisk at the default base URL; a null token still sends the
     * request, just without deviceToken.
     */
    public void reportDeviceToken(SecurityToken securityToken, Result.ResponseCallback<JSONObject> callback, Result.ErrorHandler errorHandler) {
        JSONObject record = new JSONObject();

        try {
            if (securityToken != null) {
                record.put("deviceToken", securityToken.token);
            }
        } catch (Exception ignore) {
        }

        sendRequest(null, "DefenceBrushIsRisk", record, callback, errorHandler);
    }

    /**
     * Gson serializes the whole DeviceSecurityInfo into one "ext" string field, so the server
     * receives JSON nested as text; if that fails, ext is left out but the request is still sent.
     */
    public void uploadBrushConfig(DeviceSecurityInfo securityInfo, Result.ResponseCallback<JSONObject> callback, Result.ErrorHandler errorHandler) {
        JSONObject params = new JSONObject();

        try {
            params.put("ext", GsonUtils.toJson(securityInfo));
        } catch (Exception ignore) {
        }

        sendRequest(null, "DefenceBrushConfig", params, callback, errorHandler);
    }

    /**
     * action must be non-null, since its toJsonObj output becomes the request body.
     */
    public void reportEvent(ActionReport action, Result.ResponseCallback<JSONObject> callback, Result.ErrorHandler errorHandler) {
        sendRequest(getBaseUrl(), "eventreport", action.toJsonObj(), callback, errorHandler);
    }

    /**
     * Follows the same pattern as reportEvent, using an OaidDeviceInfoReport that must be
     * non-null.
     */
    public void reportSecurityInfo(OaidDeviceInfoReport info, Result.ResponseCallback<JSONObject> callback, Result.ErrorHandler errorHandler) {
        sendRequest(getBaseUrl(), "Jbhuowa", info.toJsonObj(), callback, errorHandler);
    }

    /**
     * Sends record as the body to baseUrl + path, passing 1 as HttpRequest's first argument. A
     * null record becomes an empty object, and a null or empty baseUrl becomes getBaseUrl().
     */
    public void sendRequest(String baseUrl, String path,
                            JSONObject record,
                            Result.ResponseCallback<JSONObject> callback,
                            Result.ErrorHandler errorHandler) {

        if (record == null) {
            record = new JSONObject();
        }
        // Signing comes before serialization and encryption, so whatever it adds ends up inside
        // the encrypted body.
        CommonParamUtil.buildSignedJson(record);

        if (AppUtils.isNullOrEmpty(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        String requesBody;
        if (shouldEncrypt(baseUrl)) {
            requesBody = AesEncryptor.encrypt(record.toString());

        } else {
            requesBody = record.toString();
        }

        HttpRequest httpRequest = new HttpRequest(1, baseUrl + path, requesBody,
                callback, errorHandler);
        requester.execute(httpRequest);
    }

    /**
     * Does the same as sendRequest except that it passes 2 instead of 1 as HttpRequest's first
     * argument.
     */
    public void sendPost(String baseUrl,
                         String path, JSONObject record,
                         Result.ResponseCallback<JSONObject> callback,
                         Result.ErrorHandler errorHandler) {

        if (record == null) {
            record = new JSONObject();
        }
        CommonParamUtil.buildSignedJson(record);
        if (AppUtils.isNullOrEmpty(baseUrl)) {
            baseUrl = getBaseUrl();
        }

        String requesBody;
        if (shouldEncrypt(baseUrl)) {
            requesBody = AesEncryptor.encrypt(record.toString());

        } else {
            requesBody = record.toString();
        }

        HttpRequest httpRequest = new HttpRequest(2, baseUrl + path, requesBody,
                callback, errorHandler);
        requester.execute(httpRequest);
    }

    public boolean shouldEncrypt(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            return false;
        }

        // Hosts containing any of these parts get the request body unencrypted
        List<String> unEncryptUrls = Arrays.asList("nb3", "mini-game.games.example", "nb2");

        try {
            URL url = new URL(baseUrl);
            String host = url.getHost();

            for (int i = 0; i < unEncryptUrls.size(); i++) {
                // Tests for a substring of the host alone, not the path, so a listed part anywhere
                // in the host name counts.
                if (host.contains(unEncryptUrls.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    public void sendSdkEvent(String event, JSONObject record, Result.ResponseCallback<JSONObject> callback, Result.ErrorHandler errorHandler) {
        if (AdSdkInitializer.getInstance().isDebugMode()) {
            return;
        }
        sendRequest("https://nb-event.backend.example/sdk/" + event + "/", AdSdkInitializer.getInstance().getAppIdOrDefault() + "/", record, callback, errorHandler);
    }

    /**
     * GETs Home/AppOffNoticeWeb under the root URL with no extra parameters; request errors go to
     * an empty handler and never reach the caller.
     */
    public void showAppOffNoticeWeb(Result.ResponseCallback<JSONObject> callback) {
        getInstance().sendGet(getRootUrl(), "Home/AppOffNoticeWeb", null, callback, new Result.ErrorHandler() {
            @Override
            public void onError(RequestError error) {

            }
        });
    }

    /**
     * Accepts only event codes 1 to 5; any other code returns without a request or callback. Codes
     * 1 and 2 send an id plus the stored trace code, while codes 3 to 5 send only an id. The
     * signed record is encoded exactly as in sendGet and sent as a GET to OptimizeEvent under the
     * home URL.
     */
    public void reportUserEvent(int event, Result.ResponseCallback<JSONObject> callback, Result.ErrorHandler errorHandler) {
        if (event > 5 || event < 1) {
            return;
        }
        JSONObject record = new JSONObject();

        // The trace code is generated once, stored under "UserEvent-32", and reused by later calls
        // for as long as the stored value is present.
        String traceId = PreferenceUtil.getString(AdSdkInitializer.getInstance().getContext(), "UserEvent-32", "");
        if (GsonUtils.isBlank(traceId)) {
            traceId = AppUtils.createUniqueId();
            PreferenceUtil.putString2(AdSdkInitializer.getInstance().getContext(), "UserEvent-32", traceId);
        }
        try {

            if (event == 1) {
                record.put("id", "open_record");
                record.put("tracecode", traceId);
            } else if (event == 2) {
                record.put("id", "open_match");
                record.put("tracecode", traceId);
            } else if (event == 3) {
                record.put("id", "authwrite_reject");

            } else if (event == 4) {
                record.put("id", "exit_left");
            } else if (event == 5) {
                record.put("id", "authimei_reject");
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        StringBuilder stringBuilder = new StringBuilder();

        CommonParamUtil.buildSignedJson(record);
        try {
            Iterator<String> keyIt = record.keys();

            while (keyIt.hasNext()) {
                String key = keyIt.next();
                String value = record.getString(key);
                if (AppUtils.isNullOrEmpty(key) || AppUtils.isNullOrEmpty(value)) {
                    continue;
                }
                stringBuilder.append("&");
                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(value, "utf-8"));

            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(0);
        }

        HttpRequest httpRequest = new HttpRequest(getHomeUrl() + "OptimizeEvent" + "?" + stringBuilder.toString(), null,
                callback, errorHandler);
        requester.execute(httpRequest);
    }

    /**
     * Sends mac, androidid and oaid, signed with signJson, as a GET query on getBaseUrl() + path;
     * any empty value is left out of the query.
     */
    public void sendDeviceInfo(String path, Result.ResponseCallback<JSONObject> callback, Result.ErrorHandler errorHandler) {
        Context context = AdSdkInitializer.getInstance().getContext();
        JSONObject params = new JSONObject();
        StringBuilder stringBuilder = new StringBuilder();

        try {
            params.put("mac", AppUtils.getDefaultValue(context));
            params.put("androidid", AppUtils.getAndroidId(context));
            params.put("oaid", AdSdkInitializer.getInstance().getOaid());
            // This uses signJson rather than the buildSignedJson used everywhere else.
            CommonParamUtil.signJson(params);
            try {
                Iterator<String> keyIt = params.keys();

                while (keyIt.hasNext()) {
                    String key = keyIt.next();
                    String value = params.getString(key);
                    if (AppUtils.isNullOrEmpty(key) || AppUtils.isNullOrEmpty(value)) {
                        continue;
                    }
                    stringBuilder.append("&");
                    stringBuilder.append(key);
                    stringBuilder.append("=");
                    stringBuilder.append(URLEncoder.encode(value, "utf-8"));

                }
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(0);
            }
        } catch (JSONException ignore) {
        }

        // Built even when the parameter block threw, in which case nothing follows the "?".
        String url = getBaseUrl() + path + "?" + stringBuilder.toString();

        HttpRequest httpRequest = new HttpRequest(url, null,
                callback, errorHandler);
        requester.execute(httpRequest);
    }

    /**
     * Passes the full endpoint as baseUrl with an empty path, so the target is the root URL plus
     * "SensorsData/Track" and shouldEncrypt judges that host; data must be non-null.
     */
    public void reportSensorsData(SensorDataReport data, Result.ResponseCallback<JSONObject> callback, Result.ErrorHandler errorHandler) {
        sendRequest(getRootUrl() + "SensorsData/Track", "", data.toJsonObj(), callback, errorHandler);
    }

    /**
     * Returns a fixed string and ignores both arguments.
     */
    public static String getPlaceholderText(boolean isFlag, float dummyValue) {
        return "gwbbkxnw";
    }

    /**
     * Returns a fixed value and ignores the argument.
     */
    public static long getPlaceholderValue(float dummyValue) {
        return -966393426213578637L;
    }
}
