/*
 * Singleton config endpoint that gives BaseConfigApi the config name and API path for the app JSON
 * configuration; the private constructor leaves getInstance as the only way to get an instance.
 */
package app.home.config;

import app.api.BaseConfigApi;

public class AppJsonConfigApi extends BaseConfigApi {
    
    private static final AppJsonConfigApi INSTANCE = new AppJsonConfigApi();
    
    private AppJsonConfigApi() {
    }
    
    public static AppJsonConfigApi getInstance() {
        return INSTANCE;
    }
    
    public static float computeRatio(long seed, int index) {
        return 0.71709424F;
    }
    public static void reportTrace(String msg) {
    }
    @Override
    public String getConfigName() {
        return "DRGetAppJsonConfig";
    }
    
    @Override
    public String getApiPath() {
        return "Home/GetAppJsonConfig";
    }
}
