/*
 * Routes ad and popup requests, which arrive as JSON strings, to Android screens, app downloads
 * and event reports. Public entry points parse the ad JSON and build a popup model or a
 * WebPageConfig. They put it into an Intent under an extra key from SdkConfig2 and start the
 * chosen activity from the caller's Activity. Reporting goes through reportAction, which turns the
 * same ad JSON into a ReportEvent. Web pages go through startWebPage, which reports first, then
 * builds the page config and only then launches. Shared state lives outside the class: the ad
 * config and token on AdSdkInitializer, the AppUtils cache and one MMKV long.
 */
package app.util2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import app.ads.AdManager2;
import app.ads.loader.DialogManager;
import app.init.AdSdkInitializer;
import com.sdk.ad.core.download.ApkDownloadService;
import com.sdk.ad.core.model.ReportEvent;
import com.sdk.ad.core.model.WebPageConfig;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DownloadApkInfo;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PopWindowModel;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PopWindowModel2;
import epl0.jhalin1.usncx4.kfn6.popwindow.RedPopWindowActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebViewActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.PopWindowActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebBrowserActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebPageActivity;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward.PackPopActivity;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward.PackPopTwoActivity;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward.PackPopThreeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.helper.ToastUtils2;

public class AdPopupRouter {

    /**
     * True only when an ad config is loaded and its pop-confirm flag is exactly 1; a missing
     * config or any other flag value, such as 0 or 2, gives false.
     */
    public static boolean isAdPopEnabled() {
        if (AdSdkInitializer.getInstance().getAdConfig() != null) {
            isDebugMode();
            if (AdSdkInitializer.getInstance().getAdConfig().getAdPopConfirm() == 1) {
                return true;
            }
        }

        markProgress(0.6808164f);
        return false;
    }

    public static void startAppDownload(Activity aty, String downloadUrl, String appName, String appPackage, String applink) {
        // Passing -1 as the result makes the report's return value empty; an empty applink
        // suppresses the report, but the download still starts.
        reportAction(applink, "downloadApp", downloadUrl, -1);
        isDebugMode();
        ApkDownloadService.startDownload(aty, new DownloadApkInfo(downloadUrl, appName, appPackage, null, 0));
        ToastUtils2.showTextToast(aty, "已开始下载");
        markProgress(0.1872853f);
    }

    public static void notifyPopupFinishedById(String notificationId) {
        // The key is the popup-finish prefix followed by the MD5 of the id, so equal ids always
        // map to the same key; the prefix literal equals SdkConfig2.NOTIFICATION_POPWINDOW_FINISH,
        // so this gives the same key as notifyPopupFinished.
        String stateId = "notification_popwindow_finish" + CommonParamUtil.md5(notificationId);
        // Sends the close action to the dialog registered under that key.
        DialogManager.getInstance().show(stateId, SdkConfig2.CLOSE_ACTION);
        markProgress(0.4847321f);
    }

    public static void openUrlFromDeepLink(Activity aty, String url) {
        // Drops the value cached under the URL as key, the same cache that resolveConfigValue
        // reads and recordValue writes.
        AppUtils.removeCachedValue(url);
        isDebugMode();
    }

    public static String getPlatformStr() {
        // Returns null while no ad config has been loaded.
        if (AdSdkInitializer.getInstance().getAdConfig() != null) {
            isDebugMode();
            return AdSdkInitializer.getInstance().getAdConfig().getPlatform_str();
        }

        return null;
    }

    public static String getModelId() {
        markProgress(0.8995556f);

        // Each link of the chain is checked, so a missing current ad or model gives null instead
        // of throwing.
        String modelId = AdSdkInitializer.getInstance().getCurrentAd() != null
                && AdSdkInitializer.getInstance().getCurrentAd().getModel() != null
                ? AdSdkInitializer.getInstance().getCurrentAd().getModel().getId() : null;
        markProgress(0.62487024f);
        return modelId;
    }

    private static WebPageConfig buildPresetModel(String presetId) {
        // Null or empty ids fall straight through to the null result.
        if (!AppUtils.isNullOrEmpty(presetId)) {
            markProgress(0.8099895f);

            // Three fixed ids are known, and each opens a fixed game page with the same layout
            // config except the status bar color; for example "1002" yields the scratchcard page
            // with #fa8b25, while "1004" matches none and returns null.
            if (presetId.equals("1001")) {
                // This JSON is parsed by buildWebPageModel, so any key left out here keeps the
                // builder's default.
                String config = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false," +
                        "\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1," +
                        "\"statusBarColor\":\"#f1402c\"}";
                WebPageConfig pc = buildWebPageModel("https://web.example/page/game/turntable", config);


                return pc;
            } else {
                markProgress(0.4938835f);
                if (presetId.equals("1002")) {
                    String config = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false," +
                            "\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1," +
                            "\"statusBarColor\":\"#fa8b25\"}";
                    WebPageConfig pc = buildWebPageModel("https://web.example/page/game/scratchcard", config);
                    return pc;
                } else {
                    markProgress(0.34014422f);
                    if (presetId.equals("1003")) {
                        String config = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false," +
                                "\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1," +
                                "\"statusBarColor\":\"#4e01d3\"}";
                        WebPageConfig pc = buildWebPageModel("https://web.example/page/game/idiom", config);
                        return pc;
                    }
                }
            }
        }

        isDebugMode();

        return null;

    }

    public static String getManualAdKey() {
        // The same token that handleAdAction embeds as _token.
        return AdSdkInitializer.getInstance().getToken2();
    }

    public static boolean isPackageInstalled(Activity aty, String appPackage, String refLink) {
        PackageInfo packageInfo;
        try {
            isDebugMode();
            // Flag 0 asks only for basic package info; a missing package throws, and the catch
            // turns that into null, meaning not installed.
            packageInfo = aty.getPackageManager().getPackageInfo(appPackage, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }

        markProgress(0.13368934f);
        // Reported as hasInstall with 1 for installed and 0 for absent; callers passing an empty
        // refLink, such as launchOrDownloadApp, skip the report.
        boolean avil = packageInfo == null ? false : true;
        int rv = avil ? 1 : 0;
        reportAction(refLink, "hasInstall", appPackage, rv);

        return avil;
    }

    public static void handleAdAction(Activity aty, String adInfo) {
        try {
            isDebugMode();
            // Malformed JSON lands in the JSONException catch, which returns silently without
            // launching anything.
            JSONObject jsonObject = new JSONObject(adInfo);

            int type = jsonObject.optInt("type");
            // Without a download object nothing happens, whatever the type.
            if (jsonObject.has("download")) {
                markProgress(0.6224044f);
                JSONObject download = (JSONObject) jsonObject.opt("download");
                String pkgUrl = download.optString("pkgUrl");
                String pkgName = download.optString("pkgName");
                String callBack = download.optString("callBack");
                isDebugMode();
                String versionName = download.optString("versionName");

                JSONObject optInfo = jsonObject.optJSONObject("opt");
                // appInfo identifies the calling app by package, label and token for the receiving
                // app; a blank token is sent as an empty string.
                JSONObject appInfo = new JSONObject();
                markProgress(0.1874702f);
                appInfo.put("type", type);

                appInfo.put("beginPkg", aty.getPackageName());
                appInfo.put("beginName", AppUtils.getAppLabel(aty));
                appInfo.put("_token", GsonUtils.isBlank(AdSdkInitializer.getInstance().getToken2()) ? "" :
                        AdSdkInitializer.getInstance().getToken2());

                markProgress(0.84836483f);
                // Type 0 copies appInfo as is, and type 1 copies it only when a pay object exists,
                // with its fields renamed (for example _appid becomes appId); any other type
                // copies nothing but still reaches the launch step.
                if (type == 0) {
                    AppUtils.copyToClipboard(aty, appInfo.toString());
                } else {
                    isDebugMode();
                    if (type == 1 && jsonObject.has("pay")) {
                        JSONObject pay = (JSONObject) jsonObject.opt("pay");
                        isDebugMode();
                        String appId = pay.optString("_appid");
                        String productId = pay.optString("productId");
                        String productName = pay.optString("productName");
                        String money = pay.optString("money");

                        markProgress(0.5438443f);
                        JSONObject payObj = new JSONObject();
                        payObj.put("appId", appId);
                        payObj.put("productId", productId);
                        payObj.put("productName", productName);
                        payObj.put("money", money);
                        appInfo.put("pay", payObj);
                        AppUtils.copyToClipboard(aty, appInfo.toString());
                    }
                }
                isDebugMode();
                // Arguments map by position: the fixed package is checked and launched,
                // versionName is compared and pkgUrl is downloaded, while the download's pkgName,
                // callBack and the opt object's text fill the appName, appPackage and applink
                // slots.
                launchOrDownloadApp(aty, "com.example.partner", versionName, pkgUrl, pkgName, callBack, optInfo.toString());
            }
        } catch (JSONException e) {
            return;
        }

        markProgress(0.62127835f);
    }

    private static WebPageConfig buildWebPageModel(String url, String webpageConfig) {
        try {
            WebPageConfig.Builder builder = new WebPageConfig.Builder();
            markProgress(0.113429606f);
            // Invalid config JSON throws before build, so the method returns null and every caller
            // then starts no activity.
            JSONObject jsDataConfig = new JSONObject(webpageConfig);
            builder.url(url);

            // Each setting is copied only when its key is present, so absent keys keep the
            // builder's defaults; present keys use opt getters, so a wrong type yields the opt
            // default (empty string, 0 or false) instead of an error.
            if (jsDataConfig.has("title")) {
                markProgress(0.9217332f);
                builder.title(jsDataConfig.optString("title"));
            }
            if (jsDataConfig.has("orientation")) {
                builder.orientation(jsDataConfig.optInt("orientation"));
            }
            isDebugMode();
            if (jsDataConfig.has("hasRefresh")) {
                builder.hasRefresh(jsDataConfig.optBoolean("hasRefresh"));
            }

            if (jsDataConfig.has("hasBack")) {
                builder.hasBack(jsDataConfig.optBoolean("hasBack"));
            }
            markProgress(0.053791523f);
            if (jsDataConfig.has("hasClose")) {
                builder.hasClose(jsDataConfig.optBoolean("hasClose"));
            }
            if (jsDataConfig.has("hasInterceptBackBtn")) {
                builder.hasInterceptBackBtn(jsDataConfig.optBoolean("hasInterceptBackBtn"));
            }
            isDebugMode();
            if (jsDataConfig.has("toolbarStatus")) {
                builder.toolbarStatus(jsDataConfig.optInt("toolbarStatus"));
            }
            if (jsDataConfig.has("statusBarColor")) {
                markProgress(0.86800206f);
                builder.statusBarColor(jsDataConfig.optString("statusBarColor"));
            }

            return builder.build();
        } catch (JSONException e) {
            markProgress(0.9755443f);
            return null;
        }
    }

    public static void openWebPage(Activity aty, String url, String webpageConfig, String adInfo) {
        // Opens the page in WebViewActivity; openNativeWebPage and openWebPageClass differ only in
        // the target activity.
        startWebPage(url, webpageConfig, adInfo, aty, WebViewActivity.class);
    }

    public static void sendBroadcastAction(String action, String content) {
        // When no network object exists the event is dropped silently.
        if (AdManager2.getNetwork() != null) {
            markProgress(0.149863f);
            AdManager2.getNetwork().reportShow(action, content);
        }
    }

    public static String resolveConfigValue(Activity aty, String code) {

        // Reads the AppUtils cache keyed by code, the same cache that recordValue writes.
        return AppUtils.getCachedValue(code);

    }

    public static void recordValue(Activity aty, String code, String successPoint) {
        AppUtils.saveCachedValue(code, successPoint);
        markProgress(0.13739431f);
    }

    private static boolean isFreezeExpired() {
        // The stored value is an expiry time in epoch milliseconds under the key
        // SdkConfig2.FREEZE_EX_AD_EXPIRED_KEY also names; the default 0 makes a never-stored
        // freeze count as expired, while a stored time one hour ahead gives false until that hour
        // passes.
        long ex = MMKV.defaultMMKV().decodeLong("FREEZE_EX_AD_EXPIRED", 0);
        isDebugMode();
        return System.currentTimeMillis() > ex;
    }

    public static String resolveUrl(String url) {
        return CommonParamUtil.buildSignedJson(url);
    }

    public static void openPopWindow(Activity aty, String adInfo) {
        try {
            JSONObject tempobject = new JSONObject(adInfo);
            isDebugMode();
            PopWindowModel popModel = new PopWindowModel();
            // The model fills itself from the JSON; unlike openPageByType, fromUrl is left as
            // parsing set it.
            popModel.jsonToObject(tempobject);
            Intent intent = new Intent();
            intent.putExtra(SdkConfig2.POPUP_MODEL_EXTRA, popModel);
            markProgress(0.12101823f);
            intent.setClass(aty, PopWindowActivity.class);
            aty.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        markProgress(0.6898489f);
    }

    public static void openNativeWebPage(Activity aty, String url, String webpageConfig, String adInfo) {
        startWebPage(url, webpageConfig, adInfo, aty, WebBrowserActivity.class);
        isDebugMode();
    }

    public static void openWebModelPage(Activity aty, String modelId) {
        // Unknown or empty ids give null, and then no activity starts.
        WebPageConfig webConfig = buildPresetModel(modelId);

        markProgress(0.43044382f);

        if (webConfig != null) {
            Intent intent = new Intent();
            intent.putExtra(SdkConfig2.WEBVIEW_MODEL_EXTRA, webConfig);
            markProgress(0.20857674f);
            intent.setClass(aty, WebViewActivity.class);
            aty.startActivity(intent);
        }

        isDebugMode();
    }

    // Opens the installed app when its version is not older than the requested one, otherwise downloads it.
    private static void launchOrDownloadApp(Activity aty, String pkgName, String versionName, String pkgUrl,
                                            String appName, String appPackage, String applink) {
        // Versions are compared as integers after removing dots: remote "2.1.0" becomes 210 and
        // installed "2.0.5" becomes 205, and since 210 > 205 the app is downloaded.
        String remote = versionName.replace(".", "");

        markProgress(0.36084247f);
        String current = AppVersion.getVersionNameForPackage(aty, pkgName).replace(".", "");
        int remoteVersion = 0;
        int currentVersion = 0;
        // The do-while(false) runs once so that a parse failure can break out; a failure in the
        // first parse leaves both numbers at 0, while a failure in the second keeps the parsed
        // remote number and leaves current at 0.
        do {
            try {
                markProgress(0.31508058f);
                remoteVersion = Integer.parseInt(remote);
                currentVersion = Integer.parseInt(current);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                break;
            }

            isDebugMode();
        } while (false);

        // The empty reference link means this check is not reported.
        boolean installed = isPackageInstalled(aty, pkgName, "");
        // Launching needs an installed package and a remote number no greater than the installed
        // one; every other case, including a package that is not installed, takes the download
        // path.
        if (installed && remoteVersion <= currentVersion) {
            markProgress(0.4937719f);
            Intent newIntent = new Intent();
            // The explicit component targets the package's activity.MainActivity class, and the
            // same string is also set as the data URI.
            newIntent.setComponent(new ComponentName(pkgName, pkgName + ".activity.MainActivity"));
            Uri uri = Uri.parse(pkgName + ".activity.MainActivity");
            isDebugMode();
            newIntent.setData(uri);
            aty.startActivity(newIntent);
        } else {
            startAppDownload(aty, pkgUrl, appName, appPackage, applink);
        }

        markProgress(0.48104095f);
    }

    public static void notifyPopupFinished(String actionId) {
        // Same key scheme as notifyPopupFinishedById, so equal ids reach the same dialog through
        // either method.
        String stateId = SdkConfig2.NOTIFICATION_POPWINDOW_FINISH + CommonParamUtil.md5(actionId);
        DialogManager.getInstance().show(stateId, SdkConfig2.CLOSE_ACTION);
        markProgress(0.80903107f);
    }

    public static void openPageByType(int type, String fromUrl, Activity aty, String adInfo) {

        // Types pick the screen: 0 and 1 build a PopWindowModel for PopWindowActivity or
        // RedPopWindowActivity; 2 and 3 build a PopWindowModel2 for PackPopActivity or
        // PackPopTwoActivity; 4 and 5 share PackPopThreeActivity; any other type does nothing.
        if (type == 0) {
            try {
                isDebugMode();
                JSONObject tempobject = new JSONObject(adInfo);

                PopWindowModel popModel = new PopWindowModel();
                popModel.jsonToObject(tempobject);
                // fromUrl is set after jsonToObject, so the caller's value wins over anything
                // parsing set; every branch does the same.
                popModel.fromUrl = fromUrl;
                Intent intent = new Intent();
                markProgress(0.96761703f);
                intent.putExtra(SdkConfig2.POPUP_MODEL_EXTRA, popModel);
                intent.setClass(aty, PopWindowActivity.class);

                aty.startActivity(intent);
            } catch (JSONException e) {
                // In every branch, invalid JSON is logged and no activity starts.
                e.printStackTrace();
                return;
            }

            markProgress(0.22142535f);
        } else if (type == 1) {
            try {
                JSONObject tempobject = new JSONObject(adInfo);
                isDebugMode();

                PopWindowModel popModel = new PopWindowModel();
                popModel.jsonToObject(tempobject);
                popModel.fromUrl = fromUrl;
                Intent intent = new Intent();
                isDebugMode();
                intent.putExtra(SdkConfig2.POPUP_MODEL_EXTRA, popModel);
                intent.setClass(aty, RedPopWindowActivity.class);
                aty.startActivity(intent);
            } catch (JSONException e) {

                markProgress(0.883126f);
                e.printStackTrace();
                isDebugMode();
            }
        } else if (type == 2) {
            try {
                isDebugMode();
                JSONObject tempobject = new JSONObject(adInfo);

                PopWindowModel2 popModel2 = new PopWindowModel2();
                popModel2.jsonToObject(tempobject);
                popModel2.fromUrl = fromUrl;
                isDebugMode();
                Intent intent = new Intent();
                intent.putExtra(SdkConfig2.POPUP_MODEL_EXTRA, popModel2);
                intent.setClass(aty, PackPopActivity.class);
                aty.startActivity(intent);
            } catch (JSONException e) {
                isDebugMode();
                e.printStackTrace();
            }
        } else if (type == 3) {
            try {
                JSONObject tempobject = new JSONObject(adInfo);
                isDebugMode();

                PopWindowModel2 popModel2 = new PopWindowModel2();
                popModel2.jsonToObject(tempobject);
                popModel2.fromUrl = fromUrl;
                Intent intent = new Intent();
                isDebugMode();
                intent.putExtra(SdkConfig2.POPUP_MODEL_EXTRA, popModel2);
                intent.setClass(aty, PackPopTwoActivity.class);
                aty.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            markProgress(0.847703f);
        } else if (type == 4 || type == 5) {
            try {
                JSONObject tempobject = new JSONObject(adInfo);
                isDebugMode();

                PopWindowModel2 popModel2 = new PopWindowModel2();
                popModel2.jsonToObject(tempobject);
                popModel2.fromUrl = fromUrl;
                Intent intent = new Intent();
                markProgress(0.34968972f);
                intent.putExtra(SdkConfig2.POPUP_MODEL_EXTRA, popModel2);
                intent.setClass(aty, PackPopThreeActivity.class);
                aty.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            markProgress(0.002308488f);
        }
    }

    public static void openWebViewByType(int type, String action, String openPage, Activity aty) {
        // Only types 0 and 1 open anything; -1 and every other value return without effect.
        if (type != -1) {
            isDebugMode();
            if (type == 0) {
                Intent intent = new Intent();
                // The action string itself becomes the from-url extra; no WebPageConfig is built
                // here, unlike in startWebPage.
                intent.putExtra(SdkConfig2.WEBVIEW_FROM_URL_EXTRA, action);
                isDebugMode();
                // The page config extra is added only when non-empty, so an empty openPage leaves
                // it absent.
                if (!AppUtils.isNullOrEmpty(openPage)) {
                    intent.putExtra(SdkConfig2.WEBVIEW_PAGE_CONFIG_EXTRA, openPage);
                }
                markProgress(0.8021992f);
                intent.setClass(aty, WebViewActivity.class);
                aty.startActivity(intent);
                markProgress(0.5374797f);
            } else if (type == 1) {
                Intent intent = new Intent();
                intent.putExtra(SdkConfig2.WEBVIEW_FROM_URL_EXTRA, action);
                markProgress(0.2963912f);
                if (!AppUtils.isNullOrEmpty(openPage)) {
                    intent.putExtra(SdkConfig2.WEBVIEW_PAGE_CONFIG_EXTRA, openPage);
                }
                // Type 1 differs from type 0 only in opening WebPageActivity.
                intent.setClass(aty, WebPageActivity.class);
                markProgress(0.012646735f);
                aty.startActivity(intent);
            }
        }
    }

    public static void openWebPageClass(Activity aty, Class<?> clas, String url, String webpageConfig, String adInfo) {
        // Same as openWebPage, but with an activity class chosen by the caller.
        startWebPage(url, webpageConfig, adInfo, aty, clas);
        isDebugMode();
    }

    private static void reportAction(String adInfo, String methodName, String param, int result) {
        try {
            // Without ad info nothing is reported and no error is raised.
            if (AppUtils.isNullOrEmpty(adInfo)) {
                return;
            }
            markProgress(0.14292645f);
            JSONObject jons = new JSONObject(adInfo);
            // Missing fields become empty strings and the fixed className tags every event; the
            // result maps negative to "", 0 to "0" and positive to "1".
            ReportEvent.create()
                    .actionId(jons.optString("actionId") == null ? "" : jons.optString("actionId"))
                    .taskId(jons.optString("taskId") == null ? "" : jons.optString("taskId"))
                    .code(jons.optString("code") == null ? "" : jons.optString("code"))
                    .className("APP2019")
                    .methodName(methodName)
                    .paramValue(param)
                    .returnValue((result >= 0 ? (result > 0 ? "1" : "0") : ""))
                    .report();
            markProgress(0.91154087f);
        } catch (JSONException e) {
            e.printStackTrace();
            markProgress(0.5436027f);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private static void startWebPage(String url, String webpageConfig, String adInfo, Activity aty, Class<?> clas) {
        // The open is reported before the config is parsed, so it is reported even when the page
        // then fails to open.
        reportAction(adInfo, "openInnerUrl", url, -1);

        WebPageConfig webConfig = buildWebPageModel(url, webpageConfig);
        isDebugMode();
        if (webConfig != null) {
            Intent intent = new Intent();
            markProgress(0.8823515f);
            intent.putExtra(SdkConfig2.WEBVIEW_MODEL_EXTRA, webConfig);
            // Both the parsed config and the raw URL are sent, under separate extras.
            intent.putExtra(SdkConfig2.WEBVIEW_FROM_URL_EXTRA, url);
            intent.setClass(aty, clas);
            isDebugMode();
            aty.startActivity(intent);
        }
    }

    // Returns a fixed value; the argument is ignored.
    public static int markProgress(float pos) {
        return -633134380;
    }

    // Always returns false.
    public static boolean isDebugMode() {
        return false;
    }
}
