/*
 * Shared base for ad loaders. It holds the request parameters, the ad slot spec and a weak
 * reference to the activity, builds request ids, and turns ad callback names into ReportEvent
 * reports plus click analytics. Subclasses must assign reportRequest before logging events; until
 * then trackAdEvent does nothing. When built with isIgnorePlatform2 set, it opens an
 * AdPlatformHolder session, which startLoadTimeout starts and times out after ten seconds.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ads.util.SensorsTracker;
import app.loading.AdPlatformHolder;
import app.util2.AdSelector;
import app.util2.AppUtils;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class BaseAd {

    /**
     * Static, so one main-looper handler is shared by every instance; it is created lazily the
     * first time startLoadTimeout runs with a session.
     */
    private static Handler mainHandler;
    public AdRequestParams adInfo;
    /**
     * Weak, so a pending ad does not keep the activity alive; getActivity returns null once the
     * activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    private String generatedRequestId;
    private AdSpec adSlot;
    private String placement;
    public ReportEvent reportRequest;

    public AdPlatformHolder.AdSession adLoader2;

    public BaseAd(AdRequestParams adInfo, AdSpec adSlot, Activity activity, boolean isIgnorePlatform2) {
        this.adInfo = adInfo;
        this.activityRef = new WeakReference<>(activity);
        this.adSlot = adSlot;

        if (isIgnorePlatform2 && this.adLoader2 == null) {
            this.adLoader2 = AdPlatformHolder.getInstance().createSession(activityRef.get());
        }

    }

    public BaseAd(AdRequestParams adInfo, AdSpec adSlot, String placement, Activity activity, boolean isIgnorePlatform2) {
        this(adInfo, adSlot, activity, isIgnorePlatform2);
        this.placement = placement;
    }


    /**
     * 距开始加载的秒数，未记录开始时间时为 0
     *
     * @return 秒数
     */
    private int getElapsedSeconds() {
        int reportSecond = 0;
        // A begin time of 0 or less means no start was recorded, so 0 is returned. Otherwise the
        // millisecond gap is truncated: 2500 ms gives 2.
        if (reportRequest.getBeginTime() > 0) {
            reportSecond = (int) (SystemClock.uptimeMillis() - reportRequest.getBeginTime()) / 1000;
        }
        return reportSecond;
    }


    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * 获取广告位
     *
     * @return {@link AdSpec}
     */
    public AdSpec getAdSlot() {
        return adSlot;
    }

    /**
     * 记录广告状态
     *
     * @param adSourceId 广告渠道（未使用）
     * @param status     广告状态
     */
    public void updateAdState(String adSourceId, int status) {
        // Only status reaches AdSelector.incrementVideoCount; adSourceId is not passed on.
        AdSelector.incrementVideoCount(status);
    }


    public String getPlacement() {
        return placement;
    }

    /**
     * 获取或创建请求id
     *
     * @param currentRequestId 当前请求id
     * @param sourceId         头寸id
     * @return 请求id
     */
    public String getOrCreateRequestId(String sourceId, String currentRequestId) {
        // An id supplied by the caller wins. Otherwise one id of the form sourceId + "_" + random
        // UUID is generated on first use and reused for every later call on this instance.
        if (!TextUtils.isEmpty(currentRequestId)) {
            return currentRequestId;
        }
        if (TextUtils.isEmpty(generatedRequestId)) {
            generatedRequestId = sourceId + "_" + UUID.randomUUID().toString();
        }
        return generatedRequestId;
    }

    public void trackAdEvent(String adCode, String eventName, String params, String reportRequestId) {
        if (reportRequest != null) {
            // Both click callback names are reported with paramValue "true". They also send an
            // "adOriginalClick" analytics event built from the request's platform, code id, type
            // label and ecpm.
            if (!AppUtils.isNullOrEmpty(eventName) && (eventName.equals("onAdVideoBarClick") || eventName.equals("onAdClicked"))) {
                reportRequest.clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(adCode)
                        .methodName(eventName)
                        .paramValue("true")
                        .loadSecond(getElapsedSeconds())
                        .source(adSlot.getSource())
                        .report();
                // Any exception while building or sending the analytics payload is swallowed, so
                // it cannot escape into the ad callback that triggered it.
                try {
                    JSONObject json = new JSONObject();
                    json.put("request_id", reportRequest.getRequestId());
                    json.put("ad_platform", reportRequest.getPlatform());
                    json.put("ad_id", reportRequest.getCodeId());
                    json.put("ad_type", AppUtils.getAdTypeLabel(reportRequest.getType()));
                    json.put("ad_code", adInfo.getAdCode());
                    json.put("ad_bidding_ecpm", reportRequest.getEcpm());
                    json.put("source", adSlot.getSource());

                    SensorsTracker.track("adOriginalClick", json);
                } catch (Exception e) {
                    // Ignored
                }
            } else if (!AppUtils.isNullOrEmpty(eventName) && eventName.equals("onAdShow")) {
                // Shows carry reportRequestId as the request id. That value is null when the call
                // arrives through logAdEvent.
                reportRequest.clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(adCode)
                        .methodName(eventName)
                        .requestId(reportRequestId)
                        .loadSecond(getElapsedSeconds())
                        .source(adSlot.getSource())
                        .report();
            } else if (!eventName.equals("OnAdRequest")) {
                // Every remaining event name except "OnAdRequest" is reported with the caller's
                // params. Each report is built on a clone of reportRequest rather than on the
                // shared instance.
                reportRequest.clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(adCode)
                        .methodName(eventName)
                        .paramValue(params)
                        .loadSecond(getElapsedSeconds())
                        .source(adSlot.getSource())
                        .report();
            }
        }
    }

    // 开始会话，10 秒后通知超时
    public void startLoadTimeout() {
        // A session exists only when the constructor ran with isIgnorePlatform2 set; otherwise
        // this method does nothing.
        if (adLoader2 != null) {
            adLoader2.startSession();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // onTimeout runs on the main thread 10000 ms after startSession. It checks only that
            // the session is still non-null, not whether the ad loaded.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adLoader2 != null) {
                        adLoader2.onTimeout();
                    }
                }
            }, 10000);
        }
    }


    /**
     * Same as trackAdEvent with a null request id, which only affects "onAdShow" reports.
     */
    public void logAdEvent(String adClassName, String eventName, String params) {
        trackAdEvent(adClassName, eventName, params, null);
    }
}
