/*
 * Hosts a web page and links it to native features: a JavaScript bridge named QFQ_SYSTEM, bind
 * results from StateHolder, banner and feed ad views placed over the page, and battery updates.
 * Every call back into the page goes through evaluateJs. It accepts only javascript: URLs and
 * posts loadUrl to the web view's queue. When the bridge reports a function name, it is stored and
 * a battery callback is registered. Battery data becomes a call to that function while the
 * fragment is visible and is held until it becomes visible otherwise. onDestroy removes the
 * observer, the battery callback and pending handler messages.
 */
package app.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.ads.BannerAd;
import app.ads.NativeAd2;

import web.fragment.CommonWebFragment;

import app.helper.ToastUtils2;

import app.ad.AdInfo;

import app.jsbridge4.PhoneJsBridge;

import annotation.AttrsSource;
import annotation.ContextSource;

import js.JsCallback;

import wechat.StateHolder;

import app.ad.banner.BannerAdView;
import app.ad.banner.FeedAdView;

public class WebViewFragment extends CommonWebFragment {
    /**
     * Set in onCreate, so the selfRef.get() in addJsInterfaces needs onCreate to have run first.
     */
    public WeakReference<WebViewFragment> selfRef;
    public Handler mainHandler;
    private View rootView;
    public FeedAdView feedView;
    public BannerAdView bannerView;
    /**
     * markExiting sets it, exitOnBack clears it and isExiting reads it.
     */
    public boolean exiting;
    /**
     * The page function named through the bridge; notifyBatteryChanged calls it.
     */
    private String jsCallback;
    /**
     * True from the start of bindWechat until a result is reported to the page.
     */
    private boolean binding;
    /**
     * While true, the next bind result only clears this flag and is not reported.
     */
    private boolean waitingForBind;
    /**
     * Every addAdView call locks on this object, so two calls cannot replace the same ad view at
     * once.
     */
    public Object lock = new Object();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTrace();
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @ContextSource LayoutInflater inflater, @Nullable @AttrsSource ViewGroup container, @Nullable @AttrsSource Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Lets the page load file-scheme content.
        getWebView().getSettings().setAllowFileAccess(true);
        logTrace();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops the observer, the battery callback and every pending message on mainHandler so no
        // callback reaches a destroyed fragment.
        StateHolder.getInstance().removeObserver(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        logTrace();

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        // Delivers battery data that came in while the fragment was hidden. notifyBatteryChanged
        // clears the pending value, or stores it again if visible is still false.
        if (visible && pendingBatteryInfo != null) {
            logEvent(0.017611504F, true, true, true);
            notifyBatteryChanged(pendingBatteryInfo);
        }
    }

    /**
     * Calls are ignored while binding is true. Because waitingForBind is set, the first result
     * delivered afterwards is dropped and only the next one is reported.
     */
    public void bindWechat(String callback) {
        if (!binding) {
            logTrace();
            binding = true;
            waitingForBind = true;

            // Drops any observer left from an earlier bind, so only this callback name receives
            // results.
            StateHolder.getInstance().removeObserver(this);
            logTrace();
            // Each result is routed to onWechatBindResult along with the callback name captured
            // here.
            StateHolder.getInstance().observe(this, data -> this.onWechatBindResult(callback, data));
        }
    }

    private void onWechatBindResult(String callback, Boolean data) {
        if (!waitingForBind) {
            if (data) {
                ToastUtils2.showShortToast(this.getContext(), "微信绑定成功");
            }

            // With an empty or "bindWechatResult" callback the page gets 1 or 0. With
            // "afterBindAuthPlatform" it gets "1"/"0" and an empty string. Any other valid name
            // gets the JSON text {"result":"1"} as a string.
            if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
                logTrace();
                evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", data ? 1 : 0));
            } else if ("afterBindAuthPlatform".equals(callback)) {
                evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", data ? "1" : "0", ""));
            } else {
                logTrace();
                JSONObject json = new JSONObject();

                try {
                    json.put("result", data ? "1" : "0");
                } catch (JSONException e) {
                    logEvent(0.38605815F, true, false, true);
                    e.printStackTrace();
                }

                // The name is checked before it is placed into script text. If it is invalid the
                // page is not called, but the observer is still removed and binding is reset
                // below.
                if (isFunctionName(callback)) {
                    // JSONObject.quote turns the JSON text into a JS string literal. For example,
                    // {"result":"1"} becomes "{\"result\":\"1\"}", so the page receives a string
                    // it must parse.
                    evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(json.toString())));
                }
            }

            logTrace();
            // Removing the observer and clearing binding lets the next bindWechat start a fresh
            // cycle.
            StateHolder.getInstance().removeObserver(this);
            binding = false;
        } else {
            logEvent(0.6101037F, false, true, false);
            waitingForBind = false;
        }
    }

    public void addAdView(AdInfo adInfo) {
        synchronized (lock) {
            logTrace();
            ViewGroup viewGroup = null;

            // Ads are added only when the root view is a ViewGroup. Otherwise the call returns and
            // changes nothing.
            if (rootView != null && rootView instanceof ViewGroup) {
                viewGroup = (ViewGroup) rootView;
            }

            if (viewGroup == null) {
                return;
            }

            // Only "banner" and "feed" are handled; any other type does nothing. Each type keeps
            // at most one view. The old view is removed first, and closeAdvert true removes it
            // without adding a new one.
            switch (adInfo.adType) {
                case "banner":
                    logEvent(0.35894358F, true, false, true);

                    if (bannerView != null) {
                        viewGroup.removeView(bannerView);
                        bannerView = null;
                    }

                    logEvent(0.5233201F, true, true, true);

                    if (!adInfo.closeAdvert) {
                        bannerView = new BannerAdView(getActivity(), adInfo);
                        bannerView.setListen(new BannerAd.BannerListener() {
                            @Override
                            public void onAdShow() {
                                // The size is read from a later post on the view's queue rather
                                // than inside the show callback, so the view has had a chance to
                                // be laid out.
                                bannerView.post(() -> positionAd(adInfo));
                            }

                            private void positionAd(AdInfo adInfo) {
                                // The field is read again because a later addAdView may have
                                // replaced or cleared the view. A null field skips positioning.
                                BannerAdView view = bannerView;
                                if (view == null) {
                                    return;
                                }
                                adInfo.setRealSize(view.getWidth(), view.getHeight());
                                bannerSeed(false, -3221025957131840514L);
                                // adInfo.toString() is placed as the call's argument, so it must
                                // produce valid script text. The page then places the ad using the
                                // real size set just above.
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            // Fixed-value helpers; their results are not used.
                            public static double bannerRatio(int first, int second) {
                                return 0.9484229164092304;
                            }

                            public static long bannerSeed(boolean flag, long value) {
                                return 3401677152001646354L;
                            }

                            public static long bannerStamp(double value) {
                                return 3744932356485860095L;
                            }

                            public static String bannerTag(long value, boolean first, boolean second, float weight) {
                                return "gkbfmqb";
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }
                        });
                        viewGroup.addView(bannerView);
                    }

                    break;

                case "feed":
                    logTrace();

                    if (feedView != null) {
                        viewGroup.removeView(feedView);
                        feedView = null;
                    }

                    logTrace();

                    if (!adInfo.closeAdvert) {
                        feedView = new FeedAdView(getActivity(), adInfo);
                        feedView.setListen(new NativeAd2.NativeListener() {
                            @Override
                            public void onAdShow() {
                                feedView.post(() -> positionAd(adInfo));
                            }

                            private void positionAd(AdInfo adInfo) {
                                // Same re-read of the field as for banners, so a feed view that
                                // has since been removed is not measured.
                                FeedAdView view = feedView;
                                if (view == null) {
                                    return;
                                }
                                adInfo.setRealSize(view.getWidth(), view.getHeight());
                                feedCheck(5071359740221398332L, 0.038995721018438845);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            // Fixed-value helpers; their results are not used.
                            public static void feedIgnore(long value, String text, float weight, boolean flag) {
                            }

                            public static float feedRatio() {
                                return 0.07782978F;
                            }

                            public static boolean feedCheck(long value, double ratio) {
                                return false;
                            }

                            public static void feedSkip(int value, boolean flag, double ratio) {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }
                        });
                        logTrace();
                        viewGroup.addView(feedView);
                    }
            }
        }

        logTrace();
    }

    /**
     * getActivity() must be non-null here, so the fragment has to be attached when this is called.
     */
    public void exitOnBack() {
        exiting = false;
        logEvent(0.2653165F, false, false, false);
        getActivity().onBackPressed();
    }

    public void evaluateJs(String str) {
        // Only javascript: URLs pass. Anything else is ignored, so this method never navigates the
        // page away.
        if (!TextUtils.isEmpty(str) && str.startsWith("javascript:")) {
            WebView webView = getWebView();
            logEvent(0.86110795F, true, true, true);

            if (webView != null) {
                // Posting lets callers that are not on the web view's thread use this method, such
                // as the bridge callback and ad listeners.
                webView.post(() -> webView.loadUrl(str));
            }
        } else {
            logTrace();
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Page script reaches the bridge under the name QFQ_SYSTEM.
        getWebView().addJavascriptInterface(new PhoneJsBridge(selfRef.get(), new JsCallback() {
            @Override
            public void onCallback(String function) {
                setJsCallback(WebViewFragment.this, function);
                callbackWeight(2053729094);
                // Keeping the callback in the field lets onDestroy unregister it.
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback = info -> dispatchBatteryInfo(WebViewFragment.this, info));
            }

            // Fixed-value helpers; their results are not used.
            public static double callbackWeight(int value) {
                return 0.2798620850824929;
            }

            public static double callbackFactor(int value) {
                return 0.33262337731372416;
            }

            public static void callbackIgnore(float weight, double ratio, int value, boolean flag) {
            }

            public static void callbackSkip(long value, boolean flag, float first, float second) {
            }

            public static double callbackMix(int first, int second, long third, long fourth) {
                return 0.8412313255609388;
            }
        }), "QFQ_SYSTEM");
    }

    public boolean isExiting() {
        return exiting;
    }

    public void markExiting() {
        exiting = true;
        logEvent(0.053186536F, true, false, true);
    }

    private QfqBatteryInfo pendingBatteryInfo;
    private QfqSystemManager.BatteryCallback batteryCallback;

    private void notifyBatteryChanged(QfqBatteryInfo info) {
        // While hidden, only the latest info is kept; an earlier pending value is overwritten.
        if (!visible) {
            pendingBatteryInfo = info;
            return;
        }

        logTrace();
        pendingBatteryInfo = null;
        String function = jsCallback;
        // An unset or invalid function name drops the update.
        if (!isFunctionName(function)) {
            return;
        }
        // Example: function onBattery with health 2, temperature 310, voltage 4100, percent 0.5,
        // status 3, technology Li-ion, capacity 4000 and electric 1.25 gives
        // javascript:onBattery(2,310,4100,0.500000,3,"Li-ion",4000,1.3). Each %d argument must be
        // an integral type, or format throws. Technology is placed between the quotes as it is.
        String command = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                function,
                info.getHealth(),
                info.getTemperature(),
                info.getVoltage(),
                info.getPercent(),
                info.getStatus(),
                info.getTechnology(),
                info.getCapacity(),
                info.getElectric()
        );
        logEvent(0.6066967F, false, true, false);
        evaluateJs(command);
    }

    /**
     * Accepts dotted identifier paths such as app.onResult or $cb. Because split with limit -1
     * keeps empty parts, "a..b", ".a" and "a." are rejected, as is any segment that starts with a
     * digit. Only name-like text therefore reaches the script.
     */
    private static boolean isFunctionName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                // Ignorable characters count as identifier parts for isJavaIdentifierPart, so they
                // are rejected separately.
                if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Stores the function that notifyBatteryChanged will call and returns the name unchanged.
     */
    public static String setJsCallback(WebViewFragment webview, String function) {
        webview.jsCallback = function;
        return function;
    }

    /**
     * Lets the battery lambda registered by the bridge callback reach the private
     * notifyBatteryChanged.
     */
    public static void dispatchBatteryInfo(WebViewFragment webview, QfqBatteryInfo info) {
        webview.notifyBatteryChanged(info);
    }

    // Returns a fixed value and has no side effects.
    public static long logTrace() {
        return -900339221354020336L;
    }

    // Returns a fixed value and has no side effects.
    public static double logEvent(float f1, boolean b1, boolean b2, boolean b3) {
        return 0.6853221433031134;
    }

}
