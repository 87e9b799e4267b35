/*
 * Supplies the app-specific settings that the base application asks for through its overridden
 * hooks: push parameters, Egret splash texts and permission tips, the web view activity, auto
 * start and a reset of the resource configuration. onAppCreate runs the base start-up and then
 * optional AppLog tracking. The AppLog setup reads the app key from SdkManager, so it depends on
 * the SDK already being configured. When notified of ON_START, the class sends a push-permission
 * statistic once notifications are enabled and then stops observing.
 */
package cn.talrolor.promotion.application;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.talrolor.promotion.R;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import sdk.module.core.privacy.SplashConfig;
import app.main.sdk.core.SdkManager;
import com.client.app.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.ui.web.MyWebViewActivity;

import app.analytics.EventParams;

import app.helper.NotificationHelper;

import lifecycle.AppLifecycle;

import config.BuildConfig;

import app.core.application.base.BaseApplication;

import vch.qqf.common.QfqStatistics;

public class MyApplication extends BaseApplication implements LifecycleObserver {
    public static String channel = "";

    /**
     * Casts the shared holder's instance, so it throws ClassCastException if the holder was set to
     * any other application type.
     */
    public static MyApplication getInstance() {
        return (MyApplication) AppContextHolder.instance;
    }

    /**
     * 初始化 APPLog 追踪，应用 ID 为空时不初始化。
     */
    private void initAppLog() {
        //埋点参数获取，空表示不追投
        String analyticsAppId = "";
        //为空则不追投
        if (TextUtils.isEmpty(analyticsAppId)) return;
        // The tracking id is paired with the app key from SdkManager's config, which must already
        // be loaded when onAppCreate calls this.
        InitConfig initConfig = new InitConfig(analyticsAppId, SdkManager.getInstance().getConfig().getAppKey());
        initConfig.setUriConfig(0);
        // Encryption and compression are a global AppLog switch, set before init so the first
        // reports already use them.
        AppLog.setEncryptAndCompress(true);
        initConfig.setAutoStart(true);
        // init comes last because the InitConfig is read at this point; setters called on it
        // afterwards would have no effect.
        AppLog.init(this, initConfig);
    }

    /**
     * Runs on every ON_START until notifications are found enabled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        boolean enabled = NotificationHelper.isNotificationEnabled(this);
        if (enabled) {
            // Removing the observer first means the statistic below goes out once, not on every
            // later foreground.
            AppLifecycle.getOwner().getLifecycle().removeObserver(this);
            /**
             * 推送权限开启统计
             */
            QfqStatistics.create("umengpushpermission")
                    .params("pushstatuspermission", "2")
                    .send();
        }
    }

    /**
     * 配置推送参数
     */
    @Override
    public EventParams createPushConfig() {
        //配置推送信息
        return new EventParams.ParamsBuilder()
                .setAdEnabled(false)
                .setAppId(getResources().getString(R.string.app_name))
                .setFallbackCarrier("3006002")
                .setAppVersion("YOUR_APP_KEY")
                .setStrictMode(BuildConfig.DEBUG)
                .setLocationEnabled(true)
                .setVerboseLogging(false)
                .setTrackingEnabled(false)
                .setSessionToken("1C:13:BE:35:EA:41:B9:FB:85:C9:8F:C4:C6:B3:2D:D4")
                .setAnalyticsEnabled(true)
                .putExtra("umeng_push", getResourceInfo())
                .setAdEnabled(false)
                .build();
    }

    @Override
    public SplashConfig createEgretConfig() {
        // All three splash texts come from string resources, so they follow the device locale.
        String loadingText = getResources().getString(R.string.egret_loading_str);
        String reloadText = getResources().getString(R.string.egret_reloading_str);
        String errorText = getResources().getString(R.string.egret_loading_error);
        SplashConfig splashConfig = new SplashConfig(loadingText, reloadText, errorText);
        splashConfig.setStoragePermissionTips("存储权限使用说明：\n用于数据存储，下载成语资源等保存到手机");
        splashConfig.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return splashConfig;
    }

    /**
     * Yields {"resourcePackageName":"cn.talrolor.promotion"}. If put throws, the trace is printed and
     * an empty object is returned.
     */
    public JSONObject getResourceInfo() {
        // A fresh object is built on each call, so callers such as createPushConfig can add keys
        // without affecting later calls.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resourcePackageName", "cn.talrolor.promotion");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public boolean shouldAutoStart() {
        return true;
    }

    @Override
    public Class getWebViewClass() {
        return MyWebViewActivity.class;
    }

    @Override
    public void resetConfiguration() {
        // setToDefaults resets values such as fontScale to 1.0, so a system font scale of 1.3 no
        // longer enlarges this app's resources after the update.
        Configuration config = new Configuration();
        config.setToDefaults();
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    public void onPreInit() {
    }

    @Override
    public void onAppCreate() {
        // The base start-up runs first, so the SDK config that initAppLog reads is in place.
        super.onAppCreate();
        initAppLog();
    }
}
