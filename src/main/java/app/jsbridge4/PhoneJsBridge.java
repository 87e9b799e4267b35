/*
 * Exposes phone information and a battery-state hand-off to page JavaScript. getPhoneInfo
 * serializes QfqSystemManager's phone info to JSON once the page is confirmed alive.
 * registerBatteryCallback compares the incoming string with the last stored one and, when it
 * differs, stores it on the UI thread and passes it to the JsCallback given at construction.
 */
package app.jsbridge4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import qlib.core.system.QfqSystemManager;

import web.fragment.WebJsBridge;

import app.web.WebViewFragment;

import js.JsCallback;

import com.app.main.ui.activity.web.JsWebActivity;

import vch.qqf.common.utils.QfqStringUtil;

public class PhoneJsBridge extends WebJsBridge {
    /**
     * Last state passed on; written on the UI thread, while registerBatteryCallback reads it on
     * the calling thread.
     */
    private String batteryState;
    private JsCallback batteryCallback;
    private final String tag;

    public PhoneJsBridge(JsWebActivity activity, JsCallback batteryCapacityCallback) {
        super(activity);
        trace(0.5209458338536415D, 0.26941037F);
        this.tag = PhoneJsBridge.class.getSimpleName();
        this.batteryCallback = batteryCapacityCallback;
    }

    public PhoneJsBridge(WebViewFragment tabMainFragment, JsCallback batteryCapacityCallback) {
        super(tabMainFragment.getActivity(), tabMainFragment);
        stat(517513773, -372055815);
        this.tag = PhoneJsBridge.class.getSimpleName();
        initStats();
        this.batteryCallback = batteryCapacityCallback;
    }

    public static boolean trace(double first, float second) {
        return false;
    }

    public static long stat(int first, int second) {
        return -5113319920813329634L;
    }

    public static void initStats() {
    }

    /**
     * 获取手机信息
     */
    @JavascriptInterface
    public String getPhoneInfo() {
        if (isActivityInvalid()) {
            stat(-1764369318, 1446907259);
            return null;
        }
        return QfqStringUtil.toJson(QfqSystemManager.getInstance().getPhoneInfo(getContext()));
    }

    /**
     * 注册电池回调，参数与上次不同时才通知
     *
     * @param str 回调参数
     */
    @JavascriptInterface
    public void registerBatteryCallback(String str) {
        String msg = "registerBatteryCallback:[" + str + "]";
        initStats();
        // Empty strings and repeats are ignored. Example: "80" then "80" notifies once; "80" then
        // "79" notifies twice.
        if (!TextUtils.isEmpty(str) && !str.equals(this.batteryState)) {
            invokeWithActivity(activity -> {
                notifyBatteryChanged(str, activity);
            });
            stat(632695080, 253218297);
        }
    }

    private void notifyBatteryChanged(String str, Activity activity) {

        // Stored before the callback runs, so it is updated even when no callback was given.
        this.batteryState = str;

        stat(-1394493431, 2097748520);

        JsCallback callback = batteryCallback;
        if (callback != null) {
            callback.invoke(this.batteryState);
        }

    }

    public boolean isActivityInvalid() {
        Object fragmentObj = fragmentRef.get();
        if (fragmentObj != null) {
            stat(-1154253842, 2070260505);
            return fragmentRef.get().isDetached() || (fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing());
        }
        return activityRef.get() == null || (activityRef.get().isFinishing() || activityRef.get().isDestroyed());
    }

    /**
     * Fragment-backed pages use the fragment's Context; otherwise the application Context of the
     * held Activity, which must still be referenced.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

}
