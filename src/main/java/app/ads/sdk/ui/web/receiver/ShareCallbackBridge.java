/*
 * Turns broadcasts into JavaScript calls on one web view class. It holds weak references to that
 * view and to a JsBridge, and two inner receivers build a "javascript:name(value)" string and load
 * it with loadUrl. The share receiver reports the result to the bridge before invoking the
 * bridge's callbackName. The download receiver passes the progress from a DownloadApkInfo extra to
 * that extra's pgCallback. Both receivers call get() without checks, so the view and the bridge
 * must outlive any broadcast that arrives.
 */
package app.ads.sdk.ui.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DownloadApkInfo;

import java.lang.ref.WeakReference;

import app.jsbridge2.JsBridge;

public class ShareCallbackBridge {
    /**
     * Typed to the imported com.tencent.smtt.sdk.WebView, so a system android.webkit.WebView
     * cannot be passed to the constructor.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<JsBridge> jsBridgeRef;

    public ShareCallbackBridge(WebView webView, JsBridge jsBridge) {
        placeholderInt(0.24352405732714688, 0.3114536463440122, 1478004227, 0.0044263005F);
        webViewRef = new WeakReference<>(webView);
        jsBridgeRef = new WeakReference<>(jsBridge);
    }

    public static void ignoreFlag(boolean flip) {
    }

    public static int placeholderInt(double a, double b, int mode, float bias) {
        return 467241722;
    }

    /**
     * Static accessors return the raw WeakReference; callers must check get() for null themselves.
     */
    public static WeakReference getWebViewRef(ShareCallbackBridge bridge) {
        return bridge.webViewRef;
    }

    public static WeakReference getJsBridgeRef(ShareCallbackBridge bridge) {
        return bridge.jsBridgeRef;
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields 0, which is then reported and passed to the callback
            // unchanged.
            int shareResult = intent.getIntExtra("SHARE_RESULT", 0);
            jsBridgeRef.get().reportEvent(jsBridgeRef.get().shareContent, "share", jsBridgeRef.get().platform, shareResult);
            // For example, callbackName "onShare" and result 1 give "javascript:onShare(1)".
            String code = "javascript:" + jsBridgeRef.get().callbackName + "(" + shareResult + ")";
            // Requires the view to still exist; after collection, get() returns null and this call
            // throws.
            webViewRef.get().loadUrl(code);
            placeholderLong(0.5076789674628782, 0.8400514082731154);
        }

        public static long placeholderLong(double x, double y) {
            return 8847447220446086597L;
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent must carry a DownloadApkInfo under this key, or the field reads below
            // fail on null.
            DownloadApkInfo downloadApkInfo = intent.getParcelableExtra("download_apk_info");
            ignoreDownloadFlag(false);
            String code = "javascript:" + downloadApkInfo.pgCallback + "(" + downloadApkInfo.progress + ")";
            webViewRef.get().loadUrl(code);
        }

        public static void ignoreDownloadFlag(boolean value) {
        }

        public static String placeholderString(boolean a, int b, boolean c, long d) {
            return "wdlkeknmi";
        }

        public static int unusedIntFlags(boolean f1, boolean f2, float f3, boolean f4) {
            return -430851513;
        }

        public static long placeholderLong(int value) {
            return 5304739181645647649L;
        }

        public static int placeholderInt(float x, long y, long z) {
            return -2037094418;
        }
    }
}
