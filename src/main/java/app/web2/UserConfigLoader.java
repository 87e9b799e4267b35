/*
 * Fetches remote configuration through three APIs: PullUpConfigApi for user info, AppJsonConfigApi
 * for the user profile, and a lazily created AbTestConfigApi for A/B parameters. Each fetch passes
 * the JSON on to an optional callback. refresh fires all three fetches and keeps the
 * userLabelAnchor value from the user-info response.
 */
package app.web2;

import org.json.JSONObject;

import app.home.config.AbTestConfigApi;
import app.home.config.AppJsonConfigApi;
import app.home.config.PullUpConfigApi;
import app.service.ConfigService;
import app.service.ConfigServiceHelper;

/**
 * 配置服务实现
 * 获取用户信息和配置参数
 */
public class UserConfigLoader implements ConfigService {
    /**
     * Set only through refresh. A null response leaves it null, and a response without the key
     * leaves it as the empty string that optString returns.
     */
    private String userLabelAnchor;
    private AbTestConfigApi abTestConfig;

    private void readUserLabelAnchor(JSONObject json) {
        this.userLabelAnchor = json != null ? json.optString("userLabelAnchor") : null;
    }

    /**
     * The A/B config API is created on first use and reused on every later call.
     */
    private AbTestConfigApi getLoader() {
        if (this.abTestConfig == null) {
            this.abTestConfig = new AbTestConfigApi();
        }
        setBusy(false);
        return this.abTestConfig;
    }

    @Override
    public void fetchUserInfo(ConfigCallback configCallback) {
        PullUpConfigApi.getInstance().requestConfig(json -> {
            if (configCallback != null) {
                configCallback.onResponse(json);
            }
            setBusy(true);
        });
        setBusy(false);
    }

    @Override
    public void loadConfigParameter(int id, IConfigResponseListener callback) {
        getLoader().requestAbTestConfig(id, json -> {
            if (callback != null) {
                // A null response is reported as an empty string instead of null. Otherwise the
                // "parameters" field is passed on, which is also "" when the field is absent.
                callback.onResponse(json == null ? "" : json.optString("parameters"));
            }
            setBusy(true);
        });
        shouldRetry();
    }

    @Override
    public void refresh() {
        // Because these calls use id 0 and null callbacks, only the user-info fetch below keeps
        // its result in this object.
        loadConfigParameter(0, null);
        checkFlag(4496541755828998259L, "oksyqwqw", 0.18243982834238437d, "sff");
        fetchUserProfile(null);
        fetchUserInfo(json -> readUserLabelAnchor(json));
    }

    @Override
    public void fetchUserProfile(ConfigCallback configCallback) {
        AppJsonConfigApi.getInstance().requestConfig(json -> {
            if (configCallback != null) {
                configCallback.onResponse(json);
            }
            setBusy(true);
        });
        shouldRetry();
    }

    /**
     * 获取模块名称
     * @return 模块名称
     */
    @Override
    public String getName() {
        return ConfigServiceHelper.getServiceName(this);
    }

    /**
     * 获取模块版本
     * @return 版本号
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
    public static boolean shouldRetry() {
        return false;
    }

    public static void setBusy(boolean busy) {
    }

    public static boolean checkFlag(long seed, String key, double weight, String tag) {
        return true;
    }
}
