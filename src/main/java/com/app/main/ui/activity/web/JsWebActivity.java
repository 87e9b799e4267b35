/*
 * Hosts a web page and carries battery readings, WeChat binding results and ad view sizes back to
 * the page's JavaScript. registerJsBridges exposes a bridge named "QFQ_SYSTEM"; when the page
 * registers a callback name, a battery callback is added to the system manager, and each reading
 * goes through sendBatteryInfo, which holds the latest reading while the activity is paused and
 * onResume sends it. showAdView, serialized by a lock, swaps feed or banner ad views into the
 * layout and reports their measured size to the page once shown. All script calls go through
 * runJavascript, which posts loadUrl onto the WebView.
 */
package com.app.main.ui.activity.web;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import lib.webview.core.activity.BaseWebActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.ads.BannerAd;
import app.ads.NativeAd2;

import app.helper.ToastUtils2;

import app.ad.AdInfo;

import app.jsbridge4.PhoneJsBridge;

import js.JsCallback;

import wechat.StateHolder;

import app.ad.banner.BannerAdView;
import app.ad.banner.FeedAdView;
import com.app.main.R;

/**
 * js页面
 */

public class JsWebActivity extends BaseWebActivity {

    private BannerAdView bannerView;
    private FeedAdView feedView;

    /**
     * Held for the whole of showAdView, so two calls cannot remove and add ad views at the same
     * time.
     */
    private Object lock = new Object();

    public Handler handler;
    public WeakReference<JsWebActivity> activityRef;
    /**
     * Only the most recent reading received while paused is kept; later readings overwrite it, and
     * onResume sends it.
     */
    private QfqBatteryInfo pendingBatteryInfo;
    public boolean resumed;
    /**
     * While true, back presses go to the page's onBack() instead of closing; goBack2 clears it to
     * let the base class handle back.
     */
    public boolean closing;

    public boolean isClosing() { return closing; }

    public void markClosing() { closing = true; }
    private String batteryCallbackName;
    private QfqSystemManager.BatteryCallback batteryCallback;

    /**
     * bindRequested makes notifyBindResult swallow the first notification after bindWechat;
     * bindingInProgress blocks a second bind until a result has been passed to the page.
     */
    private boolean bindRequested;
    private boolean bindingInProgress;

    @Override
    public Resources getResources() {
        // 不跟随系统字体缩放
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            final Configuration override = new Configuration();
            override.setToDefaults();
            return createConfigurationContext(override).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (isClosing()) {
                runJavascript("javascript:onBack()");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Handler on the main looper; onDestroy drops every message still queued on it.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) {
            // Allows the WebView to load file URLs.
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        StateHolder.getInstance().removeObserver(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event is consumed (true) so the base class does not also close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isClosing()) {
                runJavascript("javascript:onBack()");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static BannerAdView getBannerView(JsWebActivity a) {
        return a.bannerView;
    }

    public static void dispatchBatteryInfo(JsWebActivity a, QfqBatteryInfo info) {
        a.sendBatteryInfo(info);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;

        // resumed is already true here, so sendBatteryInfo runs the script and clears the pending
        // reading.
        QfqBatteryInfo p = pendingBatteryInfo;

        if (p != null) {
            sendBatteryInfo(p);
        }
    }

    public static FeedAdView getFeedView(JsWebActivity a) {return a.feedView;}

    public static String setBatteryCallback(JsWebActivity a, String name) { a.batteryCallbackName = name; return name; }

    private void sendBatteryInfo(QfqBatteryInfo batteryInfo) {
        // Readings that arrive while paused are parked instead of run against a page that is in
        // the background.
        if (!resumed) {
            pendingBatteryInfo = batteryInfo;
        } else {
            pendingBatteryInfo = null;

            // Locale.ENGLISH keeps a dot as decimal separator. Example: name "onBattery", values
            // 2, 300, 4200, 0.85, 3, "Li-ion", 4000, 1.5 give
            // javascript:onBattery(2,300,4200,0.850000,3,"Li-ion",4000,1.5); %f prints six
            // decimals, %.1f one.
            String script =
                    String.format(
                            Locale.ENGLISH,
                            "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                            batteryCallbackName,
                            batteryInfo.getHealth(),
                            batteryInfo.getTemperature(),
                            batteryInfo.getVoltage(),
                            batteryInfo.getPercent(),
                            batteryInfo.getStatus(),
                            batteryInfo.getTechnology(),
                            batteryInfo.getCapacity(),
                            batteryInfo.getElectric()
                    );

            runJavascript(script);
        }
    }

    // 注册js桥
    @SuppressLint("AddJavascriptInterface")
    @Override
    public void registerJsBridges() {
        super.registerJsBridges();

        // Bridge methods run off the main thread, so the name and callback are stored here and
        // scripts are posted via runJavascript. Each registration overwrites batteryCallback, and
        // onDestroy unregisters only that stored one.
        getWebView().addJavascriptInterface(new PhoneJsBridge(this, new JsCallback() {
            @Override
            public void onRegistered(String registerName) {
                JsWebActivity.setBatteryCallback(JsWebActivity.this, registerName);

                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback = (batteryInfo) -> {
                    JsWebActivity.dispatchBatteryInfo(JsWebActivity.this, batteryInfo);
                });
            }
        }), "QFQ_SYSTEM");

    }

    // 在页面中显示或移除广告视图
    public void showAdView(AdInfo tag) {
        synchronized (lock) {
            // Ads are added to the view with id root, or else to the first child of the content
            // view if it is a ViewGroup; with neither, the call does nothing.
            ViewGroup root = findViewById(R.id.root);

            if (root == null) {
                ViewGroup vg = findViewById(android.R.id.content);

                if (vg.getChildCount() > 0) {
                    View v = vg.getChildAt(0);

                    if (v instanceof ViewGroup) {
                        root = (ViewGroup) v;
                    }
                }
            }

            if (root == null) {
                return;
            }

            // Only "feed" and "banner" are handled; any other type finds the root but changes
            // nothing.
            switch (tag.adType) {
                case "feed":
                    // 信息流广告
                    if (feedView != null) {
                        root.removeView(feedView);
                        feedView = null;
                    }

                    if (!tag.closeAdvert) {
                        feedView = new FeedAdView(activityRef.get(), tag);
                        feedView.setListen(new NativeAd2.NativeListener(){

                            @Override
                            public void onError(int i, String s) {
                            }

                            @Override
                            public void onAdShow() {
                                // Posting defers the size report to a later main-thread pass
                                // instead of reading width and height inside the show callback.
                                feedView.post(() -> applyPosition(tag));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            private void applyPosition(AdInfo adInfo) {
                                // Reads the current field rather than the captured view, so the
                                // report is skipped if the ad was removed meanwhile.
                                FeedAdView view = getFeedView(JsWebActivity.this);
                                if (view == null) {
                                    return;
                                }
                                // 广告视图宽高
                                adInfo.setRealSize(view.getWidth(), view.getHeight());
                                // The page receives adInfo.toString() after setRealSize has
                                // written the measured width and height into it.
                                String script = String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString());
                                runJavascript(script);
                            }
                        });

                        root.addView(feedView);
                    }

                    break;
                case "banner":
                    // banner/feed类广告
                    if (bannerView != null) {
                        root.removeView(bannerView);
                        bannerView = null;
                    }

                    if (!tag.closeAdvert) {
                        bannerView = new BannerAdView(activityRef.get(), tag);
                        bannerView.setListen(new BannerAd.BannerListener() {
                            @Override
                            public void onError(int i, String s) {
                            }

                            private void applyPosition(AdInfo adInfo) {
                                // Same as the feed case: skipped when the banner field has been
                                // cleared.
                                BannerAdView view = getBannerView(JsWebActivity.this);
                                if (view == null) {
                                    return;
                                }
                                // 广告视图宽高
                                adInfo.setRealSize(view.getWidth(), view.getHeight());
                                String script = String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString());
                                runJavascript(script);
                            }

                            @Override
                            public void onAdShow() {
                                // Deferred like the feed report so the banner's size is read on a
                                // later pass.
                                bannerView.post(() -> applyPosition(tag));
                            }

                            @Override
                            public void onAdClosed() {
                            }
                            @Override
                            public void onAdClicked() {
                            }
                        });

                        root.addView(bannerView);
                    }

                    break;
            }
        }
    }


    public void bindWechat(final String callback) {
        // A second call while a bind is pending is ignored, and its callback name is never used.
        if (bindingInProgress) {
            return;
        }
        bindingInProgress = true;
        bindRequested = true;
        // Removing first keeps a single observation, so each result runs notifyBindResult once.
        StateHolder.getInstance().removeObserver(this);
        StateHolder.getInstance().observe(JsWebActivity.this, success -> notifyBindResult(callback, success));
    }

    private void notifyBindResult(String callback, Boolean success) {
        // The first notification after bindWechat is discarded; only the next one reaches the
        // page.
        if (bindRequested) {
            bindRequested = false;
            return;
        }

        // A null result counts as failure everywhere below.
        if (success != null && success) {
            ToastUtils2.showShortToast(getApplicationContext(), "微信绑定成功");
        }

        // Three forms: bindWechatResult(1 or 0), afterBindAuthPlatform("1","") with an empty
        // second argument, or a custom name given a JSON string. Example: callback "onBind" with
        // success gives javascript:onBind("{\"result\":\"1\"}"), so the page gets a string it must
        // parse.
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
                runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success != null && success ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            runJavascript(
                    String.format(
                            Locale.ENGLISH,
                            "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                            success != null && success ? "1" : "0",
                            ""
                    )
            );
        } else {
            JSONObject result = new JSONObject();

            try {
                result.put("result", (success != null && success) ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runJavascript(
                    String.format(
                            Locale.ENGLISH,
                            "javascript:%s(%s)",
                            callback,
                            JSONObject.quote(result.toString())
                    )
            );
        }

        // Cleanup happens only after a result is delivered, which lets a later bindWechat start
        // again.
        StateHolder.getInstance().removeObserver(JsWebActivity.this);
        bindingInProgress = false;

    }


    public void goBack2() {
        // Clearing closing first makes onBackPressed skip the page hook and use the base back
        // handling.
        closing = false;
        onBackPressed();
    }

    public void runJavascript(final String js) {
        // Only javascript: URLs run; empty or other strings are dropped. Posting puts loadUrl on
        // the WebView's thread, whichever thread calls this.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) return;
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(js));
        }
    }
}
