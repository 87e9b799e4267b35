/*
 * Runs a process-wide singleton that starts an ad and analytics SDK, logs the user in through
 * WeChat and reports the result to registered listeners. init must run first in the main process:
 * it resets state, fills the EventParams from manifest meta-data and builds the InitCallback that
 * initSdk or startInit later hand to AdManager2. On SDK success that callback runs the Completion
 * given to setInitCallback, or else starts a login whose reply stores the user, may bind WeChat
 * profile data, refetches the user and publishes SdkInfo. initSuccess, loginState and retryCount
 * are shared state that notifyResult, logout and reset rewrite.
 */
package app.main.sdk.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import com.sdk.ad.core.model.UserProfile;

import sdk.module.core.privacy.PrivacyActivity;
import sdk.module.core.privacy.SplashAdManager;

import com.client.app.model.UserResponse;

import com.velnelin.sdk.loader.AdLoaderImpl;
import com.velnelin.sdk.loader.ConfigLoaderImpl;
import com.velnelin.sdk.loader.DataLoaderImpl;
import com.velnelin.sdk.loader.NetworkLoader;
import com.velnelin.sdk.loader.ReportEventLoaderImpl;
import com.velnelin.sdk.loader.StatisticsSender;

import cn.talrolor.promotion.R;

import app.sdk.core.http.HttpRequest;

import app.home.ApiUrls;
import app.home.UserInfo;
import app.home.UserRepository;

import app.ads.AdConfig;
import app.ads.AdManager2;
import app.ads.InitCallback;
import app.ads.loader.SdkInitializer;
import app.ads.util.AdManager;
import app.ads.util.SensorsTracker;
import app.ads.util.ServiceLocator;

import app.intent.IntentHandler;

import config.AppConfig;

import wechat.StateHolder;

import app.util2.AppUtils;
import app.helper.ToastUtils2;

import app.analytics.Completion;
import app.analytics.EventParams;
import app.analytics.ResultListener;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import app.util2.PreferenceUtil;
import vch.qqf.common.utils.QfqStringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkManager {
    /**
     * Set in the static block at the end of the class, like the other two static fields.
     */
    private static final String TAG;
    /**
     * Eager singleton built at class load; the constructor is private, so every caller shares this
     * instance.
     */
    private static final SdkManager instance;
    /**
     * Set to true on process ON_START and false on ON_STOP by registerLifecycleObserver; holds
     * null until the first such event.
     */
    private static final MutableLiveData<Boolean> loginStateLiveData;
    /**
     * Listeners waiting for notifyResult; notifyResult empties the list only after a success.
     */
    private final List<ResultListener> initCallbacks;
    /**
     * Tri-state: null means no result yet (init, initSdk, startInit and logout set it back to
     * null); true or false is the last value passed to notifyResult.
     */
    private Boolean initSuccess;
    /**
     * Whether the privacy screen has been shown, as read from PrivacyActivity; startInit also
     * forces it to true before handing over the callback.
     */
    private boolean permissionFlag;
    private EventParams config;
    private IntentHandler authConfig;
    /**
     * When set, a successful SDK start runs this instead of any automatic login.
     */
    private Completion initCallback;
    /**
     * Values written here: 0 after reset, logout or SDK start failure; 1 when no openId is stored;
     * 3 on onLoginError; 4 while wechatLogin is in flight.
     */
    private byte loginState;
    /**
     * Caps bindWechatInfo at one automatic retry; only reset and logout set it back to 0.
     */
    private int retryCount;
    /**
     * Built by init; initSdk and startInit throw IllegalArgumentException while it is still null.
     */
    private InitCallback sdkInitCallback;

    private SdkManager() {
        initCallbacks = new ArrayList<>();
        initSuccess = null;
        loginState = 0;
        retryCount = 0;
    }

    public static String getTag() {
        return TAG;
    }

    public static SdkManager getInstance() {
        return instance;
    }

    public static MutableLiveData getLoginStateLiveData() {
        return loginStateLiveData;
    }

    /**
     * A null value, meaning no lifecycle event has arrived yet, counts as false.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginStateLiveData.getValue();
        return value != null && value;
    }

    public static LiveData<Boolean> observeLoginState() {
        return loginStateLiveData;
    }

    /**
     * Does nothing when no WeChat app id can be resolved. Otherwise it installs a listener on the
     * network manager that, on each call, creates an IWXAPI for that id and sends a launch request
     * for the given mini-program user name and path.
     */
    private static void registerWeChat(Context context) {
        app.ads.AdManager adManager = AdManager2.getNetwork();
        String appId = getInstance().getWeChatAppId(context);
        String logMsg = "initWeChat:" + appId;
        if (!TextUtils.isEmpty(appId)) {
            adManager.setLoginListener((userName, path) -> {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // 0 selects the release build of the mini-program in the WeChat SDK.
                req.miniprogramType = 0;

                iwxapi.sendReq(req);
            });
        }
    }

    /**
     * initSdk stops early while this is false.
     */
    private static boolean checkPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * Prefers the manifest channel; only when it reads "0" is HumeSDK asked, and an empty Hume
     * answer keeps "0". Example: meta-data "0" and Hume returns "" gives "0"; a null channel from
     * a failed lookup is returned as null.
     */
    private static String getChannel(Context context) {
        String channelName = getUmengChannel(context);
        if ("0".equals(channelName)) {
            String channel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channel)) {
                channelName = channel;
            }
        }
        return channelName;
    }

    private static String getUmengChannel(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A null metaData bundle throws here and the catch returns null.
            Object value = appInfo.metaData.get("UMENG_CHANNEL");
            // String.valueOf on a null Object yields the text "null", so a missing key returns
            // "null" rather than null.
            String readChannel = String.valueOf(value);
            return readChannel;
        } catch (Exception e) {
            String errorMsg = "获取友盟渠道失败:" + e.getMessage();
            return null;
        }
    }

    /**
     * Changes nothing when no user is stored; otherwise marks the user as WeChat-bound and copies
     * in the avatar and nickname.
     */
    private void applyWechatInfo(String icon, String nickname) {
        if (UserRepository.getInstance().getUserInfo() != null) {
            UserRepository.getInstance().getUserInfo().wechatBound = 1;
            UserRepository.getInstance().getUserInfo().icon = icon;
            UserRepository.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * config and sdkInitCallback are left alone here; init replaces both right after calling this.
     */
    private void reset() {
        initCallbacks.clear();
        initSuccess = null;
        loginState = 0;
        retryCount = 0;
        permissionFlag = false;
        authConfig = null;
        initCallback = null;
    }

    /**
     * The statistics and report loaders are set in every process, before the main-process check
     * that makes the rest of init a no-op elsewhere.
     */
    public void init(Application application, EventParams config) {
        QfqStatistics.init(new StatisticsSender());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!SdkInitializer.isMainProcess(application)) {
            return;
        }

        // Thrown only in the main process, since other processes have already returned.
        if (config == null) {
            throw new IllegalArgumentException();
        }

        reset();

        registerLifecycleObserver();

        this.config = config;
        // An empty app id falls back to the app_name string resource.
        if (TextUtils.isEmpty(this.config.getAppId())) {
            this.config.setAppId(application.getString(R.string.app_name));
        }
        this.config.setFallbackDeviceId(getChannel(application));

        // Manifest meta-data overrides a config field only when it is non-empty.
        String appId = AppUtils.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            this.config.setFallbackCarrier(appId);
        }

        String appMd5 = AppUtils.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            this.config.setAppVersion(appMd5);
        }

        // The same callback object serves both initSdk and startInit.
        sdkInitCallback = new InitCallback() {
            @Override
            public void onInitSuccess() {
                // An explicit Completion takes priority over automatic login.
                if (SdkManager.this.initCallback != null) {
                    SdkManager.this.initCallback.onFinished();
                } else {
                    // The stored-openId login runs only in strict mode when the app is open or the
                    // config is not opted out; every other case calls wechatLogin with a null
                    // openid.
                    if (SdkManager.this.config.isStrictMode() && (ServiceLocator.getInstance().isAppOpen() || !SdkManager.this.config.isOptOut())) {
                        autoLogin(application);
                    } else {
                        wechatLogin(application, null);
                    }
                }

                // Runs on every success path, after the login request has been started.
                registerWeChat(application);
            }

            @Override
            public void onInitResult(String errorMsg) {
                // An SDK start failure sets loginState back to 0 and tells all waiting listeners,
                // keeping them for a later attempt.
                setLoginState((byte) 0);
                Log.e(getTag(), "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        permissionFlag = checkPermission(application);
        String initLog = "init:[permissionFlag=" + permissionFlag + "]";
    }

    /**
     * Returns quietly outside the main process, after an earlier success or before the privacy
     * screen has been shown; throws only when init has not built the config and callback.
     */
    public void initSdk(Application application) {
        if (!SdkInitializer.isMainProcess(application) || isInitSuccess()) {
            return;
        }
        permissionFlag = checkPermission(application);
        String initLog = "initSdk permissionFlag:" + permissionFlag;
        if (!permissionFlag) {
            return;
        }

        if (config == null || sdkInitCallback == null) {
            throw new IllegalArgumentException();
        }

        // Config fields go into differently named builder slots: carrier as app id, app id as
        // version, device id as channel, app version as app name and package name as slot id.
        AdConfig adConfig = new AdConfig.Builder()
                .setAppId(config.getCarrier())
                .setVersion(config.getAppId())
                .setChannel(config.getDeviceId())
                .setAdUnit("5.2.9")
                .setSlotId(application.getPackageName())
                .setAppName(config.getAppVersion())
                .setDebug(config.isAdEnabled())
                .setTest(config.isTrackingEnabled())
                .setKeywords(new HashSet<String>() {{
                    add("20002");
                }})
                .build();

        // Clearing the result makes addCallback queue listeners until the new start reports.
        initSuccess = null;
        if (!permissionFlag) {
            AdManager2.initialize(application, adConfig, sdkInitCallback);
            return;
        }
        AdManager2.initialize(application, adConfig, sdkInitCallback);
    }

    // Publishes whether the app process is in the foreground.
    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner reports the whole process and dispatches these events on the main
        // thread, which LiveData.setValue requires.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                getLoginStateLiveData().setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                getLoginStateLiveData().setValue(false);
            }
        });
    }

    /**
     * An empty stored openid sets loginState to 1 and reports failure without sending any request.
     */
    public void autoLogin(Context context) {
        String openId = PreferenceUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            loginState = 1;
            notifyResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        wechatLogin(context, openId);
    }

    /**
     * openid may be null when called from the SDK start callback; the request body is always an
     * empty JSON object.
     */
    public void wechatLogin(Context context, String openid) {
        loginState = 4;
        JSONObject object = new JSONObject();
        AdManager2.getNetwork().sendRequest(openid, object, new app.ads.AdManager.AdCallback() {
            @Override
            public void onSuccess(UserProfile userProfile, String userInfoStr) {
                SensorsTracker.profileSetDeviceInfo(false);
                // The anonymous TypeToken keeps the generic UserResponse<UserInfo> type for Gson
                // parsing.
                UserResponse<UserInfo> response = QfqStringUtil.fromJson(userInfoStr, new TypeToken<UserResponse<UserInfo>>() {
                }.getType());
                // The stored user is left unchanged when the body cannot be parsed or has no
                // model. It is set before the bind check, which reads it from UserRepository.
                if (response != null && response.model != null) {
                    UserRepository.getInstance().setUserInfo(response.model);
                }
                // A bound account marks the WeChat state active; an unbound or unparsed one starts
                // a bind only in strict mode, and otherwise leaves the state as it was.
                if (response != null && response.model != null && response.model.isWechatBound()) {
                    StateHolder.getInstance().setActive(true);
                } else {
                    if (config.isStrictMode()) {
                        bindWechatInfo(context);
                    }
                }
                String logMsg = "loggingIn:[userInfoStr=" + userInfoStr + "]";

                // The fetch and the bind are asynchronous, so notifyResult reports success before
                // either of them finishes.
                fetchUser(context);

                reportSdkInfo();

                notifyResult(true, null);
            }

            @Override
            public void onCallbackFailed(String errorMsg) {
                // loginState stays at 4 on this path.
                Log.e(getTag(), "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyResult(false, "用户登陆失败：" + errorMsg);

            }
        });
    }

    /**
     * Updates the shared SdkInfo if one exists, then builds a fresh one with new loaders, hands it
     * to the base initializer and saves it as JSON in the default MMKV store.
     */
    private void reportSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getDeviceId());
            sdkInfo.setTurn(AdManager.getTurn2());
            sdkInfo.setAdTurn(AdManager.getAdTurn2());
            sdkInfo.setAppOpen(ServiceLocator.getInstance().isAppOpen());
            sdkInfo.setMemberId(AdManager.getMemberId());
            sdkInfo.setCsjId(AdManager.getPlatformKey());
            sdkInfo.setAdPopConfirm(AdManager.isLoggedIn());
        }

        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isAdEnabled());
        info.setAppId(config.getCarrier());
        info.setAppName(config.getAppId());
        info.setAppChannel(config.getDeviceId());
        info.setTurn(AdManager.getTurn2());
        info.setAdTurn(AdManager.getAdTurn2());
        info.setAppOpen(ServiceLocator.getInstance().isAppOpen());
        info.setMemberId(AdManager.getMemberId());
        info.setCsjId(AdManager.getPlatformKey());
        info.setLogEnabled(config.isNotificationsEnabled());

        // Added to config before getExtraParams is read, so both extras reach the custom config.
        config.putExtra("teenagerMode", config.isVibrateEnabled());
        config.putExtra("deviceId", AdManager.getAppId());
        info.setCustomConfig(config.getExtraParams());

        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new DataLoaderImpl());
        info.setQfqNetworkLoader(new NetworkLoader());
        info.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        info.setAdPopConfirm(AdManager.isLoggedIn());

        QfqBaseInitializer.notifySdkInitSuccess(info);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
    }

    /**
     * Sends a GET to v1/getuser; a null body leaves the stored user unchanged, and no error
     * override is given.
     */
    public void fetchUser(Context context) {
        HttpRequest.ofGet(ApiUrls.getWebBaseUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            UserRepository.getInstance().setUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * Reads the saved WeChat profile JSON and bind flag; when all four conditions hold it only
     * marks the state active. Example: the flag is true but the server user is unbound, so the
     * POST is sent again.
     */
    public void bindWechatInfo(Context context) {
        String wxInfoJson = PreferenceUtil.getString(context, "login_wx_info_detail", null);
        boolean bindSuccess = PreferenceUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();

        if (bindSuccess && !TextUtils.isEmpty(wxInfoJson) && userInfo != null && userInfo.isWechatBound()) {
            StateHolder.getInstance().setActive(true);
            return;
        }

        // With no saved profile there is nothing to send and the state is marked inactive.
        if (TextUtils.isEmpty(wxInfoJson)) {
            StateHolder.getInstance().setActive(false);
            return;
        }

        JSONObject object = null;
        try {
            object = new JSONObject(wxInfoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unparsable profile JSON leaves object null and ends here as inactive.
        if (object == null) {
            StateHolder.getInstance().setActive(false);
            return;
        }

        // Copied into finals because the success callback's own parameter is also named object.
        final String headImgUrl = object.optString("headimgurl");
        final String nickName = object.optString("nickname");

        // optString gives "" and optInt gives 0 for missing profile keys, so the POST always
        // carries every field.
        HttpRequest.ofPost(ApiUrls.getWebBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", object.optString("openid"))
                .addParam("unionId", object.optString("unionid"))
                .addParam("nickname", object.optString("nickname"))
                .addParam("sex", object.optInt("sex"))
                .addParam("province", object.optString("province"))
                .addParam("city", object.optString("city"))
                .addParam("headImgUrl", object.optString("headimgurl"))
                .addParam("country", object.optString("country"))
                .addParam("language", object.optString("language"))
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // The persisted flag lets later calls skip the request when the server
                        // user is also bound.
                        PreferenceUtil.putBoolean2(context, "login_wx_info_detail_bind_success", true);
                        applyWechatInfo(headImgUrl, nickName);
                        fetchUser(context);
                        StateHolder.getInstance().setActive(true);
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        super.onError2(errorMsg);
                        // The already-bound server message counts as success. Any other error
                        // reruns the whole method once, rereading preferences; trace: retryCount 0
                        // fails, becomes 1 and retries; the second failure shows a toast and marks
                        // inactive. Until reset or logout, any later failure toasts at once.
                        if (!"该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                            if (retryCount == 0) {
                                retryCount++;
                                bindWechatInfo(context);
                            } else {
                                ToastUtils2.showShortToast(context, errorMsg);
                                StateHolder.getInstance().setActive(false);
                            }
                        } else {
                            applyWechatInfo(headImgUrl, nickName);
                            StateHolder.getInstance().setActive(true);
                            PreferenceUtil.putBoolean2(context, "login_wx_info_detail_bind_success", true);
                        }

                        String logMsg = "bindWechatInfoError memberId:" + AdManager.getMemberId() + " error:" + errorMsg;
                        // Every error, the already-bound one included, is reported as a
                        // wechatLogin statistic.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AdManager.getMemberId() + " error:" + errorMsg)
                                .send();
                    }
                });
    }

    /**
     * Acts only when the config flag is on, a user is stored, the user is a new member and has no
     * share code yet; the code comes from the clipboard.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        if (!config.isLocationTracked() || userInfo == null || !userInfo.newMember) {
            return;
        }

        String existingCode = userInfo.shareCode;
        if (!TextUtils.isEmpty(existingCode)) {
            return;
        }

        String shareCode = AppUtils.getValidClipboardText(context);
        if (TextUtils.isEmpty(shareCode)) {
            return;
        }

        HttpRequest.ofPost(ApiUrls.getWebBaseUrl(), "v1/bindsharecode")
                .addParam("shareCode", shareCode)
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        // Only the in-memory user is updated; no refetch follows.
                        UserRepository.getInstance().getUserInfo().shareCode = shareCode;
                    }
                });
    }

    /**
     * Removes all three keys, while logout only writes an empty openid.
     */
    public void clearWechatLoginInfo(Context context) {
        PreferenceUtil.remove2(context, "login_wx_openid");
        PreferenceUtil.remove2(context, "login_wx_info_detail");
        PreferenceUtil.remove2(context, "login_wx_info_detail_bind_success");
    }

    /**
     * With a known result the listener is called at once; after success it is not kept, after
     * failure it is also queued for the next result. Example: after a failure it gets false now
     * and hears again later. Duplicates, compared by equals, are skipped.
     */
    public void addCallback(ResultListener listener) {
        if (initSuccess != null) {
            listener.onStateChanged(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }

        if (!initCallbacks.contains(listener)) {
            String logMsg = "addCallback:" + Thread.currentThread().getName();
            initCallbacks.add(listener);
        }
    }

    public void notifyResult(boolean success, String message) {
        initSuccess = success;
        String logMsg = "notifySdkInitResult:[success=" + success + "]-" + Thread.currentThread().getName();
        for (ResultListener listener : initCallbacks) {
            // Every listener gets onResult before onStateChanged, on success too, when message is
            // null. The list is iterated directly, so a listener must not register a new listener
            // from inside these calls.
            listener.onResult(message);
            listener.onStateChanged(success);
        }

        // Failures keep the listeners so the next attempt notifies them again.
        if (success) {
            String clearLog = "clear Callback:" + Thread.currentThread().getName();
            initCallbacks.clear();
        }
    }

    public void setInitCallback(Completion initCallback) {
        this.initCallback = initCallback;
    }

    /**
     * The application context must be an Application because of the cast.
     */
    public void startInit(Context context) {
        if (!SdkInitializer.isMainProcess((Application) context.getApplicationContext())) {
            return;
        }
        // Returns when permissionFlag is already true, including after an earlier call.
        if (permissionFlag) {
            return;
        }
        if (sdkInitCallback == null) {
            throw new IllegalArgumentException();
        }

        // A blocked service locator stops the start without touching any state.
        if (ServiceLocator.getInstance().isBlocked()) {
            return;
        }

        permissionFlag = true;
        initSuccess = null;
        AdManager2.setInitCallback(sdkInitCallback);
    }

    public IntentHandler getAuthConfig() {
        return authConfig;
    }

    public void setAuthConfig(IntentHandler authConfig) {
        this.authConfig = authConfig;
    }

    public EventParams getConfig() {
        return config;
    }

    public boolean isInitSuccess() {
        return initSuccess != null && initSuccess;
    }

    /**
     * Sets loginState to 3 and reports failure to all waiting listeners.
     */
    public void onLoginError(String errorMsg) {
        loginState = 3;
        notifyResult(false, errorMsg);
    }

    public void setLoginState(byte loginState) {
        this.loginState = loginState;
    }

    public byte getLoginState() {
        return loginState;
    }

    /**
     * 0 and 4, the values written at reset and during a login request, are not accepted.
     */
    public boolean isLoginStateValid() {
        return loginState == 1 || loginState == 2 || loginState == 3;
    }

    /**
     * The config's user agent field holds the WeChat app id; when empty, the id comes from the
     * global WeChat config and is stored back, so later calls skip the lookup. Needs init to have
     * set config, and may return empty or null.
     */
    public String getWeChatAppId(Context context) {
        String appId = config.getUserAgent();
        if (TextUtils.isEmpty(appId)) {
            com.sdk.ad.core.model.AppConfig weChatConfig = AppConfig.getInstance().getWeChatConfig();
            if (weChatConfig != null) {
                appId = weChatConfig.getWeChatAppID();
                config.setUserAgent(appId);
            }
        }
        return appId;
    }

    /**
     * The empty openid makes the next autoLogin fail at once; listeners and permissionFlag are
     * left alone before the splash screen is launched.
     */
    public void logout(Context context, boolean dealCashOut) {
        PreferenceUtil.putString2(context, "login_wx_openid", "");
        if (dealCashOut)
            PreferenceUtil.putBoolean2(context, "logout_close_account", true);

        initSuccess = null;
        loginState = 0;
        retryCount = 0;
        SplashAdManager.launchSplash(context);
    }

    static {
        // Runs once at class load, before getInstance can return anything.
        TAG = "sdpv8";
        instance = new SdkManager();
        loginStateLiveData = new MutableLiveData<>();
    }

}
