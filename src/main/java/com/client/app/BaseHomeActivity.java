package com.client.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.client.app.ads.AdManager;

import app.core.application.base.BaseApplication;
import app.main.sdk.core.SdkManager;
import app.service.ServiceLocator;

import lifecycle.AppLifecycle;

import listener.SplashAdListener;

import sdk.module.core.privacy.PrivacyActivity;
import sdk.module.core.privacy.SplashAdManager;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.module.IQfqModule;

/**
 * The home screen: the privacy agreement on first launch, then a splash panel over the page while
 * the SDK starts and the splash ad shows, then the page with its modules (see ModulePager).
 */
public abstract class BaseHomeActivity extends AppCompatActivity implements SplashAdListener {

    /**
     * The panel onSplashFinished opens: the main page.
     */
    public static final int PANEL_MAIN = 1;
    /**
     * The same code is used to load the splash ad and for its click and shown reports.
     */
    public static final String SPLASH_AD_CODE = "splash";

    public ModulePager pager;
    /**
     * Set when the app goes to the background and cleared when a splash ad closes, so a splash ad
     * shown in between counts as one shown on return.
     */
    public boolean inBackground;

    private FrameLayout pageView;
    private FrameLayout splashView;
    private boolean firstLaunch;
    private boolean splashAdStarted;
    private boolean splashFinished;

    /**
     * Registered on AppLifecycle's owner, not on this activity; an ON_STOP from that owner sets
     * inBackground.
     */
    private final LifecycleEventObserver appObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_STOP) {
            inBackground = true;
        }
    };

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The page container is added before the splash panel, so the panel is drawn over it.
        pageView = new FrameLayout(this);
        pageView.setId(View.generateViewId());
        addContentView(pageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashView = new FrameLayout(this);
        splashView.setBackgroundColor(Color.WHITE);
        // A clickable panel takes the touches, so they do not reach the page underneath.
        splashView.setClickable(true);
        addContentView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager = new ModulePager(this, pageView);
        // Both listeners are removed in onDestroy; keep each add paired with its removal.
        SplashAdManager.getInstance().addListener(this);
        AppLifecycle.getOwner().getLifecycle().addObserver(appObserver);
        // initViews runs before the privacy check and any SDK start.
        initViews(savedInstanceState);
        // A first launch waits for the privacy agreement (onActivityResult) before the SDK starts.
        firstLaunch = !PrivacyActivity.showIfNeeded(this);
        // firstLaunch must be set before this check, because shouldInitSdk reads it.
        if (!firstLaunch && shouldInitSdk()) {
            SdkManager.getInstance().initSdk(getApplication());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PrivacyActivity.REQUEST_CODE_PRIVACY) {
            if (resultCode == RESULT_OK) {
                SdkManager.getInstance().initSdk(getApplication());
            } else {
                // Declining the agreement closes the screen without starting the SDK.
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The listeners are removed before super, so none fires on a destroyed screen.
        SplashAdManager.getInstance().removeListener(this);
        AppLifecycle.getOwner().getLifecycle().removeObserver(appObserver);
        super.onDestroy();
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    /**
     * True when this screen starts the SDK: on a first launch, or when the Application does not
     * start it by itself.
     */
    public boolean shouldInitSdk() {
        // The cast runs only after instanceof has passed; with any other Application type, this
        // screen always starts the SDK.
        return firstLaunch || !(getApplication() instanceof BaseApplication)
                || !((BaseApplication) getApplication()).shouldAutoStart();
    }

    /**
     * Whether a shown ad may report the member flag.
     */
    public boolean canSetMemberFlag() {
        // With false, onAdShown reports nothing unless a subclass returns true.
        return false;
    }

    /**
     * Shows the splash ad in the splash panel, once. The splash ends when the ad closes or fails.
     */
    public void startSplashAd() {
        // The flag is never reset, so a second call never reloads the ad, even after an error.
        if (splashAdStarted) {
            return;
        }
        splashAdStarted = true;
        AdManager.loadSplashAd(this, splashView, SPLASH_AD_CODE, new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClick() {
                SplashAdManager.getInstance().notifyAdClicked(BaseHomeActivity.this.getClass().getName(), SPLASH_AD_CODE, null);
            }

            @Override
            public void onError() {
                finishSplash();
            }

            @Override
            public void onClose() {
                // Shown is reported only on close; an ad that errors reports nothing.
                SplashAdManager.getInstance().notifyAdShown("splash", "splash", SPLASH_AD_CODE);
                // The page is shown first; finishSplash then sets its visibility again from the
                // panel.
                showPage();
                finishSplash();
            }
        });
    }

    private void finishSplash() {
        // splashFinished lets only the first of close and error go through; nothing runs once the
        // activity is finishing.
        if (!splashFinished && !isFinishing()) {
            splashFinished = true;
            onSplashFinished(PANEL_MAIN);
        }
    }

    public void onSplashFinished(int panel) {
        // Any panel other than PANEL_MAIN hides the page.
        setPageVisible(panel == PANEL_MAIN);
    }

    /**
     * The page under the splash panel is shown.
     */
    public void showPage() {
        setPageVisible(true);
    }

    public void setPageVisible(boolean visible) {
        // INVISIBLE keeps the page's layout space, unlike GONE.
        pageView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Removes the splash panel.
     */
    public void clearSplash() {
        // After the first call splashView is null, so a second call only sets it to null again.
        if (splashView != null && splashView.getParent() != null) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        splashView = null;
    }

    /**
     * Shows the module of that name; false when there is none.
     */
    public boolean openGameByKey(String gameKey) {
        // indexOf gives -1 for a null name or an unknown one.
        int index = pager.indexOf(gameKey);
        if (index < 0) {
            return false;
        }
        pager.setCurrentItem(index);
        return true;
    }

    public IQfqModule getCurrentModule() {
        // Null before any modules are set, while the index is -1.
        return pager.getModuleAt(pager.getCurPageIndex());
    }

    @Override
    public void onAdShown(String eventType, String adType, String adUnitId) {
        if (canSetMemberFlag()) {
            ServiceLocator.getLifecycleService().reportEvent(eventType, adType, adUnitId);
        }
    }

    @Override
    public void onAdClicked(String activityName, String from, String splashUrl) {
    }

    @Override
    public void onAdClosed(int browserId) {
        // Cleared on any ad close, whatever the browserId.
        inBackground = false;
    }
}
