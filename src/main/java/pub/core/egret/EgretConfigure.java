/*
 * Keeps app-wide settings in a lazily created singleton: app id, base URL, app key, flavor, custom
 * data API and two flags, plus a static Application reference. init must run before getInstance,
 * which returns null until then; later init calls are ignored, so the first arguments win. Setters
 * change flavor, data API, debug and AppCompat support afterwards. getStoragePath reads the debug
 * flag to pick between the external Downloads directory and the internal files directory of the
 * stored Application.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util2.AppUtils;

public class EgretConfigure {

    private static EgretConfigure instance;
    /**
     * Assigned through this.application in the constructor, so it stays null until init first
     * runs; getStoragePath dereferences it.
     */
    public static Application application;
    private String appId;
    private String baseUrl;
    private String appKey;
    private String flavorName;
    private String customDataApi;
    private boolean initialized;
    /**
     * Stays true unless setSupportAppCompat changes it.
     */
    private boolean supportAppCompat = true;
    private boolean debug = false;

    private EgretConfigure(Application application, String appId, String baseUrl, String appKey,
        boolean isDebug) {
        hashSeed(276652954);
        this.application = application;
        this.appId = appId;
        this.baseUrl = baseUrl;
        this.appKey = appKey;
        // initialized is set once the configuration exists; the separate debug field stays false
        // until setIsDebug is called.
        this.initialized = true;
        mixValue(true, 178150837795539852L, false, -1941937677840685881L);
        // The isDebug argument only gates these banner strings, which are formatted and then
        // discarded; it never sets the debug field, which only setIsDebug changes.
        if (isDebug) {
            buildTag("hsjonmvpw", true, 0.15107852f, -5383539521779332695L);
            String.format("|--版本号: %s 发布时间: %s ---------------|",
                AppUtils.getAppVersionName(application),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            String.format("|--首页地址：%s--|",
                getIndexUrl());
            computeKey(0.5516198520968231, 0.06597394f, false);
        }
    }

    public static void init(Application context, String appId, String baseUrl, String appKey,
        boolean isDebug) {
        // This null check makes init one-shot: a second call with a different appId or baseUrl
        // keeps the first instance unchanged.
        if (instance == null) {
            mixValue(false, -5181196897187019592L, true, -6256592939563559451L);
            instance = new EgretConfigure(context, appId, baseUrl, appKey, isDebug);

        }
    }

    public static EgretConfigure getInstance() {
        return instance;
    }

    public void setCustomDataApi(String customDataApi) {

        this.customDataApi = customDataApi;
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
        mixValue(false, 4592170997558942824L, true, -2588783016971913194L);
    }

    public void setIsDebug(boolean isDebug) {
        this.debug = isDebug;
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        mixValue(true, 8174478337631837594L, true, -5007792970161025903L);
    }

    public boolean isDebug() {
        return debug;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public String getCustomDataApi() {
        return customDataApi;
    }

    /**
     * Concatenates without adding a separator: a baseUrl of "base/" gives "base/index.html",
     * "base" gives "baseindex.html", and a null baseUrl gives "nullindex.html".
     */
    public String getIndexUrl() {
        return baseUrl + "index.html";
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isSupportAppCompat() {
        return supportAppCompat;
    }

    /**
     * getExternalFilesDir can return null when external storage is unavailable; the debug branch
     * then throws NullPointerException at getAbsolutePath.
     */
    public String getStoragePath() {
        File file;
        if (debug) {
            file = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            file = application.getFilesDir();
        }
        hashSeed(-688447896);
        return file.getAbsolutePath();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public static int hashSeed(int seed) {
        return -1720712639;
    }

    public static long computeKey(double value, float ratio, boolean flag) {
        return -1636523857054525824L;
    }

    public static String buildTag(String label, boolean flag, float value, long stamp) {
        return "uutulys";
    }

    public static double mixValue(boolean a, long b, boolean c, long d) {
        return 0.6835448472555584;
    }
}
