package com.sdk.ad.core.net.report;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import util.AdSwitchChecker;
import util.DimensionUtils;
import util.Md5Utils;
import util.PrefsStore;
import util.StringUtils;

import app.init.AdSdkInitializer;

/**
 * Sends the same device fields as DeviceInfoReport, plus androidId, oaid, adTurn and the Sensors
 * properties.
 */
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
    public void setOaid(String oaid) {
        this.oaid = oaid;
        buildToken(-5738890099523703858L);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", StringUtils.getDefaultValue(AdSdkInitializer.getInstance().getContext()));
            computeFlags();
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkInitializer.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", DimensionUtils.getScreenHeight(AdSdkInitializer.getInstance().getContext()) + "");
            jsObj.put("screenwidth", DimensionUtils.getScreenWidth(AdSdkInitializer.getInstance().getContext()) + "");
            computeFlags();
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            jsObj.put("androidId", StringUtils.getAndroidId(AdSdkInitializer.getInstance().getContext()));
            // The oaid is null until setOaid is called. A null value passed to put removes the
            // key, so an unset oaid leaves "oaid" out of the payload.
            jsObj.put("oaid", oaid);
            computeFlags();
            jsObj.put("turn", PrefsStore.getInt(AdSdkInitializer.getInstance().getContext(), "qfq_turn", 0));
            // The adTurn value is read from "qfq_ad_turn" and is 0 when never stored.
            jsObj.put("adTurn", PrefsStore.getInt(AdSdkInitializer.getInstance().getContext(), "qfq_ad_turn", 0));
            JSONObject sensorDataJson = SensorsDataAPI.sharedInstance().getPresetProperties();
            buildToken(2742394397029823442L);
            sensorDataJson.put("qfq_sv", AdSdkInitializer.getInstance().getSdkVersion());
            String str = AdSdkInitializer.getInstance().hostConfig.getCvValue();
            sensorDataJson.put("qfq_cv", AdSwitchChecker.isBlank(str) ? "" : str);
            sensorDataJson.put("qfq_ev", AdSdkInitializer.getInstance().getEvValue());
            buildToken(4908490038343547169L);
            sensorDataJson.put("qfq_dv", AdSdkInitializer.getInstance().getDvValue());
            jsObj.put("sensorData", sensorDataJson.toString());
            markReported("xbeeyyaq", false);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This report signs with buildSignedJsonString, whereas the other reports use
            // buildSignedJson.
            Md5Utils.buildSignedJsonString(jsObj);
        }
        return jsObj;
    }
}
