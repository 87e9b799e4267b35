/*
 * Forwards broadcast results into a page's JavaScript. The helper keeps weak references to a web
 * view and a JsBridge, and its two non-static inner receivers build a "javascript:name(value)" URL
 * from the incoming intent and pass it to evaluateScript. DownloadReceiver sends download progress
 * to the callback named in a DownloadApkInfo extra. WxShareResultReceiver first reports a share
 * event through the bridge and then calls the bridge's callbackName. Because the receivers are
 * inner classes, each one belongs to a helper instance and shares its two references.
 */
package app.ads.sdk.ui.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DownloadApkInfo;

import java.lang.ref.WeakReference;

import app.jsbridge2.JsBridge;

public class ReceiverHelper {
    /**
     * Typed as Object so that either supported web view class can be stored. Being weak, it does
     * not keep the view alive, so get() returns null once the view is collected.
     */
    private WeakReference<Object> webViewRef;
    /**
     * Weak like the view reference, so get() returns null once the bridge is gone.
     */
    private WeakReference<JsBridge> jsBridgeRef;

    public ReceiverHelper(Object webView, JsBridge jsBridge) {
        placeholderLong(-2240479049123647899L);
        webViewRef = new WeakReference<>(webView);
        jsBridgeRef = new WeakReference<>(jsBridge);
    }


    public static long placeholderLong(long seed) {
        return -4754130867035226840L;
    }

    // Loads the script into either a system WebView or an X5 WebView
    private void evaluateScript(String script) {
        // A cleared reference gives null, which fails both instanceof checks, so after collection
        // the call does nothing.
        if (webViewRef.get() instanceof WebView) {
            placeholderLong(-884571287957328150L);
            ((WebView) webViewRef.get()).loadUrl(script);
        } else if (webViewRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webViewRef.get()).loadUrl(script);
        }
        placeholderLong(-5679417863128672311L);
    }

    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The sender must put a DownloadApkInfo under this key; if it is missing, the result
            // is null and the field reads below throw a NullPointerException.
            DownloadApkInfo downloadApkInfo = intent.getParcelableExtra("download_apk_info");
            ignoreDownloadPair(0.9388737695429857, 0.9448373988217362);
            // For example, with pgCallback "onProgress" and progress 42 the string is
            // "javascript:onProgress(42)".
            String scriptStr = "javascript:" + downloadApkInfo.pgCallback + "(" + downloadApkInfo.progress + ")";
            evaluateScript(scriptStr);
        }

        public static boolean placeholderBoolean2(String tag, long longVal, double doubleVal, int intVal) {
            return false;
        }

        public static String placeholderString3(boolean flagA, String strA, long longVal, long longB) {
            return "iedxlkkq";
        }

        public static double placeholderDouble(int intVal) {
            return 0.5308529185395428d;
        }

        public static void ignoreDownloadPair(double arg1, double arg2) {
        }

        public static void ignoreUrl(String urlStr) {
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the extra is absent, and that 0 is passed to both the report and
            // the page callback.
            int shareResult = intent.getIntExtra("SHARE_RESULT", 0);
            placeholderBoolean(-6775395901701972208L, -5695202407188447028L);
            // The bridge is fetched through get() for each access and must still be alive, because
            // a cleared reference returns null here.
            jsBridgeRef.get().reportEvent(jsBridgeRef.get().shareContent, "share", jsBridgeRef.get().platform, shareResult);
            String scriptStr = "javascript:" + jsBridgeRef.get().callbackName + "(" + shareResult + ")";
            evaluateScript(scriptStr);
        }

        public static String placeholderString() {
            return "qvyf";
        }

        public static boolean placeholderBoolean(long s1, long s2) {
            return false;
        }

        public static void ignoreShareFlag() {
        }

        public static float unusedFloatValue(boolean x, double y) {
            return 0.3687597f;
        }

        public static String placeholderString2(int a, String b, String c, double d) {
            return "steutfb";
        }
    }

    /**
     * Static entry point that lets other code run a script through a helper's private
     * evaluateScript.
     */
    public static void runScript(ReceiverHelper helper, String script) {
        helper.evaluateScript(script);
    }

    public static WeakReference getJsBridgeRef(ReceiverHelper helper) {
        return helper.jsBridgeRef;
    }
}
