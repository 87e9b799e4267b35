/*
 * Holds the settings for a splash and privacy-consent flow: tip texts, permission tip texts, three
 * switches, two timeouts, the activity class to launch and a NotificationManager2 handler. Callers
 * fill it through setters or the three-text constructor and read it back through getters. The only
 * logic is in getSplashActivity, which supplies a default activity class when none is set.
 */
package sdk.module.core.privacy;

import android.app.Activity;

import interceptor.NotificationManager2;

public class SplashConfig {
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String phonePermissionTips;
    private String storagePermissionTips;
    /**
     * The three switches start true, so a fresh config has caching, required agreement and timeout
     * support on until a caller turns them off.
     */
    private boolean shouldCache = true;
    private boolean mustAgreeProtocol = true;
    private boolean supportTimeoutStarted = true;
    /**
     * Has no initialiser, so it reads 0 until setLoadSplashTimeout is called, and no code here
     * checks it against maxTimeout.
     */
    private long loadSplashTimeout;
    private long maxTimeout = 30000L;
    /**
     * Null here means getSplashActivity answers with PrivacyDialogActivity instead.
     */
    private Class<? extends Activity> splashActivity;
    private NotificationManager2 intercept;

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setIntercept(NotificationManager2 intercept) {
        this.intercept = intercept;
    }

    public NotificationManager2 getIntercept() {
        return intercept;
    }

    public SplashConfig() {
    }

    /**
     * Sets only the three tip texts, so every other field keeps its declared default, such as
     * maxTimeout at 30000.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * Stores any value as given, including zero or negative, with no clamping.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public Class<? extends Activity> getSplashActivity() {
        // The fallback is resolved on each read, so calling setSplashActivity(null) restores
        // PrivacyDialogActivity as the answer.
        return splashActivity == null ? PrivacyDialogActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }
}
