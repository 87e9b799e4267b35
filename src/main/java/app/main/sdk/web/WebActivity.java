package app.main.sdk.web;

import app.qfq.webview.QfqWebViewFragment;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebBrowserActivity;
import web.fragment.CommonWebFragment;

/**
 * The inner web page that a "DRQFQ" page opens: the common web fragment, which hosts that bridge
 * too.
 */
public class WebActivity extends WebBrowserActivity {

    @Override
    protected QfqWebViewFragment createFragment() {
        // Only the fragment differs from WebBrowserActivity.
        return new CommonWebFragment();
    }
}
