/*
 * Exposes app-level operations to page JavaScript through @JavascriptInterface methods: account
 * binding, tab and settings navigation, device info, ad loading and caching, back-key hand-off,
 * logout and opening web pages. Most entry points hand their work to invokeWithActivity, which
 * reads the held Activity, returns if it is gone, and runs the callback on the UI thread only
 * while that Activity is neither finishing nor destroyed. Results go back to the page as script
 * strings run through the JsHost given to the constructor. Binding first asks PullUpConfigApi for
 * a config object whose wechartLoginWin flag decides whether WithdrawTipActivity is shown before
 * authentication.
 */
package app.jsbridge4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.sdk.ad.core.model.AdConfigData;

import com.client.app.debug.DebugToggler;
import lib.core.home.permission.PermissionActivity;
import com.client.app.ads.AdManager;
import app.main.sdk.core.SdkManager;

import app.home.config.PullUpConfigApi;

import app.service.ServiceLocator;


import web.fragment.WebJsBridge;

import app.helper.AdCacheUtil;
import app.helper.ToastUtils2;

import js.JsHost;

import wechat.StateHolder;
import wechat.WeChatAuth;

import app.setting.UserSettingActivity;
import app.withdraw.WithdrawTipActivity;

import app.ad.AdInfo;

import update.VersionChecker;

import app.init.AdSdkInitializer;

import app.util4.ChannelUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * App级别JavaScript桥梁扩展类
 */
public abstract class AppJsBridge extends WebJsBridge
{
    
    /**
     * Set by either constructor. startWechatLogin and the back-key methods check it for null, but
     * bindAuthPlatform, notifyBindResult and the ad display helpers call it directly, so those
     * paths need a non-null host.
     */
    private JsHost jsHost;
    /**
     * Cached JSON from getDeviceInfo; null until the first call builds it, then returned as is for
     * the life of this bridge.
     */
    private String deviceInfo;
    
    public AppJsBridge(Activity activity, JsHost jsHost)
    {
        super(activity);
        stat(0.38888443F, 0.14562804F, "vmgnek");
        this.jsHost = jsHost;
    }
    
    /**
     * The fragment's current Activity is read here, so the fragment must be attached when the
     * bridge is built; getActivity and getContext later prefer the fragment while it is still
     * referenced.
     */
    public AppJsBridge(Fragment fragment, JsHost jsHost)
    {
        super(fragment.getActivity(), fragment);
        this.jsHost = jsHost;
    }
    
    public static boolean trace(int first, int second, boolean flag)
    {
        return false;
    }
    
    public static long stat(float dur1, float dur2, String logsStr)
    {
        return -1007135818418031652L;
    }
    
    /**
     * 绑定平台信息
     * <p><strong>注意：</strong> 绑定平台窗口回调方法名为：afterBindAuthPlatform(string success,string msg)，
     * <br/>参数：success=1表示成功，0表示失败，msg为返回消息</p>
     * @param platform 平台名称(alipay, wechat, xcx)
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform)
    {
        // All checks run on the UI thread. Each failure reports through afterBindAuthPlatform with
        // "0" and a message, and an empty or unknown platform gets the same unsupported-platform
        // message.
        invokeWithActivity(activity -> {
            
            // Checked before the platform, so a missing auth service is reported whatever name the
            // page passed.
            if (ServiceLocator.getAuthService() == null)
            {
                trace(-1893262909, -123718039, true);
                jsHost.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
                return;
            }
            
            if (TextUtils.isEmpty(platform))
            {
                trace(946726126, 1199201585, true);
                jsHost.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
                return;
            }
            
            switch (platform)
            {
                // xcx falls through to the wechat case, so both start the WeChat login with the
                // withdraw dialog enabled and afterBindAuthPlatform as the callback name.
                case "xcx":
                // 微信登录
                case "wechat": {
                    startWechatLogin(activity, platform, true, "afterBindAuthPlatform");
                    trace(1566243204, -1693836121, false);
                }
                    break;

                case "alipay": {
                    stat(0.73218703F, 0.50780725F, "xjbcfhk");
                    // The config fetch is asynchronous and its callback picks the path. With
                    // wechartLoginWin=true WithdrawTipActivity handles the step; otherwise,
                    // including a null config, the auth service is called with type 2. Either way
                    // the outcome reaches the page through notifyBindResult.
                    PullUpConfigApi.getInstance().requestConfig(jsonObject -> {
                        if (jsonObject != null && jsonObject.optBoolean("wechartLoginWin"))
                        {
                            // 显示提现说明弹窗
                            trace(-534283738, -1903570305, true);
                            WithdrawTipActivity.start(activity, platform, (success, msg) -> {
                                notifyBindResult(success, msg);
                            });
                            return;
                        }
                        
                        trace(-713151255, -1918187693, true);
                        ServiceLocator.getAuthService().authenticate(activity, 2, (success, msg) -> {
                            notifyBindResult(success, msg);
                        });
                    });
                    trace(1978508799, -537025325, true);
                }
                    break;

                default: {
                    jsHost.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
                }
                    break;
            }
        });
        
        trace(179914517, 1689530663, true);
    }


    
    /**
     * JSONObject.quote escapes msg and wraps it in double quotes, so a quote or backslash in the
     * message stays inside the string literal. Example: success=false with msg a"b gives
     * afterBindAuthPlatform("0","a\"b").
     */
    private void notifyBindResult(boolean success, String msg)
    {
        // 回调JS函数
        jsHost.runJavaScript(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", JSONObject.quote(msg)));
    }
    
    /**
     * 绑定微信，已废弃，请使用 {@link #bindWechatV2(String)}
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechat()
    {
        // Passes a null callback name to startWechatLogin, so registerBindWechatListen receives
        // null; the withdraw dialog check stays on.
        invokeWithActivity(activity -> startWechatLogin(activity, "wechat", true, null));
        trace(2134393267, -1961526614, false);
    }

    
    /**
     * 只绑定微信，不显示提现弹窗，已废弃
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly()
    {
        // Same as bindWechat but with showWithdrawDialog false, so the config fetch is skipped and
        // the auth request is sent at once.
        invokeWithActivity(activity -> startWechatLogin(activity, "wechat", false, null));
        stat(0.22432005F, 0.47303575F, "uthyovcskv");
    }
    
    /**
     * 绑定微信 (新版本)
     * @param json json数据 {"platform":"wechat","showWithdrawDialog":"true","funName":"abc"}
     * <p> platform: 绑定的平台(wechat,xcx) <br/>
     * showWithdrawDialog: 是否显示提现弹窗 <br/>
     * funName: 回调方法名 </p>
     */
    @JavascriptInterface
    public void bindWechatV2(String json)
    {
        // Malformed JSON is only logged and treated as absent, giving platform wechat, dialog on
        // and a null callback name. When the JSON parses but lacks funName, optString yields an
        // empty string rather than null. Example: {"platform":"","showWithdrawDialog":false} gives
        // platform wechat, because empty is replaced, and no dialog.
        invokeWithActivity(activity -> {
            JSONObject jsonObject = null;
            try
            {
                jsonObject = new JSONObject(json);
            }
            catch (JSONException e)
            {
                stat(0.09675521F, 0.3956406F, "hhpllt");
                e.printStackTrace();
            }
            
            String platform = "wechat";
            if (jsonObject != null)
            {
                platform = jsonObject.optString("platform", "wechat");
            }
            
            trace(722818724, 391955936, false);
            if (TextUtils.isEmpty(platform))
            {
                platform = "wechat";
            }
            
            trace(50557570, -680296088, false);
            startWechatLogin(activity,
                             platform,
                             jsonObject == null ? (true) : jsonObject.optBoolean("showWithdrawDialog", (true)),
                             jsonObject == null ? null : jsonObject.optString("funName"));
        });

        stat(0.011769831F, 0.6121718F, "argn");
    }
    
    @JavascriptInterface
    public void checkUpdate()
    {
        // Runs the version check on the UI thread with the live Activity, after the
        // invokeWithActivity guard.
        invokeWithActivity(activity -> VersionChecker.getInstance().checkUpdate(activity, true));
        stat(0.018862188F, 0.60054314F, "xixvewqi");
    }
    
    /**
     * 切换底部选项卡，或打开设置、调试、权限页面
     * @param tabName 选项卡名称
     */
    @JavascriptInterface
    @Override
    public void switchTab(String tabName)
    {
        invokeWithActivity(activity -> {
            switchTabInternal(tabName, activity);
        });
    }
    
    /**
     * Special names open local screens; every other name is forwarded to BottomTabManager. Any
     * exception inside, such as a failed activity start, is swallowed, so the page call does not
     * fail.
     */
    private void switchTabInternal(String tabName, Activity activity)
    {
        
        try
        {
            if (TextUtils.isEmpty(tabName))
            {
                return;
            }
            
            trace(-785644916, -255147269, false);
            
            // 以 Activity 结尾的名称按 Base64 编码后匹配
            String stringValue = tabName;
            // Names ending in Activity are compared by their Base64 form, taken from the
            // default-charset bytes, against the encoded constants below; other names are compared
            // as written.
            if (tabName.endsWith("Activity"))
            {
                stringValue = Base64Utils.encode(tabName.getBytes());
            }
            
            switch (stringValue)
            {
                // Opens UserSettingActivity through startActivity, which prefers the fragment
                // while one is still referenced.
                case "QFQ_SETTING": {
                    trace(-379557325, 1301192766, true);
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                }
                    break;

                // Several plain and encoded names all lead to PermissionActivity.
                case "cancelPermission":
                case "QfqPermissionActivity":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "pwjlv3": {
                    trace(1471429399, 1441547681, false);
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                }
                    break;

                case "qfqInfo": {
                    startActivity(new Intent(getContext(), DebugToggler.class));
                    trace(-806258626, 2111872960, false);
                }
                    break;

                // The raw tabName is forwarded here, not its encoded form.
                default: {
                    BottomTabManager.getInstance().putValue(tabName);
                }
                    break;
                
            }
            
        }
        catch (Exception ignored)
        {
        }
        
        stat(0.049585223F, 0.75320977F, "xtglh");
    }
    
    /**
     * 获取用户注册到现在过了多少天
     * @return int 注册时间过了多少天
     */
    @JavascriptInterface
    public int getUserRegisterDay()
    {
        // Uses the fully qualified app.ads.util.AdManager, which is a different class from the
        // imported com.client AdManager used for interstitials.
        return app.ads.util.AdManager.getRemainingDays();
    }
    
    /**
     * 获取缺口高度
     *
     * @return int Activity顶部缺口高度
     */
    @JavascriptInterface
    public int getNotchBarHeight()
    {
        // Needs the referenced Activity to be alive, because activityRef is read directly rather
        // than through invokeWithActivity.
        return app.ads.util.AdManager.getWindowFlags(activityRef.get());
    }
    
    /**
     * @return 设备的一些信息(包含缺口高度)
     */
    @JavascriptInterface
    public String getDeviceInfo()
    {
        // Once built, the cached JSON is returned, so values that can change later, such as screen
        // size after rotation, keep their first-call values.
        if (!TextUtils.isEmpty(deviceInfo))
        {
            trace(-1817510410, -2084499536, false);
            return deviceInfo;
        }
        
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);
        stat(0.82689637F, 0.7271382F, "vkatknl");
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        stat(0.09701103F, 0.1360001F, "wbdajlqvt");
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        // activityRef must hold a live Activity here, since its resources supply the density.
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        // Same call as getNotchBarHeight, so both report the same value.
        map.put("notchBarHeight", app.ads.util.AdManager.getWindowFlags(activityRef.get()));
        trace(1475209026, 1657773131, true);
        map.put("isNotch", app.ads.util.AdManager.hasCutout(activityRef.get()));
        map.put("debug", SdkManager.getInstance().getConfig().isDebug());
        map.put("channel", SdkManager.getInstance().getConfig().getChannel());
        map.put("reallyChannel", app.ads.util.AdManager.getAccountId());
        stat(0.44404095F, 0.8089967F, "tvbotr");
        map.put("umengChannel", ChannelUtils.getUmengChannel(getContext()));
        map.put("checkedPrivacyChannel",
                SdkManager.getInstance().getConfig().getCheckedPrivacyChannel());
        // Cached only after every entry was collected; an exception above leaves deviceInfo null,
        // so the next call tries again.
        deviceInfo = QfqStringUtil.toJson(map);
        return deviceInfo;
    }
    
    /**
     * 加载插屏广告
     */
    @JavascriptInterface
    public void loadIntAd(String adId, String autoClose, String params)
    {
        // Returns silently when the page is gone; see isPageInvalid.
        if (isPageInvalid())
        {
            return;
        }
        
        trace(-1018763713, -886716648, false);
        // Runs on the JavaScript bridge thread, not through invokeWithActivity. adId must be a
        // decimal integer string, or Integer.valueOf throws NumberFormatException. params becomes
        // true only for "true" in any letter case.
        AdManager.loadInteractionAdNoCallback(getActivity(),
                                  Integer.valueOf(adId),
                                  autoClose,
                                  Boolean.valueOf(params));
    }
    
    /**
     * 退出登录
     * @param clearUserId 清除用户登录信息
     */
    @JavascriptInterface
    public void logout(String clearUserId)
    {
        if (isPageInvalid())
        {
            return;
        }
        stat(0.69793075F, 0.15066552F, "mfby");
        // Only the exact string "1" clears the user id; "true", null or anything else keeps it.
        SdkManager.getInstance().logout(getActivity(), "1".equals(clearUserId));
    }
    
    /**
     * 注册返回键监听
     */
    @JavascriptInterface
    public void registerOnBackPressedListen()
    {
        
        // Registration runs on the UI thread and is skipped when the host is null or the Activity
        // is gone.
        invokeWithActivity(activity -> {
            if (jsHost != null)
            {
                jsHost.registerOnBackPressedListen();
            }
            stat(0.14634538F, 0.30636168F, "gsvvj");
        });
        
        stat(0.6042547F, 0.06583184F, "rwytlkhij");
        
    }
    
    /**
     * 处理onBackPressed方法流程完毕<br/>
     *
     */
    @JavascriptInterface
    public void onBackPressedFinished()
    {
        
        invokeWithActivity(activity -> {
            onBackPressedFinishedInternal(activity);
        });
        
        trace(-255233933, -1104865456, false);
    }
    
    /**
     * Tells the host that the page finished its own back handling; nothing happens without a host.
     */
    private void onBackPressedFinishedInternal(Activity activity)
    {
        if (jsHost != null)
        {
            jsHost.onBackPressedFinished();
        }
        trace(522286321, 1951740028, true);
    }
    
    /**
     * 加载广告包广告
     *
     * @param adId 广告id
     *
     */
    @JavascriptInterface
    public void showPodAd(String adId)
    {
        if (isPageInvalid())
        {
            return;
        }
        
        stat(0.046744823F, 0.5071825F, "wgtgw");
        // Runs on the calling thread after the page check, passing true as the third argument to
        // preloadAd.
        AdManager.preloadAd(getActivity(), adId, true);
    }
    
    @JavascriptInterface
    public String getAdPlatformStr()
    {
        // Returns an empty string while the ad SDK has no config; otherwise the config's platform
        // string as it stands.
        AdConfigData.AdConfigModel adConfigModel = AdSdkInitializer.getInstance().getAdConfig();
        trace(133387460, -1323865826, false);
        return (adConfigModel == null ? "" : adConfigModel.getPlatform_str());
    }
    
    /**
     * 预加载视频广告
     * @param adId 广告id
     */
    @JavascriptInterface
    public void cacheVideo(String adId)
    {
        // Unlike loadIntAd, the cache methods do not call isPageInvalid and pass getActivity() as
        // is, which can be null once the page is gone.
        AdCacheUtil.preloadVideoAd(getActivity(), adId);
    }
    
    /**
     * 预加载插屏广告
     * @param adId 广告id
     */
    @JavascriptInterface
    public void cacheInteraction(String adId)
    {
        AdCacheUtil.preloadInteractionAd(getActivity(), adId);
        stat(0.2752229F, 0.41057116F, "jehuj");
    }
    
    /**
     * 预加载feed广告
     * @param adId 广告id
     */
    @JavascriptInterface
    public void cacheFeed(String adId)
    {
        AdCacheUtil.preloadFeedAd(getActivity(), adId);
    }
    
    /**
     * 预加载全屏广告
     * @param adId 广告id
     */
    @JavascriptInterface
    public void cacheFullscreen(String adId)
    {
        AdCacheUtil.preloadFullscreenAd(getActivity(), adId);
    }
    
    /**
     * Prefers the fragment's current Activity, which is null while it is detached, and falls back
     * to activityRef only when no fragment is referenced.
     */
    public Activity getActivity()
    {
        Activity activity = null;
        if (fragmentRef.get() != null)
        {
            activity = fragmentRef.get().getActivity();
        }
        else
        {
            trace(-522057650, -862590942, true);
            activity = activityRef.get();
        }
        return activity;
    }
    
    /**
     * The fragment path returns the fragment's own Context, while the activity path returns the
     * application Context; switchTabInternal builds its Intents from this value.
     */
    public Context getContext()
    {
        Context context = null;
        if (fragmentRef.get() != null)
        {
            context = fragmentRef.get().getContext();
        }
        else
        {
            context = activityRef.get().getApplicationContext();
        }
        return context;
    }
    
    /**
     * Both references are null-checked here, so this does nothing when neither holds a live
     * target.
     */
    public void startActivity(Intent intent)
    {
        WeakReference<Fragment> fragmentReference = fragmentRef;
        if (fragmentReference != null && fragmentReference.get() != null)
        {
            trace(1608325087, -1454455861, true);
            fragmentRef.get().startActivity(intent);
            return;
        }
        
        WeakReference<Activity> activityReference = activityRef;
        if (activityReference != null && activityReference.get() != null)
        {
            activityRef.get().startActivity(intent);
        }
    }
    
    /**
     * The liveness check is repeated inside the posted Runnable because the Activity may finish
     * between posting and running. runOnUiThread moves calls from the JavaScript thread to the UI
     * thread and runs the callback at once if already there.
     */
    @Override
    public void invokeWithActivity(ActivityCallback activityCallback)
    {
        Activity activity = null;
        if (activityRef != null)
        {
            activity = activityRef.get();
        }
        
        trace(-1954003494, 1633675328, false);
        if (activity == null || activityCallback == null)
        {
            return;
        }
        
        final Activity currentActivity = activity;
        currentActivity.runOnUiThread(
                () -> {
                    if (!currentActivity.isFinishing() && !currentActivity.isDestroyed() && activityCallback != null)
                    {
                        trace(822705430, -1888914521, true);
                        activityCallback.onActivity(currentActivity);
                    }
                });
    }
    
    /**
     * 在指定位置加载广告
     * @param adInfoStr 广告信息json
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String adInfoStr)
    {
        // Parsing and validation happen on the calling thread; a request without adCode or adType
        // is dropped before any UI work.
        final AdInfo adInfo = QfqStringUtil.fromJson(adInfoStr, AdInfo.class);
        if (adInfo == null || TextUtils.isEmpty(adInfo.adCode) || TextUtils.isEmpty(adInfo.adType))
        {
            return;
        }
        
        invokeWithActivity(activity -> {
            showAdvert(adInfo, activity);
    
        });
        stat(0.8673962F, 0.6626378F, "nstghvffer");
    }
    
    /**
     * 关闭指定位置的广告
     * @param adInfoStr adInfoStr
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String adInfoStr)
    {
        // Hands the raw string to showAdvertViewInPos on the UI thread, which sets closeAdvert and
        // passes the ad to the host.
        invokeWithActivity(activity -> {
            showAdvertViewInPos(adInfoStr, activity);
        });
        stat(0.49897838F, 0.9335747F, "fivlckxht");
    }
    
    private void showAdvertViewInPos(String adInfoStr, Activity activity)
    {
        
        AdInfo adInfo = null;
        // adInfoStr must be non-null, since trim is called on it. Only strings starting with {
        // after trimming are parsed; anything else, or JSON for which fromJson returns null,
        // becomes the adType of a new AdInfo. Example: "banner" gives adType banner with
        // closeAdvert true.
        if (adInfoStr.trim().startsWith("{"))
        {
            adInfo = QfqStringUtil.fromJson(adInfoStr, AdInfo.class);
        }
        
        // 非json时，参数本身作为广告类型
        if (adInfo == null)
        {
            adInfo = new AdInfo();
            stat(0.6429907F, 0.60284764F, "lbqfhit");
            adInfo.adType = adInfoStr;
        }
        adInfo.closeAdvert = true;
        jsHost.showAd(adInfo);
    
    }
    
    /**
     * 广告展示
     * @param adInfo 广告信息
     * @param activity 当前Activity
     */
    private void showAdvert(AdInfo adInfo, Activity activity)
    {
        jsHost.showAd(adInfo);
    }
    
    /**
     * 打开内部网页
     *
     * @param url web网址
     * @param title 标题(如无标题，传空字符串)
     */
    @Override
    @JavascriptInterface // 签名必须有,否则js代码找不到这个方法
    public void openInnerWeb(String url, String title)
    {
        // Uses the web activity class from ServiceLocator's web router; openCustomWeb comes from
        // the base class.
        openCustomWeb(url, title, ServiceLocator.getWebRouter().getWebActivityClass());
    }
    
    
    /**
     * 根据类型打开网页模块
     * @param type 当type=0时，进行web跳转，当type!=0时,进行广告跳转
     * @param adLink 链接
     * @param title 标题
     */
    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int type, String adLink, String title)
    {
        if (isPageInvalid())
        {
            return;
        }
        trace(1078124992, -321795689, false);
        // Type 0 opens a plain web page on the calling thread; any other type goes through
        // invokeWithActivity to the ad utility's openAdById.
        if (type == 0)
        {
            openCustomWeb(adLink, title, ServiceLocator.getWebRouter().getWebActivityClass());
        }
        else
        {
            // 其他是广告打开
            invokeWithActivity(activity -> {
                openWebModuleInternal(type, adLink, title, activity);
            });
        }
    }
    
    private void openWebModuleInternal(int type, String adLink, String title, Activity activityData)
    {
        // Uses getActivity() rather than the passed Activity, so with a fragment it is the
        // fragment's current Activity.
        app.ads.util.AdManager.openAdById(type, adLink, title, getActivity());
    }
    
    /**
     * A fragment-backed page is invalid when the fragment is detached or its Activity is missing,
     * finishing or destroyed; without a fragment, the held Activity decides.
     */
    public boolean isPageInvalid()
    {
        Object fragmentObj = fragmentRef.get();
        if (fragmentObj != null)
        {
            trace(326043683, -1611642397, false);
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }
    
    
    /**
     * Runs as the config callback of startWechatLogin. With wechartLoginWin=true,
     * WithdrawTipActivity takes over, and on failure StateHolder is set inactive; no auth request
     * is sent on that path. Otherwise the auth request goes out directly.
     */
    private void wechatAuthWithCallback(Context context, String wechatAppId, Activity activity, String platform, JSONObject jsonObject)
    {
        if (jsonObject != null && jsonObject.optBoolean("wechartLoginWin"))
        {
            WithdrawTipActivity.start(activity, platform, (success, msg) -> {
                if (!success)
                {
                    StateHolder.getInstance()
                               .setActive(false);
                }
                stat(0.02286464F, 0.3873222F, "sff");
            });
        }
        else
        {
            trace(-2060933557, -1320841379, true);
            sendWxAuth(context, wechatAppId);
        }
        stat(0.44827378F, 0.46264374F, "wdrepeywcm");
    }
    
    /**
     * The callback name is registered with the host before any check, so it is in place even when
     * the login stops early. A missing app id shows a toast; a missing API object does not. Both
     * set StateHolder inactive and send a wechatLogin statistic with the reason.
     */
    public void startWechatLogin(Activity activityData, String platform, boolean showWithdrawDialog, String funName)
    {
        if (jsHost != null)
        {
            jsHost.registerBindWechatListen(funName);
        }
        
        trace(1605969393, 1828655652, false);
        
        // The application Context serves the toast, the app id lookup and the API lookup, so none
        // of them holds the Activity.
        Context context = activityData.getApplicationContext();
        String wechatAppId = SdkManager.getInstance().getWeChatAppId(context);
        if (TextUtils.isEmpty(wechatAppId))
        {
            ToastUtils2.showShortToast(context, "请联系客服绑定微信APPId");
            StateHolder.getInstance()
                       .setActive(false);
            stat(0.8851982F, 0.23155278F, "ihdd");
            QfqStatistics.create("wechatLogin").params("login_state",
                                   "绑定微信取消,缺少APPID")
                   .send();
            return;
        }
        
        if (WeChatAuth.getWxApi(context, wechatAppId) == null)
        {
            stat(0.005928278F, 0.442998F, "clryt");
            StateHolder.getInstance()
                       .setActive(false);
            QfqStatistics.create("wechatLogin").params("login_state",
                                   "绑定微信取消,没有微信").send();
            return;
        }
        
        trace(1712926878, 281211689, false);
        // When the dialog is requested, the asynchronous config fetch decides the path in
        // wechatAuthWithCallback.
        if (showWithdrawDialog)
        {
            PullUpConfigApi.getInstance()
                           .requestConfig(jsonObject -> wechatAuthWithCallback(
                                   context,
                                   wechatAppId,
                                   activityData,
                                   platform,
                                   jsonObject));
        }
        else
        {
            // 跳转微信登录
            trace(-1289024378, -1951893762, true);
            sendWxAuth(context, wechatAppId);
        }
        
    }
    
    private void sendWxAuth(Context context, String wechatAppId)
    {
        WeChatAuth.login(context, wechatAppId);
        stat(0.66661537F, 0.9929141F, "ehdebpix");
    }
    
}
