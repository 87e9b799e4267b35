/*
 * Builds and sends HTTP calls to an SSP ad server through one HttpCallProvider. requestAd
 * assembles a JSON body of ad positions plus app, device, network and location data. It encrypts
 * that body with AdTimeoutGuard and sends it as a GET query parameter. fetchConfig builds a config
 * URL and delegates to getRequest, while postRequest and getRequest send caller-supplied URLs. All
 * four send methods are synchronized on the client, so calls on one instance run one at a time,
 * and each attaches the same SDK version header.
 */
package ads.api;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.AdRequest;
import app.config.RequestTags;
import app.support.AdSlot2;
import app.support.PermissionChecker;
import app.support.AdTimeoutGuard;
import app.support.CountStore;
import app.support.DeviceInfo;

import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.HttpCallProvider;

/**
 * Encapsulates all SSP server API calls.
 */
public class SspApiClient {

    /**
     * Shared instance created lazily by getInstance; the constructor is public, so separate
     * instances can also exist.
     */
    private static SspApiClient instance;

    /**
     * App identifier placed in the ad body's media block and in both the ad and config query
     * strings.
     */
    private final String appId;
    /**
     * One provider per client: POST requests get their call from newPostCall, GET requests from
     * newCall.
     */
    private final HttpCallProvider httpCallProvider;

    public SspApiClient(String appId) {
        this.appId = appId;
        this.httpCallProvider = new HttpCallProvider();
    }

    /**
     * Once set, the first instance is returned to every caller, and the appId passed to later
     * calls is not applied.
     */
    public static SspApiClient getInstance(String appId) {
        if (instance == null) {
            instance = new SspApiClient(appId);
        }
        return instance;
    }

    /**
     * Builds the complete SSP request body.
     *
     * @param context  Context
     * @param adRequest AdRequest
     * @param type     ad format type
     * @return JSONObject
     * @throws JSONException
     */
    private JSONObject buildRequestBody(Context context, AdRequest adRequest, int type)
            throws JSONException {
        JSONObject requestBody = new JSONObject();
        JSONArray posArray = new JSONArray();
        // Adds one position per slot, capped at two: a request of size 5 gives two entries, size 0
        // gives an empty pos array. Each entry reads the same getters and carries a zero bid
        // floor.
        for (int i = 0; i < Math.min(adRequest.size(), 2); i++) {
            JSONObject pos = new JSONObject();
            pos.put("id", adRequest.getId());
            pos.put("width", adRequest.getWidth());
            pos.put("height", adRequest.getHeight());
            pos.put("bid_floor", 0);
            pos.put("ad_format_type", type);
            posArray.put(pos);
        }

        // Media info
        JSONObject media = new JSONObject();
        // Read once here; the pairs' first and second values feed the device and geo blocks
        // further down.
        Pair<Integer, Integer> screenSize = DeviceInfo.getScreenSize(context);
        Pair<Double, Double> location = DeviceInfo.getLocation(context);
        media.put("app_id", appId);
        media.put("app_version", DeviceInfo.getAppVersion(context));
        media.put("app_bundle_id", context.getPackageName());

        // Device info
        JSONObject device = new JSONObject();
        device.put("os", "android");
        device.put("os_version", android.os.Build.VERSION.RELEASE);
        device.put("model", android.os.Build.MODEL);
        device.put("manufacturer", android.os.Build.MANUFACTURER);
        device.put("device_type", DeviceInfo.getDeviceType(context));
        device.put("screen_width", screenSize.first);
        device.put("screen_height", screenSize.second);
        // Identifiers go through CountStore.md5 before entering the body, under keys ending in
        // _md5.
        device.put("imei_md5", CountStore.md5(DeviceInfo.getImei(context, 0)));
        device.put("android_id_md5", CountStore.md5(DeviceInfo.getAndroidId(context)));
        device.put("oaid_md5", CountStore.md5(DeviceInfo.getOaid()));
        device.put("pdd_install", PermissionChecker.isPartnerAppInstalled(context));

        // Network info
        JSONObject network = new JSONObject();
        network.put("connect_type", DeviceInfo.getConnectType(context));
        network.put("carrier", DeviceInfo.getCarrier(context));

        // Location info
        JSONObject geo = new JSONObject();
        // Coordinates are scaled by a million, so a latitude of 31.5 is sent as 31500000.0, still
        // a double.
        geo.put("lat", location.first * 1e6);
        geo.put("lng", location.second * 1e6);

        // The sub-objects are attached only after all of them are filled, under the keys pos,
        // media, device, network and geo.
        requestBody.put("pos", posArray);
        requestBody.put("media", media);
        requestBody.put("device", device);
        requestBody.put("network", network);
        requestBody.put("geo", geo);

        return requestBody;
    }

    /**
     * Requests an ad.
     *
     * @param context       Context
     * @param adRequest     ad request
     * @param tag           request tag
     * @param adType        ad type
     * @return parsed response
     * @throws IOException
     * @throws JSONException
     */
    public synchronized HttpResponse requestAd(Context context, AdRequest adRequest,
                                     int tag, int adType)
            throws IOException, JSONException {
        // Fails with an IOException when AdSlot2 reports no network, before any body is built or
        // request sent.
        if (!AdSlot2.isNetworkAvailable(context)) {
            throw new IOException("network error");
        }

        JSONObject requestBody = buildRequestBody(context, adRequest, adType);

        // HTTP headers
        Map<String, String> headers = new HashMap<>();
        headers.put("x-sdk-version", "3.3.2");

        // build request content
        String encryptedContent = AdTimeoutGuard.getInstance().encrypt(
                requestBody.toString());
        // The encrypted body travels in the content parameter together with app_id and the
        // secret_ts taken from the same AdTimeoutGuard instance that encrypted it.
        String url = "https://ssp.adserver.example/api/v1?code=1"
                + "&app_id=" + appId
                + "&secret_ts=" + AdTimeoutGuard.getInstance().getSecretTs()
                + "&content=" + encryptedContent;

        HttpRequest httpRequest = HttpRequest.newBuilder()
                .setMethod("GET")
                .setUrl(url)
                .setHeaders(headers)
                .build();

        // The tag goes to execute unchanged; IOException and JSONException from building or
        // sending propagate to the caller.
        return httpCallProvider.newCall(httpRequest).execute(tag);
    }

    /**
     * Posts to a URL.
     *
     * @param url       URL
     * @param postData  request data
     * @param tag       request tag
     * @return parsed response
     * @throws IOException
     */
    public synchronized HttpResponse postRequest(String url, byte[] postData, int tag)
            throws IOException {
        // The only header is the SDK version, identical to the other send methods.
        Map<String, String> headers = new HashMap<>();
        headers.put("x-sdk-version", "3.3.2");

        HttpRequest httpRequest = HttpRequest.newBuilder()
                .setMethod("POST")
                .setUrl(url)
                .setBody(postData)
                .setHeaders(headers)
                .build();

        // postData is set as the request body as given and sent through newPostCall rather than
        // newCall.
        return httpCallProvider.newPostCall(httpRequest).execute(tag);
    }

    /**
     * Issues a GET request and returns the parsed response.
     *
     * @param url       URL
     * @param tag       request tag
     * @return parsed response
     * @throws IOException
     */
    public synchronized HttpResponse getRequest(String url, int tag) throws IOException {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-sdk-version", "3.3.2");

        HttpRequest httpRequest = HttpRequest.newBuilder()
                .setMethod("GET")
                .setUrl(url)
                .setHeaders(headers)
                .build();

        return httpCallProvider.newCall(httpRequest).execute(tag);
    }

    /**
     * Fetches remote SDK configuration.
     *
     * @param context Context
     * @return parsed response
     * @throws IOException
     */
    public synchronized HttpResponse fetchConfig(Context context) throws IOException {
        // The config query carries the app id, package name and secret timestamp, with no
        // encrypted content.
        String url = "https://ssp.adserver.example/api/config"
                + "?app_id=" + appId
                + "&app_bundle_id=" + context.getPackageName()
                + "&secret_ts=" + AdTimeoutGuard.getInstance().getSecretTs();

        // Java monitors are reentrant, so calling the synchronized getRequest while already
        // holding this client's lock does not block.
        return getRequest(url, RequestTags.CONFIG);
    }
}
