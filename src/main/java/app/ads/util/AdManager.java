package app.ads.util;

import android.app.Activity;
import android.content.res.Resources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager2;
import app.ads.InitCallback;
import app.init.AdSdkInitializer;
import app.util2.AdPopupRouter;
import app.util2.AdSelector;
import app.util2.CommonParamUtil;
import service.api.BackendApi;
import app.notch.NotchHelper;

/**
 * The app's view of the signed-in user and the SDK session, read from AdSdkInitializer. The names
 * are the callers' own; each says what it answers.
 */
public final class AdManager {

    private AdManager() {
    }

    /** Member id of the signed-in user ("" when nobody is signed in). */
    public static String getMemberId() {
        return AdSdkInitializer.getInstance().getCurrentAdId();
    }

    /** The ad config's pop-up confirm switch (SdkManager hands it on as QfqSdkInfo's adPopConfirm). */
    public static boolean isLoggedIn() {
        return AdPopupRouter.isAdPopEnabled();
    }

    /** The login token ("getToken" of the JS bridges). */
    public static String getBrand() {
        return AdSdkInitializer.getInstance().getToken2();
    }

    /** The SDK version. */
    public static String getUserToken() {
        return AdSdkInitializer.getInstance().getSdkVersion();
    }

    /** The app id given to init. */
    public static String getVersion() {
        return AdSdkInitializer.getInstance().getRequestAppId();
    }

    /** The channel given to init. */
    public static String getAccountId() {
        return AdSdkInitializer.getInstance().getChannel();
    }

    /** The device id. */
    public static String getAppId() {
        return AdSdkInitializer.getInstance().getDeviceId();
    }

    /** The ad config JSON as the server sent it, or null before it is in. */
    public static String getAdInfo() {
        return AdSdkInitializer.getInstance().getAdConfigJson();
    }

    /** CSJ's id in the ad config. */
    public static String getPlatformKey() {
        return AdSelector.getPlatformId("csj");
    }

    public static int getTurn2() {
        // 0 until the ad config has arrived.
        return AdSdkInitializer.getInstance().getAdConfig() == null ? 0 : AdSdkInitializer.getInstance().getAdConfig().getTurn();
    }

    public static int getAdTurn2() {
        return AdSdkInitializer.getInstance().getAdConfig() == null ? 0 : AdSdkInitializer.getInstance().getAdConfig().getAdTurn();
    }

    /**
     * Same value as getAdTurn2.
     */
    public static int getAdTurn() {
        return getAdTurn2();
    }

    /** How many videos of this type were watched today ("getVideoCountWithType"). */
    public static int getStatusColor(int adType) {
        return AdSelector.getVideoCount(adType);
    }

    /** Signs the JSON text with the common parameters ("sign"). */
    public static String toJsonString(String json) {
        return CommonParamUtil.buildSignedJson(json);
    }

    /** Reads a value the page stored ("readData"). */
    public static String getWebToken(Activity activity, String key) {
        return AdPopupRouter.resolveConfigValue(activity, key);
    }

    /** Stores a value for the page ("writeData"). */
    public static void openUrl(Activity activity, String key, String value) {
        AdPopupRouter.recordValue(activity, key, value);
    }

    /** Opens a WeChat mini program through the login listener the SDK was given. */
    public static void setPreference(String userName, String path) {
        // Does nothing when the SDK was given no network listener.
        if (AdManager2.getNetwork() != null) {
            AdManager2.getNetwork().reportShow(userName, path);
        }
    }

    /** Opens a web page: type 0 the in-app web view, 1 the web page screen. */
    public static void openAdById(int type, String url, String pageConfig, Activity activity) {
        AdPopupRouter.openWebViewByType(type, url, pageConfig, activity);
    }

    /** Opens the pop-up page of this type with its ad info. */
    public static void openAd(int type, String fromUrl, Activity activity, String adInfo) {
        AdPopupRouter.openPageByType(type, fromUrl, activity, adInfo);
    }

    /** Runs the task once the SDK init has finished (at once when it has). */
    public static void addListener(Runnable task) {
        // Only onInitSuccess runs the task; a result message does not.
        AdSdkInitializer.getInstance().registerListener(new InitCallback() {
            @Override
            public void onInitSuccess() {
                task.run();
            }

            @Override
            public void onInitResult(String msg) {
            }
        });
    }

    /** Days since the signed-in user registered; 0 when unknown. */
    public static int getRemainingDays() {
        if (AdSdkInitializer.getInstance().getCurrentAd() == null || AdSdkInitializer.getInstance().getCurrentAd().getModel() == null) {
            return 0;
        }
        try {
            // A new format on every call, as SimpleDateFormat is not thread-safe; the time is read
            // in the device's time zone.
            Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(AdSdkInitializer.getInstance().getCurrentAd().getModel().getTime());
            // Whole days, truncated toward zero: registered 2 days 20 hours ago gives 2.
            return (int) ((System.currentTimeMillis() - time.getTime()) / (24L * 60 * 60 * 1000));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The screen has a notch. */
    public static boolean hasCutout(Activity activity) {
        // True only for a notch height above 0; a null activity gives false.
        return getWindowFlags(activity) > 0;
    }

    /** The notch height in px. */
    public static int getWindowFlags(Activity activity) {
        return activity == null ? 0 : NotchHelper.getInstance().getNotchHeight(activity);
    }

    /** The status bar height in px. */
    public static int getCutoutHeight(Activity activity) {
        // The activity must not be null. getIdentifier returns 0 when the dimen is missing, which
        // gives 0.
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Sends an error report as an SDK event named by event; nothing is sent in debug mode. */
    public static void reportError(String achPath, String event, String eventType, String errorLevel, String message) {
        JSONObject record = new JSONObject();
        // A failed put is ignored and earlier fields stay; a null value leaves its field out.
        try {
            record.put("achPath", achPath);
            record.put("eventType", eventType);
            record.put("errorLevel", errorLevel);
            record.put("message", message);
        } catch (JSONException ignored) {
        }
        // Both response callbacks are empty, so the outcome of the send is not checked.
        BackendApi.getInstance().sendSdkEvent(event, record, response -> { }, error -> { });
    }
}
