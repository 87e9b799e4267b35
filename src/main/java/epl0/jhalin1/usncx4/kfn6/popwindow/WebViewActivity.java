package epl0.jhalin1.usncx4.kfn6.popwindow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DialogHost;

/**
 * The in-app web page of the QFQ bridges ("openInnerUrl"): its web view and pull-to-refresh for
 * the bridges, and the app-running check a page asks for.
 */
public class WebViewActivity extends WebBrowserActivity {

    public WebView getWebViewInstance() {
        // Null until the fragment exists.
        return getWebFragment() == null ? null : getWebFragment().getWebView();
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return getWebFragment() == null ? null : getWebFragment().getSwipeRefreshLayout();
    }

    public void attachPermissionRequest(DialogHost host) {
        if (getWebFragment() != null) {
            // runOnUiThread runs this at once on the UI thread, and posts it from any other
            // thread.
            runOnUiThread(() -> getWebFragment().setDialogHost(host));
        }
    }
}
