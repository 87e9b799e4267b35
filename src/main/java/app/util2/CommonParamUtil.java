/*
 * Fills a JSON request object with locale, app, channel, version, token, device-id and network
 * flags, then signs it with an MD5 hex digest. The three signing methods follow one path: take or
 * parse a JSONObject, add fields, run packDeviceData, drop any old _sign, join the values from
 * JsonMaps.jsonToSortedMap in that map's iteration order, and store md5 of that text plus
 * getAppId() as _sign. The field values come from the AdSdkInitializer singleton. The VPN and
 * proxy probes supply the 0/1 tm and ly flags.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.AdSdkInitializer;

public class CommonParamUtil {

    /**
     * Returns the digest as 32 lowercase hex characters, two per byte. It returns "" only if the
     * MD5 algorithm is missing. The bytes come from the platform default charset.
     */
    public static String md5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255. For example,
                // byte -1 becomes 255, which prints as "ff".
                int i = b;
                if (i < 0) {
                    i += 256;
                }
                // toHexString gives one digit below 16, so a leading zero keeps each byte two
                // characters wide; byte 10 gives "0a".
                if (i < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True only when a host is set and a port is present. For example, host set with no port
     * property gives port -1, so the result is false.
     */
    private static boolean isProxyConfigured() {
        String hst = System.getProperty("http.proxyHost");
        String pt = System.getProperty("http.proxyPort");
        int port = Integer.parseInt((pt == null ? "-1" : pt));
        return !TextUtils.isEmpty(hst) && port != -1;
    }

    /**
     * Mutates json in place: it moves raw sensorData into Base64 under _sensorData, and bundles
     * _imei, androidId and mac into one Base64 _pData field. It runs before signing, so the
     * signature covers the packed fields rather than the raw ones.
     */
    private static void packDeviceData(JSONObject json) {
        if (json.has("sensorData")) {
            String sensorData = json.optString("sensorData");
            try {
                String base64Encoded = Base64.encodeToString(
                        sensorData.getBytes(StandardCharsets.UTF_8),
                        Base64.DEFAULT
                );
                // Base64.DEFAULT ends its output with a newline, which trim removes. Line breaks
                // inside long output stay.
                json.put("_sensorData", base64Encoded.trim());
                json.remove("sensorData");
            } catch (Exception ignored) {}
        }

        Map<String, Object> data = new HashMap<>();
        if (json.has("_imei")) {
            data.put("_imei", json.optString("_imei"));
        }
        if (json.has("androidId")) {
            data.put("androidId", json.optString("androidId"));
        }
        if (json.has("mac")) {
            data.put("mac", json.optString("mac"));
        }
        // With none of the three identifiers present, no _pData is added.
        if (data.isEmpty()) {
            return;
        }
        String tData = GsonUtils.toJson(data);
        if (!TextUtils.isEmpty(tData)) {
            try {
                String base64Encoded = Base64.encodeToString(
                        tData.getBytes(StandardCharsets.UTF_8),
                        Base64.DEFAULT
                );
                // The originals are removed only after _pData is stored, so a failed encode leaves
                // them in place.
                json.put("_pData", base64Encoded.trim());
                json.remove("_imei");
                json.remove("androidId");
                json.remove("mac");
            } catch (Exception ignored) {}
        }
    }

    private static boolean isVpnConnected() {
        boolean vpnInterface = hasVpnInterface();
        boolean vpnTransport = hasVpnTransport(AdSdkInitializer.getInstance().getContext());
        return vpnInterface || vpnTransport;
    }

    /**
     * Any exception here, such as a null service or null capabilities, is swallowed and reported
     * as no VPN.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            Network[] networks = cm.getAllNetworks();
            for (Network net : networks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(net);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        return false;
    }

    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
            while (nets.hasMoreElements()) {
                NetworkInterface item = nets.nextElement();
                // Interfaces that are down or have no addresses are skipped. Only names exactly
                // equal to tun0 or ppp0 count, so tun1 does not match.
                if (!item.isUp() || item.getInterfaceAddresses().size() == 0) continue;

                if ("tun0".equals(item.getName()) || "ppp0".equals(item.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) {}
        return false;
    }

    // Signs the given object in place; always returns null, so the result is only
    // visible to callers that passed in a JSONObject
    public static String signJson(Object obj) {
        // For a String input, the parsed object is discarded, and the caller never sees the added
        // fields.
        long ms = System.currentTimeMillis();
        String concat = "";
        String ts = "" + ms;

        try {
            JSONObject json;
            if (obj instanceof JSONObject) {
                json = (JSONObject) obj;
            } else if (obj instanceof String) {
                json = new JSONObject((String) obj);
            } else {
                json = new JSONObject();
            }

            // Caller-supplied region and language are kept. _appid and _ts are always overwritten.
            if (!json.has("region")) {
                json.put("region", Locale.getDefault().getCountry());
            }
            if (!json.has("language")) {
                json.put("language", Locale.getDefault().getLanguage());
            }

            json.put("_appid", AdSdkInitializer.getInstance().getAppIdOrDefault());
            json.put("_ts", ts);

            packDeviceData(json);

            // The stale signature is removed so that it is not fed into its own input.
            if (json.has("_sign")) {
                json.remove("_sign");
            }

            Map<String, String> map = JsonMaps.jsonToSortedMap(json);
            for (Map.Entry<String, String> e : map.entrySet()) {
                concat += e.getValue();
            }

            // For example, if the map yields values "a" then "b" and getAppId() is "k", the digest
            // is taken over "abk".
            String sign = CommonParamUtil.md5(concat + AdSdkInitializer.getInstance().getAppId());
            json.put("_sign", sign);

        } catch (JSONException ignored) {
        }

        return null;
    }

    /**
     * Returns the signed object as JSON text. It returns "" only when String input fails to parse.
     * A later failure returns the partly filled object, and a passed JSONObject is modified in
     * place. _appid comes from getRequestAppId and _ch from getChannel.
     */
    public static String buildSignedJson(Object obj) {
        long ms = System.currentTimeMillis();
        String ts = "" + ms;

        JSONObject json = null;
        try {
            if (obj instanceof JSONObject) {
                json = (JSONObject) obj;
            } else if (obj instanceof String) {
                json = new JSONObject((String) obj);
            } else {
                json = new JSONObject();
            }

            if (!json.has("region")) {
                json.put("region", Locale.getDefault().getCountry());
            }
            if (!json.has("language")) {
                json.put("language", Locale.getDefault().getLanguage());
            }

            json.put("_appid", AdSdkInitializer.getInstance().getRequestAppId());
            json.put("_ts", ts);
            json.put("_ch", GsonUtils.isBlank(AdSdkInitializer.getInstance().getChannel())
                    ? "" : AdSdkInitializer.getInstance().getChannel());
            json.put("_av", GsonUtils.isBlank(AppUtils.getAppVersionName(AdSdkInitializer.getInstance().getContext()))
                    ? "" : AppUtils.getAppVersionName(AdSdkInitializer.getInstance().getContext()));
            json.put("_sv", AdSdkInitializer.getInstance().getSdkVersion());
            json.put("_token", GsonUtils.isBlank(AdSdkInitializer.getInstance().getToken2())
                    ? "" : AdSdkInitializer.getInstance().getToken2());

            // Requests whose id is "open_record" get no _imei2 field.
            String id = json.optString("id");
            if (!"open_record".equals(id)) {
                json.put("_imei2", GsonUtils.isBlank(AdSdkInitializer.getInstance().getDeviceId())
                        ? "" : AdSdkInitializer.getInstance().getDeviceId());
            }
            // Both flags are added before signing, so they are covered by _sign.
            json.put("tm", isVpnConnected() ? 1 : 0);
            json.put("ly", isProxyConfigured() ? 1 : 0);

            packDeviceData(json);

            if (json.has("_sign")) {
                json.remove("_sign");
            }

            Map<String, String> map = JsonMaps.jsonToSortedMap(json);

            String concat = "";
            for (Map.Entry<String, String> e : map.entrySet()) {
                concat += e.getValue();
            }

            String data = concat + AdSdkInitializer.getInstance().getAppId();

            String sign = CommonParamUtil.md5(data);
            json.put("_sign", sign);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json != null ? json.toString() : "";
    }

    /**
     * Same flow as buildSignedJson, except that _appid comes from getAppIdOrDefault and _ch from
     * getHostChannel.
     */
    public static String buildSignedJsonString(Object obj) {
        long ms = System.currentTimeMillis();
        String ts = "" + ms;

        JSONObject json = null;
        try {
            if (obj instanceof JSONObject) {
                json = (JSONObject) obj;
            } else if (obj instanceof String) {
                json = new JSONObject((String) obj);
            } else {
                json = new JSONObject();
            }

            if (!json.has("region")) {
                json.put("region", Locale.getDefault().getCountry());
            }
            if (!json.has("language")) {
                json.put("language", Locale.getDefault().getLanguage());
            }

            json.put("_appid", AdSdkInitializer.getInstance().getAppIdOrDefault());
            json.put("_ts", ts);
            json.put("_ch", GsonUtils.isBlank(AdSdkInitializer.getInstance().getHostChannel())
                    ? "" : AdSdkInitializer.getInstance().getHostChannel());
            json.put("_av", GsonUtils.isBlank(AppUtils.getAppVersionName(AdSdkInitializer.getInstance().getContext()))
                    ? "" : AppUtils.getAppVersionName(AdSdkInitializer.getInstance().getContext()));
            json.put("_sv", AdSdkInitializer.getInstance().getSdkVersion());
            json.put("_token", GsonUtils.isBlank(AdSdkInitializer.getInstance().getToken2())
                    ? "" : AdSdkInitializer.getInstance().getToken2());

            String id = json.optString("id");
            if (!"open_record".equals(id)) {
                json.put("_imei2", GsonUtils.isBlank(AdSdkInitializer.getInstance().getDeviceId())
                        ? "" : AdSdkInitializer.getInstance().getDeviceId());
            }

            json.put("tm", isVpnConnected() ? 1 : 0);
            json.put("ly", isProxyConfigured() ? 1 : 0);

            packDeviceData(json);

            if (json.has("_sign")) {
                json.remove("_sign");
            }

            Map<String, String> map = JsonMaps.jsonToSortedMap(json);

            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : map.entrySet()) {
                sb.append(e.getValue());
            }

            // The app id is appended after the joined values but is not itself stored as a field.
            String data = sb.toString() + AdSdkInitializer.getInstance().getAppId();

            String sign = CommonParamUtil.md5(data);
            json.put("_sign", sign);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json != null ? json.toString() : "";
    }

}
