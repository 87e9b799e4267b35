/*
 * Shows web pages with JavaScript, DOM storage and file access on and zoom off, hands downloads
 * started by a page to FileDownloader, and may swap the context on some older devices before
 * construction. A SwipeRefreshLayout attached through setSwipeRefreshLayout is enabled only while
 * the page is at its top. showLoadError fills the public errorView with an offline or load-failure
 * picture and title, but only for the page's original URL.
 */
package app.ads.sdk.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.talrolor.promotion.R;

import app.util2.NetworkUtils;
import app.util2.FileDownloader;

import web.ScrollRefreshable;

public class TbsWebView extends WebView implements ScrollRefreshable {

    public NetErrorView errorView;
    private Activity activity;

    public TbsWebView(Context context, AttributeSet attrs) {
        // The context is chosen before super runs, since the WebView is built from it;
        // getContext() then returns that chosen context.
        super(wrapContextForVivo(context), attrs);
        computeWeight(3808300538811639814L);
        activity = (Activity) getContext();
        applyTuning(0.04113469234205536, false, true);
        configureWebSettings();
    }

    public TbsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContextForVivo(context), attrs, defStyleAttr);
        activity = (Activity) getContext();
        configureWebSettings();
    }

    private void configureWebSettings() {
        WebSettings settings = getSettings();
        applyState(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        computeWeight(-5703093001072198011L);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        applyState(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Mixed content is refused only above API 21; lower levels keep the platform default.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
        applyTuning(0.05940288736012178, true, true);
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is forwarded; the user agent, content disposition, MIME type and
                // length are dropped.
                FileDownloader.download(getContext(), url);
            }
        });
    }

    /**
     * For devices matched by isVivoDevice on API 21 or 22, returns a context built from an empty
     * Configuration; every other device gets the given context unchanged.
     */
    private static Context wrapContextForVivo(Context context) {
        if (isVivoDevice()) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt == 21 || sdkInt == 22) {
                applyTuning(0.9343108960436056, true, true);
                return context.createConfigurationContext(new Configuration());
            }
        }
        return context;
    }

    private static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        computeWeight(-416660101840206032L);
        if (manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo")) {
            return true;
        }
        applyState(true);
        return false;
    }

    private SwipeRefreshLayout swipeRefresh;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        applyTuning(0.9217758463110194, false, true);
        if (swipeRefresh == null) return;
        // Refresh is allowed only at scroll offset 0 and only if the caller enabled it; at
        // getScrollY() 120, for example, the layout is disabled.
        if (getScrollY() == 0 && swipeEnabled) {
            swipeRefresh.setEnabled(true);
        } else {
            applyState(true);
            swipeRefresh.setEnabled(false);
        }
    }

    /**
     * swipeRefresh is used at once, so it must not be null; the flag is kept so onScrollChanged
     * can re-enable the layout when the page returns to the top.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefresh, boolean enabled) {
        this.swipeRefresh = swipeRefresh;
        computeWeight(-5343858820672452768L);
        this.swipeEnabled = enabled;
        if (!enabled) {
            swipeRefresh.setEnabled(false);
        } else {
            applyState(true);
            swipeRefresh.setEnabled(true);
        }
    }

    private boolean swipeEnabled;

    @Override
    public void report(final String url) {
        // post runs loadUrl later on the UI thread, so report may be called from any thread,
        // unlike loadPage, which calls loadUrl directly.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
        computeWeight(-6860121871484045506L);
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
        computeWeight(4734732157967553162L);
    }

    public void showLoadError(Context context, int reason, String urlOfError) {
        // Errors for any other URL leave errorView untouched; TextUtils.equals treats two nulls as
        // equal.
        if (!TextUtils.equals(urlOfError, getOriginalUrl())) {
            return;
        }
        computeWeight(773621030040078333L);
        // The offline check wins over the reason code and returns early; errorView and its image
        // and title views must already be set.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            applyState(false);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
            return;
        }
        // Only these four reason codes show the second picture and title; any other code with a
        // working network changes nothing.
        if (reason == -4 || reason == -8 || reason == -6 || reason == -7) {
            errorView.setVisibility(View.VISIBLE);
            applyTuning(0.5051998393727379, true, true);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText("数据加载失败了~");
        }
        applyTuning(0.19148396466885642, false, false);
    }

    public static void applyState(boolean flag) {
    }

    public static double computeWeight(long value) {
        return 0.43237985094397213;
    }

    public static void applyTuning(double value, boolean first, boolean second) {
    }
}
