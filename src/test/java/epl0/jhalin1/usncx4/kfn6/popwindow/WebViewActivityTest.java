package epl0.jhalin1.usncx4.kfn6.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.sdk.ad.core.model.UserInfoResponse;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.init.AdSdkInitializer;
import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void opensPageWithToolbarRefreshAndErrorView() {
        // MMKV, the init flag and the current user are all set before the activity is built.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdSdkInitializer.getInstance().isInitFinish().set(true);
        AdSdkInitializer.getInstance().setCurrentAd(new Gson().fromJson(
                "{\"model\":{\"id\":\"u1\",\"time\":\"2024-01-01 00:00:00\"},\"ext\":{\"coin\":5}}", UserInfoResponse.class));
        // hasRefresh shows refresh_iv, and hasPullToRefresh enables the swipe layout checked
        // below.
        Intent intent = new Intent()
                .putExtra("ext_webView_from_url", "https://page.test/a")
                .putExtra("ext_webView_pageconfig", "{\"buttonInfo\":{\"hasRefresh\":true,\"hasPullToRefresh\":true}}");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertNotNull(activity.findViewById(R.id.toolbar_rl));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh_iv).getVisibility());
        assertTrue(activity.getSwipeRefreshLayout().isEnabled());
        android.webkit.WebView inner = (android.webkit.WebView) activity.getWebViewInstance().getView();
        assertEquals("https://page.test/a", shadowOf(inner).getLastLoadedUrl());

        // -6 is WebViewClient.ERROR_CONNECT. A failed load of the page must bring up netErrorView.
        shadowOf(inner).getWebViewClient().onReceivedError(inner, -6, "failed", "https://page.test/a");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.netErrorView).getVisibility());

        // With two history entries, the first back press goes back inside the page and keeps the
        // activity. With one entry left, the second press finishes it.
        shadowOf(inner).pushEntryToHistory("https://page.test/a");
        shadowOf(inner).pushEntryToHistory("https://page.test/b");
        activity.onBackPressed();
        assertEquals(1, shadowOf(inner).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
