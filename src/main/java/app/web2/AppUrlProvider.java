/*
 * Supplies the base URLs of the app's backend services and opens its web pages. Each URL getter
 * reads the beta flag from the SdkManager config at call time and returns a beta host when the
 * flag is set and a production host otherwise. Most page-opening methods delegate to
 * WebPageNavigator. openNewWithdraw and initialize build their own launch from a WebPageConfig and
 * the activity class stored through setActivityClass. appendCommonParams adds the signed common
 * parameters from CommonParamUtil to a URL as a query string.
 */
package app.web2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.main.sdk.core.SdkManager;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;


import app.ads.util.AdManager;
import app.helper.ActivityUtil;
import app.helper.WebPageNavigator;
import app.service.DeviceInfoServiceHelper;
import app.service.WebRouter;
import app.util2.CommonParamUtil;
import app.webview2.WebPageConfig;

public class AppUrlProvider implements WebRouter  {
    /**
     * Web activity that pages use as their default target. It stays null until setActivityClass is
     * called, and in that case initialize falls back to the ad path.
     */
    private Class activityClass;

    // 将签名参数拼成查询串，仅 _token 做 URL 编码
    private String buildQueryString() {
        JSONObject json;
        try {
            // If the signed JSON can't be parsed, an empty object is used instead, and the query
            // string comes out empty.
            json = new JSONObject(CommonParamUtil.buildSignedJson(null));
            logStep(true, false, 0.35304801873091973d, -4403697062670142030L);
        } catch (JSONException e) {
            e.printStackTrace();
            json = new JSONObject();
        }
        StringBuilder builder = new StringBuilder();
        // Pairs follow the iteration order of the JSONObject keys, and each pair is written with a
        // leading "&".
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            logStep(false, false, 0.6657210939748155d, 278049422203818858L);
            Object value = json.opt(key);
            if ("_token".equals(key)) {
                // A JSONObject.NULL value turns into the text null here instead of throwing.
                String token = String.valueOf(value);
                try {
                    logStep(true, false, 0.0729548302718862d, 6951204124825085038L);
                    // If encoding throws, the raw token is appended unchanged.
                    token = URLEncoder.encode(token, "utf-8");
                } catch (Exception ignored) {
                }
                builder.append("&");
                builder.append(key);
                builder.append("=");
                builder.append(token);
                logStep(false, true, 0.2672375950293142d, -8569856658293347138L);
            } else {
                builder.append("&");
                builder.append(key);
                builder.append("=");
                builder.append(value);
            }
        }
        String query = builder.toString();
        logStep(false, false, 0.593634257701339d, 1201815908395574994L);
        // Removes the first "&". For example, the pairs a=1 and b=2 build "&a=1&b=2", and the
        // method returns "a=1&b=2". An empty builder returns "".
        return query.length() > 0 ? query.substring(1) : query;
    }

    private boolean isBeta() {
        // The flag is read on every call, so a change to the config's beta setting takes effect at
        // the next URL lookup without rebuilding this object.
        return SdkManager.getInstance().getConfig().isBetaEnv();
    }

    public static int logStep(boolean first, boolean second, double weight, long seed) {
        return 969010506;
    }

    @Override
    public void openProtocol(Activity activity) {
        WebPageNavigator.openProtocol(activity);
        logStep(true, true, 0.21401042525538316d, -2812607195549477419L);
    }

    @Override
    public String getApiBaseUrl() {
        return isBeta() ? "http://beta-hongbao2.staging.example/api/" : "https://nb2.service.example/api/";
    }

    @Override
    public String getWithdrawUrl() {
        return isBeta() ? "http://beta-withdrawwebservice.staging.example/v2/" : "https://nb.service.example/v2/";
    }

    @Override
    public void openBindProfile(Activity activity) {
        WebPageNavigator.openBindProfile(activity);
        logStep(true, false, 0.32291979526219394d, 2294499141749345252L);
    }

    @Override
    public String getWebUrl() {
        return isBeta() ? "https://nbweb.test.service.example/" : "https://nbweb.service.example/";
    }

    @Override
    public void openSpeedTest(Activity activity) {
        WebPageNavigator.openSpeedTest(activity);
        logStep(false, true, 0.6479651868667484d, -5063078775325343066L);
    }

    @Override
    public void openPrivacyProtocol(Activity activity) {
        WebPageNavigator.openPrivacyProtocol(activity);
        logStep(true, true, 0.20718823058527602d, -3191746097031479941L);
    }

    @Override
    public void openCashoutList(Activity activity) {
        WebPageNavigator.openCashoutList(activity);
    }

    @Override
    public Class getWebActivityClass() {
        return this.activityClass;
    }

    @Override
    public void openPrivacyPolicy(Activity activity) {
        WebPageNavigator.openPrivacyPolicy(activity);
        logStep(true, true, 0.47004741979733455d, 3649400606225594436L);
    }

    @Override
    public void openNewWithdraw(Activity activity) {
        WebPageConfig webPageConfig = new WebPageConfig();
        logStep(false, false, 0.6125666209902872d, -5069627055770162910L);
        // The page address joins the getWebPageUrl base with a relative path, so that base must keep
        // its trailing slash.
        WebPageNavigator.launchWebRequest(activity, webPageConfig.setTag(getWebPageUrl() + "account/newwithdraw").setHasBack(false).setHasRefresh(false).setTargetClass(this.activityClass));
    }

    /**
     * 在URL后追加公共查询参数
     * @param url 原始URL
     * @return 追加参数后的URL
     */
    @Override
    public String appendCommonParams(String url) {
        // The separator is "&" when the URL already contains "?" and "?" otherwise. For example,
        // "x?a=1" becomes "x?a=1&" followed by the query, and "x" becomes "x?" followed by the
        // query. If the query is empty, the URL ends with the bare separator.
        return new StringBuilder(url).append(url.indexOf("?") >= 0 ? "&" : "?").append(buildQueryString()).toString();
    }

    @Override
    public void initialize(Context context, WebPageConfig config) {
        // A config that has no target class of its own takes the stored activity class.
        if (config.getTargetClass() == null) {
            config.setTargetClass(this.activityClass);
        }
        logStep(true, false, 0.2953633478929888d, -1903288661085929540L);
        // When there is a target class, the page starts as an activity whose extras carry the URL
        // and the config's toString form. When there is none, the page goes to
        // AdManager.openAdById with id 0.
        if (config.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());
            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityUtil.startActivity(context, intent);
            logStep(true, false, 0.06727599361909331d, -339241936995290070L);
        } else {
            // This branch casts the context to Activity, so a context that is not an Activity
            // throws ClassCastException here.
            AdManager.openAdById(0, config.getUrl(), config.toString(), (Activity) context);
        }
    }

    /**
     * 获取版本号
     * @return 版本号
     */
    @Override
    public String getVersion() {
        // The version is null here, while several other services in this package return "1.0.0".
        return null;
    }

    @Override
    public String getWebServiceUrl() {
        return isBeta() ? "http://beta-webservice.staging.example/v2/" : "https://nb.service.example/v2/";
    }

    @Override
    public String getGameApiUrl() {
        return isBeta() ? "http://mini-game.beta.dev.example/api/" : "https://nb3.service.example/api/";
    }

    @Override
    public String getApplicationApiUrl() {
        return isBeta() ? "http://beta-webapplication.staging.example/api/" : "https://nb4.service.example/api/";
    }

    @Override
    public void openAbout(Activity activity) {
        WebPageNavigator.openAbout(activity);
        logStep(false, false, 0.22144916902730738d, -3288872215815285479L);
    }

    @Override
    public void openFeedback(Activity activity) {
        WebPageNavigator.openFeedback(activity);
        logStep(false, true, 0.5138126747503383d, 4663625035529808602L);
    }

    @Override
    public String getBaseUrl() {
        return isBeta() ? "http://nb.test.service.example/" : "https://nb.service.example/";
    }

    @Override
    public String getCommonApiUrl() {
        return isBeta() ? "https://beta-common.staging.example/api/" : "https://nb-common.service.example/api/";
    }

    @Override
    public String getWebPageUrl() {
        return isBeta() ? "http://nbweb3-http.static-site.example/" : "https://nbweb3.service.example/";
    }

    /**
     * Call this before initialize or openNewWithdraw so that those methods target the web
     * activity.
     */
    public void setActivityClass(Class cls) {
        this.activityClass = cls;
    }

    /**
     * 获取模块名称
     * @return 模块名称
     */
    @Override
    public String getName() {
        // The service name is resolved by DeviceInfoServiceHelper for this instance.
        return DeviceInfoServiceHelper.getServiceName(this);
    }
}
