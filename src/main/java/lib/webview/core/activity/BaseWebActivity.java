package lib.webview.core.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.ad.AdInfo;
import app.jsbridge4.AppJsBridge;
import cn.talrolor.promotion.R;
import js.JsHost;

/**
 * The app's web page screen: the url and page config from the intent ("ext_webView_from_url",
 * "ext_webView_pageconfig": toolbar title and colour, status bar, buttons), a toolbar, and the
 * page's "DRQFQ" bridge (AppJsBridge) with this screen as its host. Back walks the page history.
 * The host calls go to runJavascript, showAdView, bindWechat, markClosing and goBack2, which a
 * subclass overrides for what it adds (ad views, WeChat binding, back handled by the page).
 */
public class BaseWebActivity extends AppCompatActivity implements JsHost {

    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private WebView webView;
    private TextView titleView;
    private boolean fixedTitle;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_web);
        webView = findViewById(R.id.webView);
        titleView = findViewById(R.id.title_tv);
        // JavaScript and DOM storage are on before the bridge and the first load, so the page's
        // scripts and storage work from the start.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any link that is not http(s) returns true, even when no app opens it, so such
                // links never load in this view.
                return openOutside(request.getUrl());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title from the page config stays; otherwise each page's own title replaces it.
                if (!fixedTitle) {
                    titleView.setText(title);
                }
            }
        });
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.close_iv).setOnClickListener(v -> finish());
        findViewById(R.id.refresh_iv).setOnClickListener(v -> webView.reload());
        // Order matters: config, then bridges, then the url, so the page finds DRQFQ on its first
        // load.
        applyPageConfig(getIntent().getStringExtra(EXTRA_PAGE_CONFIG));
        registerJsBridges();
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no url the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Links that are not http(s) go to the app that handles them; false keeps the page here. */
    private boolean openOutside(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * A penetrable status bar hides the toolbar. Missing parts keep the layout's defaults: back
     * shown, close and refresh hidden.
     */
    private void applyPageConfig(String pageConfig) {
        JSONObject config = new JSONObject();
        try {
            if (!TextUtils.isEmpty(pageConfig)) {
                // Invalid JSON leaves the empty config, so every default below applies.
                config = new JSONObject(pageConfig);
            }
        } catch (Exception ignored) {
        }
        JSONObject toolbar = config.optJSONObject("toolbar");
        JSONObject statusbar = config.optJSONObject("statusbar");
        JSONObject buttons = config.optJSONObject("buttonInfo");
        if (statusbar != null && statusbar.optBoolean("isPenetrable")) {
            findViewById(R.id.toolbar_rl).setVisibility(View.GONE);
        }
        if (toolbar != null) {
            String title = toolbar.optString("title");
            // An empty title clears the text and lets the page titles through.
            fixedTitle = !TextUtils.isEmpty(title);
            titleView.setText(title);
            try {
                // A missing or unparsable colour throws here and keeps the layout's background.
                findViewById(R.id.toolbar_rl).setBackgroundColor(Color.parseColor(toolbar.optString("toolbarBgColor")));
            } catch (Exception ignored) {
            }
        }
        // Back is shown unless hasBack is false, even when buttonInfo lacks the key. Close and
        // refresh need an explicit true.
        showButton(R.id.back_iv, buttons == null || buttons.optBoolean("hasBack", true));
        showButton(R.id.close_iv, buttons != null && buttons.optBoolean("hasClose"));
        showButton(R.id.refresh_iv, buttons != null && buttons.optBoolean("hasRefresh"));
    }

    private void showButton(int id, boolean shown) {
        findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public WebView getWebView() {
        return webView;
    }

    /** Adds the page's bridges; a subclass adds its own after calling this. */
    @SuppressLint("AddJavascriptInterface")
    public void registerJsBridges() {
        webView.addJavascriptInterface(new AppJsBridge(this, this) {
        }, "DRQFQ");
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void runJavaScript(String script) {
        runJavascript(script);
    }

    @Override
    public void showAd(AdInfo adInfo) {
        showAdView(adInfo);
    }

    @Override
    public void registerBindWechatListen(String funName) {
        bindWechat(funName);
    }

    @Override
    public void registerOnBackPressedListen() {
        markClosing();
    }

    @Override
    public void onBackPressedFinished() {
        goBack2();
    }

    /** Loads a "javascript:" url in the page, from any thread. */
    public void runJavascript(String js) {
        // Anything not starting with "javascript:" is dropped. post runs the load on the view's
        // thread.
        if (webView != null && !TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            webView.post(() -> webView.loadUrl(js));
        }
    }

    /** This screen places no ad views. */
    public void showAdView(AdInfo adInfo) {
    }

    /** This screen does not wait for a WeChat binding. */
    public void bindWechat(String callback) {
    }

    /** This screen keeps the back key. */
    public void markClosing() {
    }

    public void goBack2() {
        // Back after the page is done with it: the same path as the back key, page history first.
        onBackPressed();
    }
}
