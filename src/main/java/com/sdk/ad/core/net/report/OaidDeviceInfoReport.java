/*
 * Builds the extended device report. It sends the same device keys as the plain device report plus
 * androidId, a caller-supplied oaid, a "qfq_ad_turn" counter and the Sensors Analytics preset
 * properties with qfq_* version keys added. It signs through buildSignedJsonString rather than
 * buildSignedJson, and it catches only JSONException. Other runtime exceptions, such as a null
 * context, propagate to the caller after finally has run.
 */
package com.sdk.ad.core.net.report;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.GsonUtils;
import app.helper.ScreenUtils;
import app.util2.CommonParamUtil;
import app.util2.PreferenceUtil;
import app.util2.AppUtils;

import app.init.AdSdkInitializer;

public class OaidDeviceInfoReport extends BaseReport {
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public static int computeFlags() {
        return 790817119;
    }
    public static void markReported(String title, boolean count) {

    }

    public static String buildToken(long fragment) {
        return "jkgk";
    }
    /**
     * Call this before toJsonObj; otherwise oaid is still null when the payload is built.
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
        buildToken(-5738890099523703858L);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", AppUtils.getDefaultValue(AdSdkInitializer.getInstance().getContext()));
            computeFlags();
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkInitializer.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", ScreenUtils.getScreenHeight(AdSdkInitializer.getInstance().getContext()) + "");
            jsObj.put("screenwidth", ScreenUtils.getScreenWidth(AdSdkInitializer.getInstance().getContext()) + "");
            computeFlags();
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            jsObj.put("androidId", AppUtils.getAndroidId(AdSdkInitializer.getInstance().getContext()));
            // Android's JSONObject.put removes the mapping when the value is null, so an unset
            // oaid means the key is absent rather than null.
            jsObj.put("oaid", oaid);
            computeFlags();
            jsObj.put("turn", PreferenceUtil.getInt(AdSdkInitializer.getInstance().getContext(), "qfq_turn", 0));
            // Both counters come from preferences and default to 0 when nothing is stored.
            jsObj.put("adTurn", PreferenceUtil.getInt(AdSdkInitializer.getInstance().getContext(), "qfq_ad_turn", 0));
            JSONObject sensorDataJson = SensorsDataAPI.sharedInstance().getPresetProperties();
            buildToken(2742394397029823442L);
            sensorDataJson.put("qfq_sv", AdSdkInitializer.getInstance().getSdkVersion());
            String str = AdSdkInitializer.getInstance().hostConfig.getVersion();
            sensorDataJson.put("qfq_cv", GsonUtils.isBlank(str) ? "" : str);
            sensorDataJson.put("qfq_ev", AdSdkInitializer.getInstance().getEvValue());
            buildToken(4908490038343547169L);
            sensorDataJson.put("qfq_dv", AdSdkInitializer.getInstance().getDvValue());
            // The property object goes in as its string form, so the receiver gets a JSON string,
            // not a nested object.
            jsObj.put("sensorData", sensorDataJson.toString());
            markReported("xbeeyyaq", false);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The return value is not used, so only changes this call makes to jsObj itself
            // matter.
            CommonParamUtil.buildSignedJsonString(jsObj);
        }
        return jsObj;
    }
}
