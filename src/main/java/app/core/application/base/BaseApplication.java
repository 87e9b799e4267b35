package app.core.application.base;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;

import com.client.app.AppContextHolder;
import com.tencent.mmkv.MMKV;

import app.analytics.EventParams;
import app.config.SdkConfig;
import app.main.sdk.core.SdkManager;
import app.service.ServiceLocator;
import app.web2.ActivityLauncher;
import app.web2.ApiRequester;
import app.web2.AppUrlProvider;
import app.web2.NavigationModule;
import app.web2.SdkInfoProvider;
import app.web2.UserConfigLoader;
import app.web2.UserInfoRepository;

import lifecycle.AppLifecycle;

import sdk.ads.loader.impl.AdLoaderAdapter;
import sdk.module.core.privacy.SplashAdManager;
import sdk.module.core.privacy.SplashConfig;

/**
 * The app's start: holds the Application, registers the services, hands the configs to the SDK
 * and the splash, and starts the SDK when the app auto-starts (the SDK itself waits for the
 * privacy agreement).
 */
public abstract class BaseApplication extends Application {

    public abstract EventParams createPushConfig();

    public abstract SplashConfig createEgretConfig();

    public abstract boolean shouldAutoStart();

    /**
     * The screen that opens web pages.
     */
    public abstract Class getWebViewClass();

    public abstract void resetConfiguration();

    /**
     * Runs before the start, with only the Application holder set.
     */
    public abstract void onPreInit();

    @Override
    public void onCreate() {
        super.onCreate();
        // The holder is set first so onPreInit and everything after can reach the Application.
        AppContextHolder.instance = this;
        AppContextHolder.context = getApplicationContext();
        // The key-value store must be ready before the SDK and the services read it.
        MMKV.initialize(this);
        onPreInit();
        onAppCreate();
    }

    public void onAppCreate() {
        // Runs before any service or config is created from the subclass.
        resetConfiguration();
        registerServices();
        // createPushConfig is called here and in registerServices; both calls should give the same
        // app id.
        SdkManager.getInstance().init(this, createPushConfig());
        SplashAdManager.getInstance().setConfig(createEgretConfig());
        // A subclass that implements LifecycleObserver is added to the app lifecycle owner.
        if (this instanceof LifecycleObserver) {
            AppLifecycle.getOwner().getLifecycle().addObserver((LifecycleObserver) this);
        }
        // Otherwise the SDK is not started here and initSdk must be called later.
        if (shouldAutoStart()) {
            SdkManager.getInstance().initSdk(this);
        }
    }

    private void registerServices() {
        ServiceLocator locator = ServiceLocator.getInstance();
        locator.setApplication(this);
        // No options are set, so getOptions on this config gives null.
        locator.setConfig(new SdkConfig(createPushConfig().getAppId(), null));
        AppUrlProvider urlProvider = new AppUrlProvider();
        urlProvider.setActivityClass(getWebViewClass());
        locator.addService(urlProvider);
        locator.addService(new ActivityLauncher());
        locator.addService(new ApiRequester());
        locator.addService(new NavigationModule());
        locator.addService(new SdkInfoProvider());
        locator.addService(new UserConfigLoader());
        locator.addService(new UserInfoRepository());
        locator.addService(new AdLoaderAdapter());
    }
}
