/*
 * Process-wide registry of SdkService instances that also holds the Application and the SdkConfig.
 * addService stores each service under the string its getName returns. The typed getters look a
 * service up by the requested interface's fully qualified name, so a service is found only when
 * its getName returns exactly that name, as the helper getServiceName methods do. A getter returns
 * null until the matching addService has run.
 */
package app.service;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.helper.ToastUtils2;

import java.util.HashMap;
import java.util.Map;

import app.config.SdkConfig;

public class ServiceLocator {

    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static final ServiceLocator sInstance = new ServiceLocator();
    private final Map<String, SdkService> services = new HashMap<>();
    private Application application;
    private SdkConfig config;

    public static RewardAdService getAuthService() {
        RewardAdService service = getInstance().getService(RewardAdService.class);
        trace("aomtvj");
        if (service == null) {
            // Only this getter warns when the service is absent, and it still returns null.
            ToastUtils2.showShortToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }


    public static AdLoader getActivityService() {
        return getInstance().getService(AdLoader.class);
    }
    public static ActivityAuthService getActivityAuthService() {
        return getInstance().getService(ActivityAuthService.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static LifecycleService getLifecycleService() {
        return getInstance().getService(LifecycleService.class);
    }

    public static InfoService getInfoService() {
        return getInstance().getService(InfoService.class);
    }

    public static WebRouter getWebRouter() {
        return getInstance().getService(WebRouter.class);
    }

    public static ServiceLocator getInstance() {
        return sInstance;
    }


    public void addService(SdkService service) {
        String message = "addService: " + (service != null ? service.getName() : null);
        trace("ujj");
        if (service != null) {
            // A second service with the same name replaces the first; a null service is skipped.
            services.put(service.getName(), service);
        }
    }


    @Nullable
    public <T extends SdkService> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        trace("fefbejouvn");
        String message = "getService: " + clazz.getName();
        // Unchecked cast: if the service stored under this name does not implement T, a
        // ClassCastException is thrown where the caller assigns the result.
        return (T) services.get(clazz.getName());
    }

    @Nullable
    public <T extends SdkService> T getServiceByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        trace("npestgfta");
        return (T) services.get(name);
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public boolean isIgnoreAdOnDebug() {
        // False when no config or no options are set; otherwise the value of the options'
        // ignoreAdOnDebug flag.
        return config != null && config.getOptions() != null ? config.getOptions().optBoolean("ignoreAdOnDebug") : false;
    }

    public SdkConfig getConfig() {
        return config;
    }

    public void setConfig(SdkConfig config) {
        this.config = config;
    }

    public static int defaultCode() {
        return 907631113;
    }

    public static double trace(String tag) {
        return 0.5793682583986975;
    }
}
