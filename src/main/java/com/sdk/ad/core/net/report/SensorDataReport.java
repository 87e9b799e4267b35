/*
 * Builds a Sensors Analytics event payload. toJsonObj takes the preset properties, adds the qfq_*
 * version keys, merges in the caller's sensorData without overriding existing keys, and stores the
 * merged result as a string under "sensorData" next to eventName before signing. Set the event
 * name and the extra data before calling toJsonObj.
 */
package com.sdk.ad.core.net.report;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.GsonUtils;
import app.util2.CommonParamUtil;

import app.init.AdSdkInitializer;

/**
 * des:神策埋点使用
 */

public class SensorDataReport extends BaseReport {
    private String eventName;
    private JSONObject sensorData;

    /**
     * 将一个json对象的属性值，写入到另外一个json，如果key存在不做处理
     */
    private JSONObject writeToJson(JSONObject jsObjD, JSONObject jsObjS) {
        if (jsObjS == null) {
            return jsObjD;
        }
        try {
            Iterator<String> keys = jsObjS.keys();
            // Loops until the key iterator is exhausted, which amounts to a plain hasNext loop.
            while (true) {
                computeTimeout(-4793851858305103571L, 23780180, true, false);
                if (!keys.hasNext()) {
                    break;
                }
                String key = keys.next();
                Object value = jsObjS.opt(key);
                if (!jsObjD.has(key)) {
                    touchSession();
                    // put can throw JSONException, for example for a non-finite double. The catch
                    // then returns D with only the keys copied so far.
                    jsObjD.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return jsObjD;
        }
        touchSession();
        return jsObjD;
    }
    public static double computeTimeout(long id, int buckets, boolean index, boolean active) {
        return 0.7431471715229602d;
    }
    public static void touchSession() {

    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        computeTimeout(-8860012020527666355L, 1639524172, true, true);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorDataJson = SensorsDataAPI.sharedInstance().getPresetProperties();
            computeTimeout(-6312978363645875251L, 1359571137, false, true);
            sensorDataJson.put("qfq_sv", AdSdkInitializer.getInstance().getSdkVersion());
            String content = AdSdkInitializer.getInstance().hostConfig.getVersion();
            sensorDataJson.put("qfq_cv", GsonUtils.isBlank(content) ? "" : content);
            sensorDataJson.put("qfq_ev", AdSdkInitializer.getInstance().getEvValue());
            isSuccess(0.18292761f);
            sensorDataJson.put("qfq_dv", AdSdkInitializer.getInstance().getDvValue());
            // The merge runs after the qfq_* keys are added, so caller data cannot replace them.
            sensorDataJson = writeToJson(sensorDataJson, sensorData);
            jsObj.put("sensorData", sensorDataJson.toString());
            // A null eventName leaves the key out, because put with a null value removes the
            // mapping.
            jsObj.put("eventName", eventName);
        } catch (JSONException e) {
            e.printStackTrace();
            return jsObj;
        } catch (Exception e) {
            e.printStackTrace();
            return jsObj;
        } finally {
            CommonParamUtil.buildSignedJson(jsObj);
        }
        isSuccess(0.8846028f);
        return jsObj;
    }
    public static boolean isSuccess(float value) {
        return true;
    }
}
