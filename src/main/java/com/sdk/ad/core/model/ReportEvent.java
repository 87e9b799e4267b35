/*
 * Collects the details of one ad action through chained setters and sends them to the backend as
 * an ActionReport when report() is called. An event starts either empty through create() or
 * pre-filled from AdRequestParams and an AdSpec. report() sends each method name at most once per
 * name list. clone() hands its name list to the copy by reference, so the copy and the original
 * share which names have already been sent.
 */
package com.sdk.ad.core.model;

import android.os.SystemClock;
import android.text.TextUtils;

import com.sdk.ad.core.net.report.ActionReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util2.GsonUtils;

import service.api.BackendApi;

import net.sydalor.Result;

public class ReportEvent {
    private String actionId;
    private int type;
    private int loadSecond;
    private long beginTime;
    private String codeId;
    private String platform;
    private String requestId;
    private String ecpm;
    private String taskId;
    private String code;
    private String className;
    private String methodName;
    private String source;
    private String paramValue;
    private String returnValue;
    private String extValue;
    /**
     * Names already sent by report(), checked and appended on each call; it starts as a fresh list
     * per event unless methodList() or clone() replaces it.
     */
    private List<String> methodNameList = new ArrayList<>();

    private ReportEvent() {
    }

    /**
     * Every field is unset and beginTime stays 0, unlike the three-argument create, which records
     * the start time.
     */
    public static ReportEvent create() {
        return new ReportEvent();
    }

    public ReportEvent actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public ReportEvent className(String className) {
        this.className = className;
        return this;
    }

    public ReportEvent code(String code) {
        this.code = code;
        return this;
    }

    public ReportEvent codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public ReportEvent ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public ReportEvent extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public ReportEvent loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so every event holding it shares
     * duplicate suppression; a null list makes report() throw inside its try, where the error is
     * only printed.
     */
    public ReportEvent methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public ReportEvent methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportEvent paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ReportEvent platform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Builds the ActionReport from the current fields and hands it to BackendApi; nothing is
     * returned and no failure reaches the caller.
     */
    public void report() {
        try {
            // each method is reported only once per event
            if (methodNameList.contains(methodName)) {
                return;
            }
            // The name is recorded before the request is built, so a later exception still blocks
            // a second report of the same name from this list.
            methodNameList.add(methodName);
            ActionReport action = new ActionReport();
            action.setCodeId(codeId);
            action.setActionId(actionId);
            action.setTaskId(taskId);
            action.setClassName(className);
            action.setMethodName(methodName);
            // A value that GsonUtils.isBlank treats as blank is sent as an empty string instead.
            action.setParamValue(GsonUtils.isBlank(paramValue) ? "" : paramValue);
            action.setReturnValue(returnValue);
            action.setCode(code);
            action.setPlatform(platform);
            action.setExtValue(extValue);
            action.setSource(source);
            // ecpm and requestId are left unset on the ActionReport when null or empty, while the
            // other fields are passed even when null.
            if (!TextUtils.isEmpty(ecpm)) {
                action.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                action.setRequestId(requestId);
            }
            action.setLoadSecond(loadSecond);
            // The success callback does nothing and null is passed as the third argument, so
            // sending is fire-and-forget.
            BackendApi.getInstance().reportEvent(action, new Result.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReportEvent requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public ReportEvent returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public ReportEvent source(String source) {
        this.source = source;
        return this;
    }

    public ReportEvent taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Pre-fills the ids and code from params and starts timing; with a null spec, codeId and
     * platform stay null.
     */
    public static ReportEvent create(AdRequestParams params, int type, AdSpec spec) {
        ReportEvent requestEvent = new ReportEvent();
        requestEvent.actionId = params.getActionId();
        requestEvent.taskId = params.getTaskId();
        requestEvent.code = params.getAdCode();
        requestEvent.type = type;
        // Uptime is monotonic and excludes deep sleep, so later subtraction from getBeginTime()
        // gives elapsed awake time.
        requestEvent.beginTime = SystemClock.uptimeMillis();
        if (spec != null) {
            requestEvent.codeId = spec.getAdId();
            requestEvent.platform = spec.getChannel();
        }
        return requestEvent;
    }

    @Override
    public ReportEvent clone() {
        return ReportEvent.create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                ;
    }
}
