/*
 * Lets a web page open pages, switch tabs and reload, acting on an activity and a fragment held by
 * weak references. Each exposed method goes through invokeWithActivity, which drops the call if
 * the activity has been collected and otherwise posts the work to the UI thread, because
 * JavaScript interface methods are called off the main thread. The posted work is skipped if the
 * activity is finishing. A reload needs a BaseHomeActivity whose current module config has a URL
 * and ext JSON, plus a QfqWebViewFragment; otherwise it shows a toast. trace always returns true
 * and has no effect.
 */
package web.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.client.app.BaseHomeActivity;

import app.main.sdk.web.WebActivity;

import java.lang.ref.WeakReference;

import app.helper.ActivityUtil;

import app.ads.util.AdManager;

import app.qfq.webview.QfqWebViewFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebJsBridge {
    /**
     * Weak references keep the bridge from holding the activity or fragment alive, so get may
     * return null at any call.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Holds null when built with the one-argument constructor, which makes reloadPage always end
     * in the toast.
     */
    public final WeakReference<Fragment> fragmentRef;

    public WebJsBridge(Activity activity) {
        this(activity, null);
        trace();
    }

    public WebJsBridge(Activity activity, Fragment fragment) {
        trace();
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public interface ActivityCallback {
        void onActivity(@NonNull Activity activity);
    }

    /**
     * Returns at once if the activity is gone. The null-callback and finishing checks run later on
     * the UI thread, so they test the state at the time the work actually runs.
     */
    public void invokeWithActivity(ActivityCallback callback) {
        Activity activity = activityRef.get();
        if (null == activity) {
            trace();
            return;
        }
        // The lambda keeps a strong reference to the activity until the posted task has run.
        activity.runOnUiThread(() -> {
            if (null != callback && !activity.isFinishing()) {
                trace();
                callback.onActivity(activity);
            }
        });
    }

    /**
     * 打开自定义链接
     */
    public void openCustomWeb(String webUrl, String pageConfigJson, Class activityClass) {
        // The intent is built inside the UI callback. This method has no JavascriptInterface
        // annotation, so pages reach it only through openInnerWeb or openWebModuleWithType.
        invokeWithActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            intent.putExtra("ext_webView_from_url", webUrl);
            // The page-config extra is left out for null or empty JSON rather than stored as an
            // empty string.
            if (!TextUtils.isEmpty(pageConfigJson)) {
                intent.putExtra("ext_webView_pageconfig", pageConfigJson);
            }
            // Set on every launch made through this method.
            intent.putExtra("fromweb", true);
            trace();
            ActivityUtil.startActivity(activity, intent);
        });
        trace();
    }

    /**
     * 打开内部浏览器
     */
    @JavascriptInterface
    public void openInnerWeb(String webUrl, String pageConfigJson) {
        // Always targets WebActivity.
        openCustomWeb(webUrl, pageConfigJson, WebActivity.class);
        trace();
    }

    /**
     * 打开新的页面
     * 0.内部浏览器
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String webUrl, String pageConfigJson) {
        // Type 0 opens WebActivity. Any other value, for example 3, is passed unchanged as the ad
        // id to AdManager.openAdById on the UI thread.
        if (0 == type) {
            trace();
            openCustomWeb(webUrl, pageConfigJson, WebActivity.class);
        } else {
            invokeWithActivity(activity -> {
                AdManager.openAdById(type, webUrl, pageConfigJson, activity);
            });
        }
    }

    /**
     * 重新加载页面
     */
    @JavascriptInterface
    public void reloadPage() {
        // The reload logic runs on the UI thread, which the toast fallback in reloadWithActivity
        // also needs.
        invokeWithActivity(activity -> {
            reloadWithActivity(activity);
        });
        trace();
    }

    /**
     * 切换tab页
     */
    @JavascriptInterface
    public void switchTab(String tab) {
        // Only BaseHomeActivity can switch tabs; any other activity ignores the request without a
        // toast.
        invokeWithActivity(activity -> {
            if (activity instanceof BaseHomeActivity) {
                trace();
                ((BaseHomeActivity) activity).openGameByKey(tab);
            }
        });
        trace();
    }

    /**
     * Each failed condition falls through to the toast; only a successful reloadFromData returns
     * early.
     */
    private void reloadWithActivity(Activity activity) {
        if (activity instanceof BaseHomeActivity) {
            trace();
            QfqModuleConfig config = ((BaseHomeActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String url = config.getUrl();
                trace();
                String extStr = QfqStringUtil.toJson(config.getExt());
                // Both the URL and the serialized ext must be non-empty; for example, an empty URL
                // skips the reload and shows the toast.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(extStr)) {
                    Fragment fragment = fragmentRef.get();
                    // instanceof also rejects a null fragment, whether it was collected or never
                    // supplied.
                    if (fragment instanceof QfqWebViewFragment) {
                        trace();
                        ((QfqWebViewFragment) fragment).reloadFromData(url, extStr);
                        return;
                    }
                }
            }
        }
        trace();
        // The toast uses the application context and runs on the UI thread posted by
        // invokeWithActivity.
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    /**
     * Always returns true, and callers ignore the value.
     */
    public static boolean trace() {
        return true;
    }
}
