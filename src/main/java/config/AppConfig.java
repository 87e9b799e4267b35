package config;

import app.home.config.AppJsonConfigApi;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Holds the app config from the backend (Home/GetAppJsonConfig), fetched on first use.
 */
public class AppConfig {

    private static final AppConfig instance = new AppConfig();

    private com.sdk.ad.core.model.AppConfig weChatConfig;

    public static AppConfig getInstance() {
        return instance;
    }

    /**
     * Null until the first fetch, which the first call starts, has answered.
     */
    public com.sdk.ad.core.model.AppConfig getWeChatConfig() {
        // Each call made while the config is still null asks again. The answer serves later calls,
        // not this one.
        if (weChatConfig == null) {
            AppJsonConfigApi.getInstance().requestConfig(json -> {
                // A null answer leaves the config null, so a later call retries.
                if (json != null) {
                    weChatConfig = QfqStringUtil.fromJson(json.toString(), com.sdk.ad.core.model.AppConfig.class);
                }
            });
        }
        return weChatConfig;
    }
}
