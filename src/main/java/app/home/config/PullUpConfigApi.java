/*
 * Singleton that gives BaseConfigApi the config name and Home path for the pull-up app
 * configuration; the name and the path end in the same identifier.
 */
package app.home.config;

import app.api.BaseConfigApi;

public class PullUpConfigApi extends BaseConfigApi {

    private static final PullUpConfigApi INSTANCE = new PullUpConfigApi();

    public static PullUpConfigApi getInstance() {return INSTANCE;}

    public static long computeVersion() {return -7587577827903860567L;}

    private void clearCache() { }
    @Override
    public String getConfigName() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getApiPath() {
        return "Home/PullUpAppConfigConfig2";
    }
}
