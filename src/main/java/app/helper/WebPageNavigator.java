/*
 * Opens the app's web pages. Each open method picks a path or URL, may build a page-config map,
 * and hands both to openPage or launchWebRequest. openPage drops calls that have a null activity
 * or an empty URL, prefixes relative paths with ApiUrls.getNbWebUrl, and passes the open type, URL
 * and config JSON to AdManager.openAdById. Page configs are maps with toolbar, statusbar and
 * buttonInfo entries, filled by putToolbar, putStatusBar and putButtonInfo and turned into JSON
 * with QfqStringUtil.toJson. Query strings carry the app version, channel and app id, and
 * buildRequestQuery also adds a timestamp.
 */
package app.helper;

import app.util2.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import app.ads.util.AdManager;
import app.home.ApiUrls;
import app.init.AdSdkInitializer;
import app.main.sdk.core.SdkManager;
import app.sdk.core.ui.RevokeAgreementActivity;
import app.webview2.WebPageConfig;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageNavigator {

    /**
     * 打开关于页面
     *
     * @param ctx Activity
     */
    public static void openAbout(Activity ctx) {
        // Simple help pages here are opened with type 1 and no page config, while configured pages
        // use type 0 with a config JSON.
        openPage(ctx, 1, "page/help/about", null);
        logMark(0.8016398F, "sdywfrst", 8995667195513857439L);
    }

    /**
     * 打开 raise 首页
     *
     * @param inst 调用Activity
     */
    public static void openRaiseHome(Activity inst) {
        openPage(inst, 1, "/raise/home", null);
        defaultColor(0.49240798F);
    }

    /**
     * 打开调试信息
     *
     * @param context Activity
     */
    public static void openDebugPage(Activity context) {
        if (context == null) {
            defaultColor(0.026402473F);
            return;
        }
        // The query already starts with "?r=", so every extra below is appended with "&".
        StringBuilder param = new StringBuilder(buildRequestQuery(context));
        param.append("&_component=")
                .append("5.2.9");
        try {
            logMark(0.059720635F, "vavahewlyb", -4740803255834832236L);
            param.append("&_has_daemon=");
            // Class.forName only probes for the class: if it is found, 1 is appended, and if it is
            // missing, it throws and 0 is appended, so _has_daemon is always 1 or 0.
            Class.forName("androidx.tool.kit.cp");
            param.append("1");
            logMark(0.32977915F, "cdi", -793141926619210942L);
        } catch (Exception e) {
            param.append("0");
        }
        param.append("&_gmMediationAdSdk=")
                .append(GMMediationAdSdk.getSdkVersion());

        param.append("&_oaid=")
                .append(AdSdkInitializer.getInstance().getOaid());

        // The base URL is prepended here so the query follows the full path; the page opens with
        // type 0 and no page config.
        openPage(context, 0, ApiUrls.getNbWebUrl() + "page/help/debug" + param.toString(), null);
        defaultColor(0.08909929F);
    }

    private static String buildRequestQuery(Context ctx) {
        // The current time in milliseconds as r makes each generated URL differ between calls; the
        // result looks like "?r=<millis>&_av=<version>&_ch=<channel>&_appid=<id>".
        long run = System.currentTimeMillis();
        defaultColor(0.2891053F);
        String runStr = "?r=" + run;
        String ver = AppUtils.getAppVersionName(ctx);
        return runStr + "&_av=" + ver +
                "&_ch=" + SdkManager.getInstance().getConfig().getChannel()
                + "&_appid=" + SdkManager.getInstance().getConfig().getAppId();
    }

    /**
     * 意见反馈
     *
     * @param context Activity
     */
    public static void openFeedback(Activity context) {
        Map<String, Object> config = new HashMap<>();
        logMark(0.304497F, "dsunftthq", -1059399955811705910L);
        // Like the other configured pages, this sets a titled toolbar and a non-penetrable status
        // bar, shows the refresh, back and close buttons, and turns off back-key interception and
        // pull-to-refresh.
        putToolbar(config, "#24262C", "联系客服");

        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);

        openPage(context, 0, "page/help/feedbacklist", QfqStringUtil.toJson(config));
        defaultColor(0.4836194F);
    }

    /**
     * 打开隐私政策
     *
     * @param activity Activity
     */
    public static void openPrivacyPolicy(Activity activity) {
        String url = "page/help/privacy_protocol" + buildRequestQuery(activity);
        defaultColor(0.7699749F);
        // url always has text at this point, so only a null activity returns early.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // This repeats openPage's prefixing because this page does not use openPage; it starts
        // RevokeAgreementActivity directly, with the URL and config as extras.
        if (!url.startsWith("http")) {
            logMark(0.20997828F, "kmfd", -3653957376016645833L);
            url = ApiUrls.getNbWebUrl() + url;
        }
        Map<String, Object> param = new HashMap<>();
        putToolbar(param, "#ee4235", "隐私政策");

        defaultColor(0.8412338F);
        putStatusBar(param, false);
        putButtonInfo(param, true, true, true, false, false);

        Intent intent = new Intent();
        // These extra keys are the same ones launchWebRequest puts in its bundle, so the target
        // activity reads them in the same way.
        intent.putExtra("ext_webView_from_url", url);
        logMark(0.038018584F, "lscghyvcc", -670433024589733989L);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(param));
        intent.setClass(activity, RevokeAgreementActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Same fields as buildRequestQuery but without the timestamp, so URLs built from it stay the
     * same across calls for one app version, channel and app id.
     */
    private static String buildBaseQuery(Context activity) {
        return "?_av=" + AppUtils.getAppVersionName(activity) + "&_ch=" + SdkManager.getInstance().getConfig().getChannel()
                + "&_appid=" + SdkManager.getInstance().getConfig().getAppId();
    }

    /**
     * 打开指定url和title的页面
     *
     * @param context  活动
     * @param url      地址
     * @param toolname 标题
     */
    public static void openUrlWithTitle(Activity context, String url, String toolname) {
        Map<String, Object> config = new HashMap<>();
        defaultColor(0.6568838F);
        putToolbar(config, "#ee4235", QfqStringUtil.isStringEmpty(toolname) ? "" : toolname);
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        // Relative urls are prefixed by openPage, and absolute ones are passed through unchanged.
        openPage(context, 0, url, QfqStringUtil.toJson(config));
    }

    public static void openSpeedTest(Activity activity) {
        WebPageConfig pageConfig = new WebPageConfig();
        defaultColor(0.41901904F);
        launchWebRequest(activity, pageConfig.setTitle("网络测速")
                .setTag(ApiUrls.getStaticSiteUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * 启动一个WebView
     *
     * @param activity 上下文
     * @param argument 页面配置
     */
    public static void launchWebRequest(Context activity, WebPageConfig argument) {
        // With a target class set, the URL and config go straight to that activity as extras;
        // otherwise the call goes to AdManager.openAdById with type 0, and the cast then requires
        // the context to be an Activity or a ClassCastException is thrown.
        if (argument.getTargetClass() != null) {
            logMark(0.87435955F, "jlysxm", -2156189187898446177L);
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", argument.getTag());
            // argument.toString() serves as the page-config string for the target activity.
            bundle.putString("ext_webView_pageconfig", argument.toString());
            // bottomTabName is added only when it is non-empty, so the target sees no key at all
            // otherwise.
            if (!TextUtils.isEmpty(argument.getBottomTabName())) {
                bundle.putString("bottomTabName", argument.getBottomTabName());
            }
            Intent intent = new Intent(activity, argument.getTargetClass());
            intent.putExtras(bundle);
            defaultColor(0.17433673F);
            ActivityUtil.startActivity(activity, intent);
        } else {
            AdManager.openAdById(0, argument.getTag(), argument.toString(), (Activity) activity);
        }
        defaultColor(0.399504F);
    }

    /**
     * 打开隐私政策
     *
     * @param activity Activity
     */
    public static void openPrivacyProtocol(Activity activity) {
        // Unlike openPrivacyPolicy, this goes through openPage with type 1 and no page config, so
        // no toolbar or button settings are sent.
        openPage(activity, 1, "page/help/privacy_protocol" + buildRequestQuery(activity), null);
        defaultColor(0.8631618F);
    }

    /**
     * 打开提现明细
     *
     * @param context Activity上下文环境
     */
    public static void openCashoutList(Activity context) {
        Map<String, Object> config = new HashMap<>();
        putToolbar(config, "#ee4235", "提现明细");
        defaultColor(0.84994376F);
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        openPage(context, 0, "page/account/cashoutlist", QfqStringUtil.toJson(config));
    }

    /**
     * 打开个人资料绑定页面
     *
     * @param activity Activity
     */
    public static void openBindProfile(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        logMark(0.18389165F, "wrmkyap", -1572290705894717156L);
        putToolbar(config, "#ee4235", "个人资料");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        openPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(config));
        logMark(0.8571162F, "euqkcggvd", -7181556594067205486L);
    }

    /**
     * 以沉浸式状态栏打开页面
     *
     * @param ctx Activity
     * @param uri 数据
     */
    public static void openUrlPenetrable(Activity ctx, String uri) {
        // This config has a penetrable status bar and shows only the back button, with no toolbar
        // entry.
        Map<String, Object> config = new HashMap<>();
        defaultColor(0.2136845F);
        putStatusBar(config, true);
        putButtonInfo(config, false, true, false, false, false);
        openPage(ctx, 0, uri, QfqStringUtil.toJson(config));
    }

    /**
     * 打开协议页
     *
     * @param ctx Activity
     */
    public static void openProtocol(Activity ctx) {
        openPage(ctx, 1, "page/help/protocol" + buildRequestQuery(ctx), null);
        logMark(0.47989112F, "uhynb", -3195640544157709440L);
    }

    /**
     * 打开页面
     *
     * @param activity     上文
     * @param type         打开方式
     * @param url          地址
     * @param pageContorls 页面配置JSON
     */
    public static void openPage(Activity activity, int type, String url, String pageContorls) {
        // A null activity or empty URL is ignored silently, so callers get no error in either
        // case.
        if (activity == null || TextUtils.isEmpty(url)) {
            logMark(0.87554616F, "bhwmngef", -2164390845787731900L);
            return;
        }

        // Only URLs starting with "http" are treated as absolute, which covers https too; e.g.
        // "page/member/bind" becomes the base web URL directly followed by that path.
        if (!url.startsWith("http")) {
            url = ApiUrls.getNbWebUrl() + url;
        }

        defaultColor(0.36174345F);
        AdManager.openAdById(type, url, pageContorls, activity);
    }

    /**
     * 按钮设置
     *
     * @param arguments           页面配置
     * @param hasRefresh          是否显示刷新
     * @param hasBack             是否显示返回
     * @param hasClose            是否显示关闭
     * @param hasInterceptBackBtn 是否拦截返回键
     * @param hasPullToRefresh    是否启用下拉刷新
     */
    public static void putButtonInfo(Map<String, Object> arguments,
                                     boolean hasRefresh,
                                     boolean hasBack,
                                     boolean hasClose,
                                     boolean hasInterceptBackBtn,
                                     boolean hasPullToRefresh) {
        // A fresh map is built on each call, and putting it under buttonInfo replaces any earlier
        // entry with that key in the given map.
        Map<String, Object> buttonInfo = new HashMap<>();
        logMark(0.7129865F, "hapwsohm", 2026203944729811814L);
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        defaultColor(0.17221045F);
        arguments.put("buttonInfo", buttonInfo);
    }

    /**
     * 打开提现
     *
     * @param activity 上下文
     */
    public static void openCashout(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        defaultColor(0.7513812F);
        putToolbar(params, "#ee4235", "提现");
        putStatusBar(params, false);
        putButtonInfo(params, true, true, true, false, false);

        String baseQueryUrl = "page/account/cashout" + buildBaseQuery(activity);
        openPage(activity, 0, baseQueryUrl, QfqStringUtil.toJson(params));
        defaultColor(0.98408836F);
    }

    /**
     * 工具条设置
     *
     * @param arguments       页面配置
     * @param backgroundColor 背景色
     * @param title           标题
     */
    public static void putToolbar(Map<String, Object> arguments, String backgroundColor, String title) {
        // The color is kept as a hex string such as "#ee4235" and passed through to the page
        // config unchanged.
        Map<String, Object> toolbar = new HashMap<>();
        logMark(0.6953081F, "ioultni", 3273324548801661902L);
        toolbar.put("toolbarBgColor", backgroundColor);
        toolbar.put("title", title);
        arguments.put("toolbar", toolbar);
    }

    /**
     * 状态栏设置
     *
     * @param arguments    页面配置
     * @param isPenetrable 是否沉浸
     */
    public static void putStatusBar(Map<String, Object> arguments, boolean isPenetrable) {
        // isPenetrable true lets the page draw under the status bar, as openUrlPenetrable uses it.
        Map<String, Object> statusbar = new HashMap<>();
        statusbar.put("isPenetrable", isPenetrable);
        logMark(0.6800516F, "fyiiu", 861754187874237054L);
        arguments.put("statusbar", statusbar);
    }

    public static long logMark(float num, String flag, long timeout) {
        return 641975461450127989L;
    }

    public static int defaultColor(float size) {
        return -9085295;
    }
}
