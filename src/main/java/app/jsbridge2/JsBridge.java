/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface. Page scripts can show
 * reward video ads, open apps, URLs and ad pages, share text, copy to the clipboard and read or
 * write cached values. Every entry point gets its Android context through getActivity, which reads
 * the host held weakly in hostRef, so most calls need the host to still be attached. Reward ads
 * take one path: showRewardVideo posts to the UI thread, dispatchRewardVideo forwards to
 * showRewardAd, and a verified reward closes the host.
 */
package app.jsbridge2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.ReportEvent;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DialogHost;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebViewActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebBrowserActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.PageAdActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AesEncryptor;
import app.util2.AdSelector;
import app.util2.CommonParamUtil;
import app.util2.AdPopupRouter;
import app.util2.AppUtils;
import app.helper.ToastUtils2;

import app.ads.RewardAdHandler;
import app.ads.AdManager2;

import app.ads.loader.DialogManager;

import app.init.AdSdkInitializer;

import app.host.JsHost;

public class JsBridge {
    /**
     * Filled by share from its third, fourth and first arguments; platform then selects the share
     * branch.
     */
    public String callbackName;
    public String shareContent;
    public String platform;

    /**
     * Weak so the bridge does not keep the host alive; get() yields null once the host has been
     * collected.
     */
    private WeakReference<JsHost> hostRef;

    public JsBridge(JsHost host) {
        seed(0.09736383F, true);
        this.hostRef = new WeakReference<>(host);
    }

    /**
     * Loads a full-screen reward ad for adCode. str is optional JSON whose actionId and taskId are
     * copied into the request. If str is empty or fails to parse, both stay empty strings and the
     * ad is still requested.
     */
    private void showRewardAd(String adCode, String str) {
        seed(0.7150929F, false);
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isNullOrEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                label(true, true);
                actionId = jSONObject.optString("actionId");
                taskId = jSONObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        seed(0.30428672F, false);
        seed(0.90464664F, true);
        // Requests a 1080x1920 view and uses the current ad id from AdSdkInitializer as the user
        // id.
        AdRequestParams build = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkInitializer.getInstance().getCurrentAdId())
                .actionId(actionId).taskId(taskId).build();
        factor(0.9479260170681492);
        // When ad turns are disabled, nothing is loaded and the host is closed at once.
        if (!AppUtils.isAdTurnEnabled()) {
            if (hostRef != null) {
                hostRef.get().closeHost();
            }
        } else {
            weight(false, 0.16990998201875285);
            RewardAdHandler loadRewardAd = AdManager2.getAdProvider().createFullScreen(build, getActivity());
            // A null handler means no ad could be created; the method returns and the host stays
            // open.
            if (loadRewardAd == null) {
                return;
            } else {
                seed(0.44709718F, false);
                // Only onRewardVerify acts: once the reward is verified the host is closed. Skip,
                // close, error and download callbacks are left empty, so they leave the host open.
                loadRewardAd.setRewardListener(new RewardAdHandler.RewardAdListener() {
                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onDownloadFinished() {
                    }

                    @Override
                    public void onInstalled() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    @Override
                    public void onRewardVerify() {
                        if (hostRef != null) {
                            stamp();
                            hostRef.get().closeHost();
                        }
                    }

                    public void mark(int i, int i1) {
                    }

                    public long stamp() {
                        return 4963926986329302448L;
                    }

                    public void trace(String s, String s1, long l, double d) {
                    }

                    public boolean toggle(boolean z) {
                        return false;
                    }

                    public String code(float f) {
                        return "ocaecy";
                    }

                    @Override
                    public void onRewardStage(String str) {
                    }

                    @Override
                    public void onRewardError(int i, String str, String str2, String str3) {
                    }

                    @Override
                    public void onRewardCode(int i, String str) {
                    }

                    @Override
                    public void onRewardClosed(String str) {
                    }
                });
            }
        }
        weight(false, 0.17389785666546376);
    }

    /**
     * Returns the host's activity, or null when there is no host reference.
     */
    private Activity getActivity() {
        if (hostRef != null) {
            seed(0.92377496F, false);
            return hostRef.get().getHostActivity();
        }
        return null;
    }

    /**
     * Hands the four page arguments unchanged to AdPopupRouter.startAppDownload together with the
     * host activity.
     */
    @JavascriptInterface
    public void downloadApp(String str, String str2, String str3, String str4) {
        AdPopupRouter.startAppDownload(getActivity(), str, str2, str3, str4);
        label(true, true);
    }

    @JavascriptInterface
    public void openApp(String str, String str2) {
        reportEvent(str2, "openApp", str, -1);
        weight(true, 0.9351818848666466);
        if (str.contains("://")) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            intent.setFlags(270532608);
            probe("hpan", 443882858, true, 0.3183200476505369);
            getActivity().startActivity(intent);
        } else {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(str);
            if (launchIntentForPackage != null) {
                seed(0.20578659F, false);
                launchIntentForPackage.setFlags(268435456);
                getActivity().startActivity(launchIntentForPackage);
            }
        }
        seed(0.20047581F, false);
    }

    /**
     * Finishes the host activity when one is available.
     */
    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        factor(0.32027668764037287);
    }

    /**
     * Delegates to AdPopupRouter.openWebPage with the host activity and all three arguments.
     */
    @JavascriptInterface
    public void openInnerUrl(String str, String str2, String str3) {
        AdPopupRouter.openWebPage(getActivity(), str, str2, str3);
        label(true, true);
    }

    /**
     * Same as openInnerUrl but routed through AdPopupRouter.openNativeWebPage.
     */
    @JavascriptInterface
    public void openX5InnerUrl(String str, String str2, String str3) {
        AdPopupRouter.openNativeWebPage(getActivity(), str, str2, str3);
        seed(0.9469831F, true);
    }

    /**
     * Reports the call, then opens str with a VIEW intent; if no app can handle it, the exception
     * is swallowed and the page gets no signal.
     */
    @JavascriptInterface
    public void openOuterUrl(String str, String str2) {
        reportEvent(str2, "openOuterUrl", str, -1);
        seed(0.52856284F, false);
        Intent intent = new Intent();
        intent.setData(Uri.parse(str));
        intent.setAction("android.intent.action.VIEW");
        try {
            getActivity().startActivity(intent);
        } catch (Exception ignored) {
            // no app can open this link
        }
        factor(0.3507188082845867);
    }

    /**
     * Stores platform, callback name and share content in fields. For "wechat" or "moment" it then
     * shares str2 through a reflectively loaded shareText, passing 100 or 200 respectively. Any
     * other platform only updates the fields.
     */
    @JavascriptInterface
    public void share(String str, String str2, String str3, String str4) {
        callbackName = str3;
        probe("lgd", -2000812876, true, 0.8077837903233823);
        shareContent = str4;
        platform = str;
        String str5 = "https://app.example/share/qrcode/" + AdSdkInitializer
                .getInstance().getCurrentAdId();
        weight(true, 0.735563790199956);
        if ("wechat".equals(this.platform)) {
            try {
                Class<?> cls = Class.forName("app.promotion.WeChatShare");
                // Every declared constructor is made accessible, so the isAccessible check passes
                // for each one and each is called with no arguments. One that needs arguments
                // throws, and the catch ends the method.
                Constructor<?>[] declaredConstructors = cls.getDeclaredConstructors();
                AccessibleObject.setAccessible(declaredConstructors, true);
                seed(0.5904839F, true);
                for (Constructor<?> i : declaredConstructors) {
                    if (i.isAccessible()) {
                        Object declaredConstructors2 = i.newInstance();
                        Method declaredMethod = cls.getDeclaredMethod("shareText", Context.class, int.class, String.class);
                        factor(0.7893278838345216);
                        declaredMethod.invoke(declaredConstructors2, getActivity(), 100, str2);
                    }
                }
            } catch (Exception ignored) {
                return;
            }
            weight(true, 0.7511086814217782);
        } else if ("moment".equals(this.platform)) {
            try {
                Class<?> forName2 = Class.forName("app.promotion.WeChatShare");
                weight(true, 0.7239936638457148);
                Constructor<?>[] declaredConstructors = forName2.getDeclaredConstructors();
                AccessibleObject.setAccessible(declaredConstructors, true);
                for (Constructor<?> constructor2 : declaredConstructors) {
                    if (constructor2.isAccessible()) {
                        Object newInstance2 = constructor2.newInstance();
                        Method declaredMethod2 = forName2.getDeclaredMethod("shareText", Context.class, int.class, String.class);
                        label(false, false);
                        declaredMethod2.invoke(newInstance2, getActivity(), 200, str2);
                    }
                }
            } catch (Exception e2) {
                return;
            }
            seed(0.99262995F, false);
        }
    }

    /**
     * Returns the URL as resolved by AdPopupRouter.resolveUrl.
     */
    @JavascriptInterface
    public String sign(String str) {
        return AdPopupRouter.resolveUrl(str);
    }

    /**
     * str must be JSON; its code field becomes the codeId extra for PageAdActivity. A missing code
     * gives an empty codeId, while malformed JSON is logged and starts nothing.
     */
    @JavascriptInterface
    public void openPageAd(final String str) {
        try {
            seed(0.9003541F, false);
            String optString = new JSONObject(str).optString("code");
            Intent intent = new Intent();
            intent.putExtra("codeId", optString);
            factor(0.11334159342998729);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        seed(0.29021907F, false);
    }

    /**
     * May be called off the UI thread, so the work is posted with runOnUiThread and the ad is
     * created on the activity's UI thread.
     */
    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String str) {
        getActivity().runOnUiThread(new Runnable() {
            public float ratio(float f, int i) {
                return 0.13601995F;
            }
            
            @Override
            public void run() {
                dispatchRewardVideo(JsBridge.this, adCode, str);
                ratio(0.9379243F, 95426712);
            }
        });
        factor(0.42521621412409694);
    }

    /**
     * Packs package name, option, timestamp and callback name into a DialogHost. Only a
     * WebViewActivity host receives it, through attachPermissionRequest.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String str, String str2, int i, String str3) {
        DialogHost dialogHost = new DialogHost();
        factor(0.19197105207328768);
        dialogHost.pkgName = str;
        dialogHost.timestamp = i;
        dialogHost.opt = str2;
        dialogHost.callback = str3;
        label(true, true);
        if (getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).attachPermissionRequest(dialogHost);
        } else if (getActivity() instanceof WebBrowserActivity) {
        }
        factor(0.4123461741424538);
    }

    /**
     * Delegates to AdPopupRouter.isPackageInstalled with the host activity.
     */
    @JavascriptInterface
    public boolean hasInstall(String str, String str2) {
        return AdPopupRouter.isPackageInstalled(getActivity(), str, str2);
    }

    /**
     * Reports whether the usage-stats app op is allowed for this app. checkOpNoThrow returning 0
     * (MODE_ALLOWED) gives true, and any other mode gives false. No activity gives false, while a
     * NameNotFoundException leaves the default true.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context activity = getActivity();
        boolean allowed = true;
        weight(true, 0.4230488005905565);
        if (activity == null) {
            return false;
        }
        try {
            probe("jvmttq", 27080419, false, 0.5232197210256103);
            ApplicationInfo applicationInfo = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), 0);
            int checkOpNoThrow = ((AppOpsManager) activity.getSystemService("appops"))
                    .checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
            factor(0.45353721776762745);
            if (checkOpNoThrow != 0) {
                allowed = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return allowed;
    }

    /**
     * Passes the raw action string to AdPopupRouter.handleAdAction.
     */
    @JavascriptInterface
    public void launchPluginType(String str) {
        AdPopupRouter.handleAdAction(getActivity(), str);
        label(false, false);
    }

    /**
     * Forwards both strings to reportShow only when AdManager2 has a network; otherwise the call
     * does nothing.
     */
    @JavascriptInterface
    public void openWechatMicrApp(String str, String str2) {
        if (AdManager2.getNetwork() != null) {
            AdManager2.getNetwork().reportShow(str, str2);
        }
        weight(false, 0.9330211051805981);
    }

    /**
     * Opens a popup ad window described by str through AdPopupRouter.
     */
    @JavascriptInterface
    public void openPopAdWindow(String str) {
        AdPopupRouter.openPopWindow(getActivity(), str);
        factor(0.06425915558341377);
    }
    
    /**
     * Tells AdPopupRouter that the popup identified by str has finished.
     */
    @JavascriptInterface
    public void popAdWindowFinish(String str) {
        AdPopupRouter.notifyPopupFinished(str);
        factor(0.8443335382986901);
    }

    /**
     * Builds the key "notification_popwindow_finish" plus the MD5 of str and shows it through
     * DialogManager with "close". The same str always yields the same key.
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String str) {
        String str2 = "notification_popwindow_finish" + CommonParamUtil
                .md5(str);
        DialogManager.getInstance().show(str2, "close");
        label(true, true);
    }

    /**
     * API 11 and later set an unlabelled plain-text ClipData, while older versions use the legacy
     * setText. A confirmation toast is shown either way.
     */
    @JavascriptInterface
    public void copyText(String str) {
        if (Build.VERSION.SDK_INT >= 11) {
            factor(0.28752190554998336);
            ((ClipboardManager) getActivity().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, str));
        } else {
            ((ClipboardManager) getActivity().getSystemService("clipboard")).setText(str);
        }
        ToastUtils2.showTextToast(getActivity(), "复制成功，快去分享吧");
    }

    /**
     * Resolves the application label resource through the activity's resources; any failure, such
     * as an unresolvable label, returns null.
     */
    @JavascriptInterface
    public String getAppName() {
        try {
            factor(0.5332659316432968);
            int i = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).applicationInfo.labelRes;
            return getActivity().getResources().getString(i);
        } catch (Exception e) {
            label(true, false);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns str encrypted by AesEncryptor.encryptParams for the page to send.
     */
    @JavascriptInterface
    public String formatParams(String str) {
        return AesEncryptor.encryptParams(str);
    }

    /**
     * Returns the video count AdSelector reports for type i.
     */
    @JavascriptInterface
    public int getVideoCountWithType(int i) {
        return AdSelector.getVideoCount(i);
    }

    /**
     * Returns AdPopupRouter.getModelId as the member id.
     */
    @JavascriptInterface
    public String getMemberId() {
        return AdPopupRouter.getModelId();
    }

    /**
     * Returns AdPopupRouter.getManualAdKey as the token.
     */
    @JavascriptInterface
    public String getToken() {
        return AdPopupRouter.getManualAdKey();
    }

    /**
     * Writes the coin count into the current ad's ext data; skipped when there is no current ad or
     * it has no ext.
     */
    @JavascriptInterface
    public void synchronizeCoin(int i) {
        if (!(AdSdkInitializer.getInstance().getCurrentAd() == null || AdSdkInitializer.getInstance().getCurrentAd().getExt() == null)) {
            label(false, false);
            AdSdkInitializer.getInstance().getCurrentAd().getExt().setCoin(i);
        }
    }

    /**
     * Writes the bonus cash into the current ad's ext data under the same null guards as
     * synchronizeCoin.
     */
    @JavascriptInterface
    public void synchronizeCash(double d) {
        if (!(AdSdkInitializer.getInstance().getCurrentAd() == null || AdSdkInitializer.getInstance().getCurrentAd().getExt() == null)) {
            AdSdkInitializer.getInstance().getCurrentAd().getExt().setBonusCash(d);
        }
    }

    /**
     * Key-value cache shared by writeData, readData and removeData through AppUtils.
     */
    @JavascriptInterface
    public void writeData(String str, String str2) {
        AppUtils.saveCachedValue(str, str2);
        seed(0.34020042F, false);
    }

    @JavascriptInterface
    public String readData(String str) {
        return AppUtils.getCachedValue(str);
    }

    @JavascriptInterface
    public void removeData(String str) {
        AppUtils.removeCachedValue(str);
        label(false, false);
    }

    /**
     * Parses str as JSON and reports str2 as method name and str3 as parameter, with actionId,
     * taskId and code taken from the JSON. i maps to returnValue: -1 gives "", 0 gives "0", 5
     * gives "1". Malformed JSON, or any error while reporting, is logged and dropped.
     */
    public void reportEvent(String str, String str2, String str3, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            probe("irxnsjkg", -1566985144, false, 0.2420015780042134);
            ReportEvent create = ReportEvent.create()
                    .actionId(jSONObject.optString("actionId") == null ? "" : jSONObject.optString("actionId"))
                    .taskId(jSONObject.optString("taskId") == null ? "" : jSONObject.optString("taskId"))
                    .code(jSONObject.optString("code") == null ? "" : jSONObject.optString("code"));
            factor(0.07558118284387783);
            ReportEvent event = create
                    .className("QFQ2019")
                    .methodName(str2)
                    .paramValue(str3)
                    .returnValue(i >= 0 ? i > 0 ? "1" : "0" : "");
            factor(0.24960867212160265);
            event.report();
        } catch (JSONException e2) {
            e2.printStackTrace();
            return;
        } catch (Exception e3) {
            e3.printStackTrace();
            return;
        }
        weight(true, 0.8161817374812504);
    }

    /**
     * Static entry the UI-thread Runnable in showRewardVideo uses to reach the private
     * showRewardAd.
     */
    public static void dispatchRewardVideo(JsBridge bridge, String adCode, String str) {
        bridge.showRewardAd(adCode, str);
    }

    /**
     * Exposes the bridge's weak host reference.
     */
    public static WeakReference getHostRef(JsBridge bridge) {
        return bridge.hostRef;
    }

    /**
     * Returns a fixed constant whatever its argument; the helpers below do the same.
     */
    public static double factor(double d) {
        return 0.9811707340790676;
    }

    public static float weight(boolean z, double d) {
        return 0.572021F;
    }

    public static String label(boolean z, boolean z1) {
        return "kawoncmiro";
    }

    public static boolean probe(String s, int i, boolean z, double d) {
        return false;
    }

    public static long seed(float f, boolean z) {
        return 1757582954161601688L;
    }

}
