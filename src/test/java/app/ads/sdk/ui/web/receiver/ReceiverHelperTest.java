package app.ads.sdk.ui.web.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.sdk.ad.core.model.UserInfoResponse;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;
import app.jsbridge2.JsBridge;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DownloadApkInfo;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class ReceiverHelperTest {

    @Test
    public void downloadProgressAndShareResultReachThePage() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app1").setChannel("test").setVersion("1.0").build(), null);
        // Marked finished by hand, so the page does not wait for the backend.
        AdSdkInitializer.getInstance().isInitFinish().set(true);
        // A current user has to be in place before the page opens.
        AdSdkInitializer.getInstance().setCurrentAd(new Gson().fromJson(
                "{\"model\":{\"id\":\"u1\",\"time\":\"2024-01-01 00:00:00\"},\"ext\":{\"coin\":5}}", UserInfoResponse.class));
        Intent page = new Intent().putExtra("ext_webView_from_url", "https://page.test/a");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView inner = (WebView) activity.getWebViewInstance().getView();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);

        // The info names the page function onProgress and the progress 40, which reach the page as
        // javascript:onProgress(40).
        broadcasts.sendBroadcast(new Intent("qufenqian.sdk.ad:action_download_broad_cast")
                .putExtra("download_apk_info", new DownloadApkInfo("https://apk.test/a.apk", "a.b", "onProgress", "{}", 40)));
        // LocalBroadcastManager delivers on the main looper, so it is run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onProgress(40)", shadowOf(inner).getLastLoadedUrl());

        ((JsBridge) shadowOf(inner).getJavascriptInterface("QFQ2019")).share("qq", "text", "onShared", "{\"code\":\"s1\"}");
        // The share result 1 is passed to the page as it comes: javascript:onShared(1).
        broadcasts.sendBroadcast(new Intent("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE").putExtra("SHARE_RESULT", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onShared(1)", shadowOf(inner).getLastLoadedUrl());
    }
}
