package app.init;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;
import com.sdk.ad.core.model.AdConfigData;
import com.sdk.ad.core.model.UserInfoResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.AdConfig;
import app.ads.InitCallback;
import app.ads.util.ApiClient;
import app.ads.util.OnToggleListener;
import app.ads.util.ServiceLocator;
import app.util2.AdCounterManager;
import app.util2.AdSelector;
import app.util2.AppUtils;
import app.util2.GsonUtils;
import app.util2.OaidHelper;

/**
 * The SDK state that every part reads: the context, the AdConfig handed to init (hostConfig), the
 * ad config from the server, the device id, the oaid and the current user. One instance per
 * process.
 */
public class AdSdkInitializer {
    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final AdSdkInitializer instance = new AdSdkInitializer();

    /** The AdConfig given to init; null before init. isTest selects the test hosts. */
    public AdConfig hostConfig;
    private Context context;
    private AdConfigData.AdConfigModel adConfig;
    private String adConfigJson;
    private UserInfoResponse currentAd;
    private String deviceId;
    private String oaid;
    /**
     * Set only after the ad config has arrived. A failed init leaves it false.
     */
    private final AtomicBoolean initFinish = new AtomicBoolean(false);
    private final List<InitCallback> initCallbacks = new ArrayList<>();
    private final List<OnToggleListener> toggleListeners = new ArrayList<>();

    private AdSdkInitializer() {
    }

    public static AdSdkInitializer getInstance() {
        return instance;
    }

    /**
     * Keeps the config, starts the ad platforms and asks the server for the ad config. The callback
     * hears onInitSuccess once the ad config is in, or onInitResult with the error.
     */
    public void init(Application application, AdConfig config, InitCallback callback) {
        this.context = application;
        this.hostConfig = config;
        // Registered before the oaid fetch starts, so the callback is already queued when any
        // result arrives.
        registerListener(callback);
        // The device id is built from the oaid where there is a usable one, so it waits for it.
        new OaidHelper().fetchOaid(application, oaid -> {
            this.oaid = oaid;
            this.deviceId = AppUtils.getUniqueId(application);
            requestAdConfig();
        });
    }

    private void requestAdConfig() {
        ServiceLocator.getApiClient().postRequest(null, "adconfig", null, new ApiClient.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A null response gives a failure with a null message.
                AdConfigData data = response == null ? null : GsonUtils.fromJson(response.toString(), AdConfigData.class);
                if (data == null || data.getStatus() != 0 || data.getModel() == null) {
                    notifyInitFailed(data == null ? null : data.getMsg());
                    return;
                }
                // Keeps both the parsed model and its raw JSON text, which getAdConfigJson hands
                // out.
                setAdConfig(data.getModel(), response.optJSONObject("model").toString());
                // Resets the daily counters against the config just stored, before any ad platform
                // starts.
                AdCounterManager.resetDailyCounts(adConfig);
                // GroMore (csj_un) starts with its app id from the ad config.
                String gmAppId = AdSelector.getPlatformId("csj_un");
                AdSdkInitializer2.initialize(context, AppUtils.getAppLabel(context), gmAppId, isDebugMode());
                // Announced last, after the config is stored and GroMore has been started.
                notifyInitSuccess();
            }

            @Override
            public void onErrorResponse(String msg) {
                notifyInitFailed(msg);
            }
        });
    }

    /**
     * Public, so a config can be set without a server request. Setting it this way notifies no
     * listener.
     */
    public void setAdConfig(AdConfigData.AdConfigModel adConfig, String adConfigJson) {
        this.adConfig = adConfig;
        this.adConfigJson = adConfigJson;
    }

    /**
     * Each callback and toggle listener is told once and then dropped. The loops run over copies,
     * so a listener that registers again from inside its callback cannot change a list mid-loop.
     */
    private synchronized void notifyInitSuccess() {
        // Set before the callbacks run, so a registerListener from inside one is answered at once
        // instead of queued.
        initFinish.set(true);
        for (InitCallback callback : new ArrayList<>(initCallbacks)) {
            callback.onInitSuccess();
        }
        initCallbacks.clear();
        for (OnToggleListener listener : new ArrayList<>(toggleListeners)) {
            // adConfig is set by now, so each queued listener hears onToggle at once.
            checkMatchAndCallback(listener);
        }
        toggleListeners.clear();
    }

    /**
     * Callbacks stay queued after a failure, so they can still hear onInitSuccess from a later
     * successful request.
     */
    private synchronized void notifyInitFailed(String msg) {
        for (InitCallback callback : new ArrayList<>(initCallbacks)) {
            callback.onInitResult(msg);
        }
    }

    /**
     * Queues the callback for the init result; once init has finished it hears onInitSuccess at
     * once.
     */
    public synchronized void registerListener(InitCallback callback) {
        if (callback == null) {
            return;
        }
        // A callback that is already queued is not added a second time.
        if (initFinish.get()) {
            callback.onInitSuccess();
        } else if (!initCallbacks.contains(callback)) {
            initCallbacks.add(callback);
        }
    }

    /**
     * Tells the listener whether ads are on (adTurn) once the ad config is in; until then it waits.
     */
    public synchronized void checkMatchAndCallback(OnToggleListener listener) {
        if (listener == null) {
            return;
        }
        if (adConfig != null) {
            // Any nonzero adTurn means ads are on.
            listener.onToggle(adConfig.getAdTurn() != 0);
        } else if (!toggleListeners.contains(listener)) {
            toggleListeners.add(listener);
        }
    }

    /**
     * A click on an ad of this platform and type moves its "opr_" counter on, so that AdSelector
     * picks the next unit of a comma list.
     */
    public void onPlatformClicked(String platform, int adType) {
        // Example: platform "csj" with adType 2 gives the key "opr_csj2".
        String key = "opr_" + platform + adType;
        int count = AdCounterManager.decodeInt2(key);
        // A negative stored count is treated as 0, so a click always leaves the counter at 1 or
        // more.
        AdCounterManager.encodeInt(key, Math.max(count, 0) + 1);
    }

    /**
     * Returns the flag itself rather than a snapshot, so callers see later changes.
     */
    public AtomicBoolean isInitFinish() {
        return initFinish;
    }

    public Context getContext() {
        return context;
    }

    public AdConfigData.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /** The ad config as the server sent it, or null before it is in. */
    public String getAdConfigJson() {
        return adConfigJson;
    }

    public UserInfoResponse getCurrentAd() {
        return currentAd;
    }

    public void setCurrentAd(UserInfoResponse currentAd) {
        this.currentAd = currentAd;
    }

    /** Member id of the signed-in user, or "" when nobody is signed in. */
    public String getCurrentAdId() {
        return currentAd != null && currentAd.getModel() != null ? currentAd.getModel().getId() : "";
    }

    /** The login token from the last user answer. */
    public String getToken2() {
        return currentAd != null && currentAd.getExt() != null ? currentAd.getExt().getToken() : null;
    }

    public TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOaid() {
        return oaid;
    }

    public String getChannel() {
        return hostConfig != null ? hostConfig.getChannel() : null;
    }

    public String getHostChannel() {
        return getChannel();
    }

    /** The app id the requests carry. */
    public String getRequestAppId() {
        return hostConfig != null ? hostConfig.getAppId() : null;
    }

    public String getAppIdOrDefault() {
        String appId = getRequestAppId();
        // Gives "" instead of null for callers that need a string.
        return appId != null ? appId : "";
    }

    /** The app's signing key (AdConfig's appName carries the QFQ_APP_MD5 value). */
    public String getAppId() {
        return hostConfig != null ? hostConfig.getAppName() : null;
    }

    public String getSdkVersion() {
        return hostConfig != null ? hostConfig.getAdUnit() : null;
    }

    public boolean isDebugMode() {
        return hostConfig != null && hostConfig.isDebug();
    }

    /** The ex-ad version stored under "ev" (DebugToggler shows it as ExAdVersion). */
    public String getEvValue() {
        // MMKV returns null when nothing is stored under "ev".
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /** The daemon version stored under "dv". */
    public String getDvValue() {
        return MMKV.defaultMMKV().decodeString("dv");
    }
}
