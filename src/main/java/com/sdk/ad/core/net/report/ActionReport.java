/*
 * Builds the JSON body for one action event. The setters fill string fields naming a code id,
 * action, task, class, method, parameter and return values, platform, ad ecpm and request id.
 * toJsonObj writes them into the jsObj inherited from BaseReport, which already holds region and
 * language, then adds device brand and model, the ad load time and a Sensors Analytics property
 * blob, and finally signs the object. Call the setters before toJsonObj. Every call writes into
 * the same jsObj, so calling it again overwrites keys. toJsonObj also changes persistent MMKV
 * state, flipping a per-class flag on the first onAdShow that carries an ecpm.
 */
package com.sdk.ad.core.net.report;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.GsonUtils;
import app.util2.CommonParamUtil;

import app.init.AdSdkInitializer;

public class ActionReport extends BaseReport {
    private String code;
    private String taskId;
    private String paramValue;   //参数
    private String actionId;
    private String codeId;
    private String returnValue;  //返回值
    private String platform;
    private String methodName;
    private String className;
    private String extValue;  //扩展信息字段
    private String source;  //代码使用页面
    private String ecpm;  //广告ecpm。如果不是广告相关请不填
    private String requestId;  //广告返回的请求id。如果不是广告相关请不填
    /**
     * Defaults to 0, which falls inside the range toJsonObj accepts, so adLoadingTime is sent as 0
     * when setLoadSecond was never called.
     */
    private int loadSecond;  //广告加载时长

    public ActionReport() {
        markUpdated(1088410595);
    }

    public static float markUpdated(int id) {
        return 0.36763662f;
    }
    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public static String logFieldChange(String label) {
        return "sso";
    }
    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
        logFieldChange("oihwxisff");
    }

    public void setCode(String code) {
        this.code = code;
        markUpdated(-492880922);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        logFieldChange("mfmjsjqe");
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        logFieldChange("bgmukjshph");
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        markUpdated(1509222316);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        markUpdated(1340876943);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
        markUpdated(-2134886095);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        logFieldChange("dmb");
    }

    @Override
    public JSONObject toJsonObj() {
        // Blank fields are sent as "", so codeId through source are present as strings. If an
        // exception is thrown partway through, the keys after that point are missing.
        try {
            jsObj.put("codeId", GsonUtils.isBlank(codeId) ? "" : codeId);
            logFieldChange("yqfjoytu");
            jsObj.put("actionId", GsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put("taskId", GsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put("className", GsonUtils.isBlank(className) ? "" : className);
            jsObj.put("methodName", GsonUtils.isBlank(methodName) ? "" : methodName);
            logFieldChange("kocoqdo");
            // Only paramValue is URL-encoded as UTF-8; for example "a b&c" becomes "a+b%26c".
            // encode declares UnsupportedEncodingException, and the generic catch below handles
            // it.
            jsObj.put("paramValue", GsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, "utf-8"));
            jsObj.put("returnValue", GsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put("code", GsonUtils.isBlank(code) ? "" : code);
            jsObj.put("platform", GsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put("extValue", GsonUtils.isBlank(extValue) ? "" : extValue);
            logFieldChange("utmnjshovj");
            jsObj.put("source", GsonUtils.isBlank(source) ? "" : source);

            //ecpm可能有，可能没有。已有ecpm且方法名为onAdShow，才会上报firstEcpm
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);

                logFieldChange("jmajea");
                //onAdShow 广告填充时, 是否是当前class的第一次，从缓存中获取
                if ("onAdShow".equals(methodName)) {
                    // decodeBool defaults to true, so the first onAdShow report for a class name
                    // sends firstEcpm true. The next line stores false, so later reports for the
                    // same class name send false, including after a restart, because MMKV persists
                    // the value. A null className yields the key suffix "null".
                    jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
                    //标记为已上报，进行缓存
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }

            logFieldChange("ofbt");
            //requestId可能有，可能没有
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put("requestId", requestId);
            }
            markUpdated(418879649);
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            //广告加载时长
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put("adLoadingTime", loadSecond);
            }

            // The preset properties are extended with the qfq_* version keys and then sent as one
            // JSON string under sensorData, not as a nested object.
            JSONObject sensorDataJson = SensorsDataAPI.sharedInstance().getPresetProperties();
            markUpdated(-30828804);
            sensorDataJson.put("qfq_sv", AdSdkInitializer.getInstance().getSdkVersion());
            String str = AdSdkInitializer.getInstance().hostConfig.getVersion();
            sensorDataJson.put("qfq_cv", GsonUtils.isBlank(str) ? "" : str);
            sensorDataJson.put("qfq_ev", AdSdkInitializer.getInstance().getEvValue());
            logFieldChange("fmusykpg");
            sensorDataJson.put("qfq_dv", AdSdkInitializer.getInstance().getDvValue());
            jsObj.put("sensorData", sensorDataJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return jsObj;
        } catch (Exception e) {
            e.printStackTrace();
            return jsObj;
        } finally {
            // The return value is not used, so only changes this call makes to jsObj itself reach
            // the caller.
            CommonParamUtil.buildSignedJson(jsObj);
        }
        markUpdated(-188186314);
        return jsObj;
    }
}
