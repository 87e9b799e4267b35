/*
 * Abstract base for report payloads. Each instance starts with a jsObj that already holds the
 * default locale's country and language, and subclasses add their own keys to it in toJsonObj
 * before returning it. toGenernalJsonObj builds a separate object of common identifiers: token,
 * app id, channel, app and SDK versions, device id and locale.
 */
package com.sdk.ad.core.net.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.GsonUtils;
import app.util2.AppUtils;

import app.init.AdSdkInitializer;

public abstract class BaseReport {

    /**
     * Public and mutable, shared by the constructor and every toJsonObj call on the same instance,
     * so repeated calls keep adding to the same object.
     */
    public JSONObject jsObj = new JSONObject();

    public BaseReport() {
        // Exceptions are swallowed so that construction always succeeds; if a put fails, region or
        // language is simply missing. The country can be "" for a locale that has no region.
        try {
            computeVersion();
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
    }

    public static float computeVersion() {
        return 0.034913063f;
    }

    /**
     * Builds a fresh local object that shadows the jsObj field, so nothing here touches the
     * subclass payload. Blank values are sent as "".
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("_token", GsonUtils.isBlank(AdSdkInitializer.getInstance().getToken2()) ? "" : AdSdkInitializer.getInstance().getToken2());
            computeVersion();
            jsObj.put("_appid", GsonUtils.isBlank(AdSdkInitializer.getInstance().getAppIdOrDefault()) ? "" : AdSdkInitializer.getInstance().getAppIdOrDefault());
            jsObj.put("_ch", GsonUtils.isBlank(AdSdkInitializer.getInstance().getChannel()) ? "" : AdSdkInitializer.getInstance().getChannel());
            jsObj.put("_av", GsonUtils.isBlank(AppUtils.getAppVersionName(AdSdkInitializer.getInstance().getContext())) ? "" : AppUtils.getAppVersionName(AdSdkInitializer.getInstance().getContext()));
            jsObj.put("_sv", AdSdkInitializer.getInstance().getSdkVersion());
            jsObj.put("_imei2", GsonUtils.isBlank(AdSdkInitializer.getInstance().getDeviceId()) ? "" : AdSdkInitializer.getInstance().getDeviceId());
            computeOffset(-3248534419655088262L);
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return jsObj;
        }
        buildSignature(-7288447690935905419L, -288278821489236006L, -2244095511202201127L, "csofie");
        return jsObj;
    }

    public static double computeOffset(long base) {
        return 0.0986360476000695d;
    }
    public static float buildSignature(long x, long y, long bytes, String text) {
        return 0.4731909f;
    }

    public abstract JSONObject toJsonObj();
}
