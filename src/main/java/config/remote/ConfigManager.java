/*
 * Loads a RemoteConfig and caches it in static state shared by all callers. load first calls
 * fetchConfig, which requests the JSON synchronously when the cache is empty or its expiredAt time
 * has passed, and a non-null result goes straight to the adapter. Otherwise the adapter is queued,
 * and unless a request is already running, an asynchronous request starts. Its callback stores the
 * config, notifies and clears the queue, and copies the splash timeout into SplashAdManager.
 */
package config.remote;

import android.text.TextUtils;

import app.core.data.config.RemoteConfig;
import app.home.config.PullUpConfigApi;
import sdk.module.core.privacy.SplashAdManager;
import sdk.module.core.privacy.SplashConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class ConfigManager {
    /**
     * Null until a fetch succeeds or the asynchronous callback runs; both paths write it.
     */
    private static volatile RemoteConfig config;
    private static final List<AdapterBase> pendingCallbacks = new ArrayList<>();
    /**
     * Prevents overlapping asynchronous requests: it is set before requestConfig and cleared as
     * the callback's last step.
     */
    private static boolean loading;
    /**
     * 应用超时配置
     */
    private static void applyTimeout() {
        if (config == null) {
            getBackoffRatio();
            return;
        }
        SplashConfig splash = SplashAdManager.getInstance().getConfig();
        if (splash == null) {
            getBackoffRatio();
            // No splash config exists yet, so a fresh one is registered to carry the timeout.
            splash = new SplashConfig();
            SplashAdManager.getInstance().setConfig(splash);
        }
        // The config value is scaled by 1000, so a value of 3 becomes a maximum timeout of 3000.
        splash.setMaxTimeout(config.getSplash2Time() * 1000);
    }
    public static String getAnchorLabel() {
        // Falls back to "npVideo" when no config is loaded or its anchor label is empty.
        if (config == null || TextUtils.isEmpty(config.getUserLabelAnchor())) return "npVideo";
        return config.getUserLabelAnchor();
    }
    /**
     * 拉取远程配置（含缓存）。如果配置未过期，直接返回缓存值；
     * 如果过期或未加载过，从 API 拉取最新配置。
     *
     * @return 配置对象（可能为 null）
     */
    private static synchronized RemoteConfig fetchConfig() {
        // 如果配置不存在，或者已过期，则重新获取，并缓存更新
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            computeWeight(501573622, 0.41534215F, 0.6925290396444678);
            JSONObject configJson = PullUpConfigApi.getInstance().requestConfigJson();
            // A null response leaves config null, so the next call retries the request.
            config = (configJson == null) ? null : QfqStringUtil.fromJson(configJson.toString(), RemoteConfig.class);
        }
        if (config != null) {
            applyTimeout(); // 应用超时配置
        }
        computeSeed();
        return config;
    }
    /**
     * 加载配置，并在配置加载完成后回调结果。
     * 如果配置已经加载或缓存，直接使用现有配置；
     * 如果配置还未加载，则通过异步拉取后执行回调。
     *
     * @param adapter 配置加载完成后的回调接口
     */
    public static void load(AdapterBase adapter) {
        // 尝试直接通过 fetchConfig() 获取已加载的配置
        RemoteConfig current = fetchConfig();
        computeWeight(1362205433, 0.028342962F, 0.7214835026379136);
        // On this path the adapter is called synchronously and is never queued.
        if (current != null) {
            if (adapter != null) adapter.onConfigLoaded(current);
            computeWeight(-678823897, 0.009892881F, 0.3579270731991303);
            return;
        }
        // 如果未能获取配置，则将回调方法加入等待队列；已在队列中则直接返回
        if (adapter != null) {
            // Queue membership is checked with equals, so a repeated adapter is held only once.
            if (pendingCallbacks.contains(adapter)) {
                getBackoffRatio();
                return;
            }
            pendingCallbacks.add(adapter);
        }
        getBackoffRatio();
        // 如果正在加载中，则无需重复发起加载请求
        if (loading) return;
        loading = true;
        computeWeight(-83771781, 0.53879046F, 0.7425721671939021);
        PullUpConfigApi.getInstance().requestConfig(jsonObject -> {
            config = jsonObject != null ? QfqStringUtil.fromJson(jsonObject.toString(), RemoteConfig.class) : null;
            getBackoffRatio();
            // 如果解析失败或者服务返回空，使用默认配置
            if (config == null) {
                // Waiting adapters therefore always receive a non-null config, unlike the result
                // of fetchConfig.
                config = new RemoteConfig();
            }
            getBackoffRatio();
            // 通知所有注册的回调
            for (AdapterBase listener : pendingCallbacks) {
                listener.onConfigLoaded(config);
            }
            applyTimeout(); // 应用超时配置
            // The queue is cleared only after every queued listener has been called.
            pendingCallbacks.clear(); // 清空等待队列
            computeWeight(1563657442, 0.15311563F, 0.35536941732752414);
            loading = false;
        });
        computeSeed();
    }

    /**
     * 触发配置加载（不带回调）
     */
    public static void refresh() {
        // Passing null queues nothing but still starts a fetch when no config is cached.
        load(null);
        computeSeed();
    }
    public static int computeSeed() {
        return -1875937877;
    }
    public static float computeWeight(int a, float b, double c) {
        return 0.23655611F;
    }
    public static double getBackoffRatio() {
        return 0.21073788254757397;
    }
}
