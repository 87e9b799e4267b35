/*
 * Callback that ConfigManager.load invokes with a RemoteConfig, either immediately or after
 * asynchronous loading.
 */
package config.remote;

import app.core.data.config.RemoteConfig;

public interface AdapterBase {
    void onConfigLoaded(RemoteConfig config);
}
