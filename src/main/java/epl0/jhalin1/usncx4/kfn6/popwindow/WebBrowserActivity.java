package epl0.jhalin1.usncx4.kfn6.popwindow;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ad.core.model.WebPageConfig;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.qfq.webview.QfqWebViewFragment;
import app.util2.SdkConfig2;
import cn.talrolor.promotion.R;

/**
 * A web page screen: the QFQ web fragment, given the url and page config the caller put in the
 * intent (the url and config JSON, or a WebPageConfig model). Back walks the page history first.
 */
public class WebBrowserActivity extends AppCompatActivity {

    private QfqWebViewFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id lets the fragment manager add the fragment here and find it again after
        // recreation.
        container.setId(R.id.container);
        setContentView(container);
        // After recreation the fragment manager restores the fragment itself. Adding another would
        // stack a second page.
        if (savedInstanceState == null) {
            fragment = createFragment();
            fragment.setArguments(pageArguments(getIntent()));
            // commitNow adds the fragment before onCreate returns rather than later.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        } else {
            // This may be null if nothing was restored, which is why callers check for null.
            fragment = (QfqWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    /** The fragment this screen shows. */
    protected QfqWebViewFragment createFragment() {
        return new QfqWebViewFragment();
    }

    public QfqWebViewFragment getWebFragment() {
        return fragment;
    }

    /**
     * The intent's extras, with the url and page config JSON taken from a WebPageConfig model
     * where the caller sent one instead.
     */
    static Bundle pageArguments(Intent intent) {
        // A copy, so the fragment's arguments are not the intent's own bundle.
        Bundle args = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
        WebPageConfig model = intent.getParcelableExtra(SdkConfig2.WEBVIEW_MODEL_EXTRA);
        if (model != null) {
            // An explicit url or config extra wins over the model's.
            if (args.getString(SdkConfig2.WEBVIEW_FROM_URL_EXTRA) == null) {
                args.putString(SdkConfig2.WEBVIEW_FROM_URL_EXTRA, model.getUrl());
            }
            if (args.getString(SdkConfig2.WEBVIEW_PAGE_CONFIG_EXTRA) == null) {
                args.putString(SdkConfig2.WEBVIEW_PAGE_CONFIG_EXTRA, toPageConfig(model));
            }
        }
        return args;
    }

    /** The model in the page config JSON form the fragment reads. */
    static String toPageConfig(WebPageConfig model) {
        // The result has the form {"toolbar":{...},"statusbar":{...},"buttonInfo":{...}}. put with
        // a null value leaves that key out.
        JSONObject config = new JSONObject();
        try {
            config.put("toolbar", new JSONObject()
                    .put("title", model.getTitle())
                    .put("toolbarStatus", model.getToolbarStatus()));
            config.put("statusbar", new JSONObject().put("statusbarColor", model.getStatusBarColor()));
            config.put("buttonInfo", new JSONObject()
                    .put("hasBack", model.isHasBack())
                    .put("hasClose", model.isHasClose())
                    .put("hasInterceptBackBtn", model.isHasInterceptBackBtn())
                    .put("hasRefresh", model.isHasRefresh()));
        } catch (JSONException ignored) {
        }
        // On a JSONException, the parts built before it are kept.
        return config.toString();
    }

    @Override
    public void onBackPressed() {
        WebView webView = fragment == null ? null : fragment.getWebView();
        // Back walks the page history first. Only from the first page does it leave the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
