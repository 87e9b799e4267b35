/*
 * Wraps the Sensors Data analytics SDK for the host app. initSensors starts the SDK on the main
 * thread, identifies the device as prefix_deviceId, registers super properties, enables fragment
 * page-view tracking and fires a callback once identity is set. Custom events go through
 * trackInternal, which either posts them at once to the backend via BackendApi or parks them in
 * SensorsEventQueue until a distinct id and context exist. Most other public methods forward
 * auto-track ignore and resume rules, profile data or install tracking to
 * SensorsDataAPI.sharedInstance(), so they assume initSensors has already run.
 */
package app.ads.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import app.util2.AppUtils;
import app.util2.DeviceUtils;
import app.helper.ScreenUtils;
import app.util2.GsonUtils;
import app.util2.AdPopupRouter;
import app.init.AdSdkInitializer;
import app.ads.loader.SensorsEventQueue;
import service.api.BackendApi;

import com.sdk.ad.core.net.report.SensorDataReport;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {
    /**
     * Picked by initSensors when serverUrlType is true; that same flag is passed to enableLog.
     */
    public static final String DEFAULT_SERVER_URL = "https://sensorscollect.tracker.example/sa?project=default";
    /**
     * Picked by initSensors when serverUrlType is false.
     */
    public static final String PRODUCTION_SERVER_URL = "https://sensorscollect.tracker.example/sa?project=production";

    /**
     * MMKV key holding the epoch milliseconds last written by updateActiveTime.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";
    /**
     * Built lazily by getDateFormat and then shared by every later call.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * Bound to the main looper so runOnMainThread can hand work to it from any thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns null when the ad config is missing or the key is not aid, ab_test_groups or
     * platform_str; key must be non-null because key.equals is called on it.
     */
    private static String getCommonProperty(String key) {
        if (AdSdkInitializer.getInstance().getAdConfig() == null) {
            return null;
        }

        if (key.equals("aid")) {
            return AdSdkInitializer.getInstance().getAdConfig().getAid();
        } else if (key.equals("ab_test_groups")) {
            return AdSdkInitializer.getInstance().getAdConfig().getAb_test_groups();
        } else if (key.equals("platform_str")) {
            return AdSdkInitializer.getInstance().getAdConfig().getPlatform_str();
        }

        return null;
    }

    /**
     * Writes a new stamp only when the stored one is more than six whole hours away, so repeat
     * calls inside that window leave it unchanged.
     */
    private static void updateActiveTime() {
        if (isActiveTimeExpired()) {
            final long currentTimeMillis = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, currentTimeMillis);
        }
    }

    public static void identify2(IdentifyCallback callback) {
        identifyOnMainThread(callback);
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
    }

    /**
     * Returns an empty string when there is no SIM card or the operator lookup throws.
     */
    private static String getCarrierName(Context context) {
        String carrier = "";
        if (DeviceUtils.hasSimCard(context)) {
            try {
                carrier = AppUtils.getOperatorName(context);
            } catch (Exception ex) {

            }
        }
        return carrier;
    }

    public static void enableFragmentAutoTrack(Class<?> fragments) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragments);
    }

    public static void registerSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * Formats as yyyy-MM-dd in GMT+8, so a moment at 20:00 UTC already falls on the next calendar
     * day.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        return dateFormat;
    }

    // Hour of the day in GMT+8
    private static int getCurrentHour() {
        int hour = -1;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Integer division gives whole hours since the epoch; adding 8 and taking mod 24 gives
            // the GMT+8 hour, e.g. 18:00 UTC becomes (18 + 8) % 24 = 2.
            long hour2 = currentTimeMillis / 3600000;
            hour = (int) ((hour2 + 8) % 24);
        } catch (Exception ex) {

        }
        return hour;
    }

    public static void ignoreViewType2(Class ClassType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(ClassType);
    }

    /**
     * Ignores null. On the main thread the runnable runs synchronously; otherwise it is queued and
     * runs later, so callers cannot assume it has finished when this returns.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    public static void trackAppInstall2() {
        // Install tracking is skipped on vivo devices at API level 25 or lower while ad popups are
        // enabled.
        if ("vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && AdPopupRouter.isAdPopEnabled()) {
            return;
        }
        // Any failure, including one from the SDK call, is printed and swallowed.
        try {
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", PermissionChecker.getDownloadChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns today's GMT+8 date, or null if formatting throws.
     */
    private static String getCurrentDate() {
        String date = null;
        try {
            date = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ex) {

        }
        return date;
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    /**
     * Wraps the event in a SensorDataReport and sends it through BackendApi with null for both
     * remaining arguments, so no result is seen here.
     */
    private static void sendEvent(String eventName, JSONObject property) {
        SensorDataReport report = new SensorDataReport();
        report.setEventName(eventName);
        report.setSensorData(property);
        BackendApi.getInstance().reportSensorsData(report, null, null);
    }

    // True when more than six hours have passed since the stored active time
    private static boolean isActiveTimeExpired() {
        final long decodeLong = MMKV.defaultMMKV().decodeLong(ACTIVE_TIME_KEY);
        final long currentTimeMillis = System.currentTimeMillis();
        final long deltaTime = currentTimeMillis - decodeLong;
        // With no stored value, decodeLong gives 0 and the delta spans from the epoch, so the time
        // counts as expired. The absolute value treats a future stamp like a past one. Truncation
        // means 6h59m gives 6 and is not expired, while 7h gives 7 and is.
        final long intervalTime = Math.abs((deltaTime / 1000)) / 3600;

        if (intervalTime > 6L) {
            return true;
        }

        return false;
    }

    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    /**
     * Sends immediately when no delay is asked and a context exists. Otherwise the event is queued
     * if either the distinct id or the context is missing. When both exist, it is sent directly if
     * the queue's uploading flag is set, or queued followed by an uploadProfile call if the flag
     * is clear.
     */
    public static void trackInternal(String eventName, JSONObject property, boolean isDelayReport) {
        if (isDelayReport || AdSdkInitializer.getInstance().getContext() == null) {
            final String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
            if (AppUtils.isNullOrEmpty(distinctId) || AdSdkInitializer.getInstance().getContext() == null) {
                SensorsEventQueue.enqueue(eventName, property);
            } else {
                if (SensorsEventQueue.getUploadingFlag().get()) {
                    sendEvent(eventName, property);
                } else {
                    SensorsEventQueue.enqueue(eventName, property);
                    SensorsEventQueue.uploadProfile();
                }
            }
        } else {
            sendEvent(eventName, property);
        }
    }

    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void ignoreActivities(List<Class<?>> activitys) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activitys);
    }

    /**
     * Looks up this pid among the running processes and compares that process name with the
     * package name; returns false when the pid is not listed.
     */
    private static boolean isMainProcess(Application context) {
        final int pid = android.os.Process.myPid();
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        boolean isMainProcess = false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == pid) {
                String processName = appProcess.processName;
                isMainProcess = context.getApplicationInfo().packageName.equals(processName);
                break;
            }
        }

        return isMainProcess;
    }

    /**
     * Uses profileSetOnce, so traits already on the profile are kept. wifi is true only when the
     * network type is exactly "wifi", and the OS level and screen sizes are sent as strings.
     */
    public static void profileSetDeviceInfo(boolean isWX) {
        try {
            String networkType = AppUtils.getNetworkType(AdSdkInitializer.getInstance().getContext());
            final boolean isWifi = !AppUtils.isNullOrEmpty(networkType) && networkType.equals("wifi");
            JSONObject properties;
            properties = new JSONObject();
            properties.put("brand", android.os.Build.MANUFACTURER);
            properties.put("model", android.os.Build.MODEL);
            properties.put("os", "android");
            properties.put("osversion", "" + Build.VERSION.SDK_INT);
            properties.put("screen_height", "" + ScreenUtils.getScreenHeight(AdSdkInitializer.getInstance().getContext()));
            properties.put("screen_width", "" + ScreenUtils.getScreenWidth(AdSdkInitializer.getInstance().getContext()));
            properties.put("wifi", isWifi);
            properties.put("carrier", getCarrierName(AdSdkInitializer.getInstance().getContext()));
            properties.put("network_type", networkType);
            properties.put("weixin", isWX);
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void ignoreFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
    }

    public static void setupConfig(Application application, SAConfigOptions configOptions) {

    }

    /**
     * Defers the callback to the main thread; with a null callback the posted runnable does
     * nothing.
     */
    private static void identifyOnMainThread(IdentifyCallback callback) {

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }

    /**
     * qfq_cv falls back to an empty string for a blank host version, so both properties are always
     * registered and attached to later events.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put("qfq_sv", PermissionChecker.getSdkVersion());
            String clientVersion = AdSdkInitializer.getInstance().hostConfig.getVersion();
            superProperties.put("qfq_cv", GsonUtils.isBlank(clientVersion) ? "" : clientVersion);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    /**
     * Entry point for immediate tracking; trackInternal decides when the event is queued instead.
     */
    public static void track(String eventName, JSONObject property) {
        trackInternal(eventName, property, false);
    }

    /**
     * All work runs on the main thread. With no device id, the SDK is started but no identity,
     * super properties or callback follow.
     */
    public static void initSensors(final Application application, final boolean serverUrlType, final String prefix, final IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String serverUrl = serverUrlType ? DEFAULT_SERVER_URL : PRODUCTION_SERVER_URL;
                SAConfigOptions options = new SAConfigOptions(serverUrl).setAutoTrackEventType(15).enableLog(serverUrlType);
                options.enableJavaScriptBridge(true);
                options.enableTrackAppCrash();
                // Overrides the earlier enableLog(serverUrlType), so logging is on whichever URL
                // is chosen.
                options.enableLog(true);
                SensorsDataAPI.startWithConfigOptions(application, options);
                SensorsDataAPI api = SensorsDataAPI.sharedInstance();
                String deviceId = AdSdkInitializer.getInstance().getDeviceId();
                // Identification is skipped when no device id is available.
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }

                // For example, prefix "app" and device id "abc" give "app_abc".
                String distinctId = prefix + "_" + deviceId;
                // When already identified with this id, the callback fires at once and the
                // listener, super properties and fragment tracking below are all skipped.
                if (TextUtils.equals(distinctId, api.getDistinctId())) {
                    identify2(identifyCallback);
                    return;
                }

                // On a new id, the callback fires from the SDK's identify event; the listener is
                // added before api.identify so that event reaches it.
                api.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventProperties) {

                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void identify() {
                        identify2(identifyCallback);
                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                });
                api.identify(distinctId);
                registerSuperProperties();
                trackFragmentViewScreen();
            }
        });
    }

    /**
     * Sends appProcessVisitor with null properties through trackInternal's immediate path.
     */
    public static void trackAppProcessVisitor() {
        track("appProcessVisitor", null);
    }

    /**
     * Returns the same fixed value for any arguments.
     */
    public static int probe(float weight, String tag) {
        return -301997252;
    }

    /**
     * Returns true whatever is passed.
     */
    public static boolean probeFlag(double ratio, float weight, boolean enabled, String tag) {
        return true;
    }

    /**
     * Runs on the main thread once the device's distinct id is in place.
     */
    public interface IdentifyCallback {
        void identify();
    }
}
