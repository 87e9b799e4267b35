/*
 * Builds a com.tencent.smtt WebView with JavaScript, DOM storage, file access and wide-viewport
 * loading turned on and zoom turned off, and sends every download URL to FileDownloader. It can be
 * paired with a SwipeRefreshLayout so that pull-to-refresh is enabled only when refreshAtTop is
 * set and the page is scrolled to the very top. The ScrollRefreshable methods load the given
 * string as a URL, and report first posts the call to the view's queue. showLoadError fills the
 * public errorView with an offline message or a load-failure message, but only for failures of the
 * page's original URL.
 */
package app.ads.sdk.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import cn.talrolor.promotion.R;

import app.util2.NetworkUtils;
import app.util2.FileDownloader;

import web.ScrollRefreshable;

@SuppressLint("SetJavaScriptEnabled")
public class RefreshWebView extends WebView implements ScrollRefreshable {
    public NetErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Activity activity;
    private boolean refreshAtTop;

    public RefreshWebView(Context context, AttributeSet attrs) {
        // createCompatContext is static because it has to run before super, where no instance
        // members are available yet.
        super(createCompatContext(context), attrs);
        // getContext() returns the context that was handed to super, and the cast throws
        // ClassCastException if that context is not an Activity.
        activity = (Activity) getContext();
        initSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context), attrs, defStyleAttr);
        activity = (Activity) getContext();
        initSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(
                    String url,
                    String s1,
                    String s2,
                    String s3,
                    long l
            ) {
                // Only the URL is forwarded to the downloader, and the other callback arguments
                // are ignored.
                FileDownloader.download(getContext(), url);
            }
        });
    }

    // vivo 设备在 Android 5.0/5.1 上使用新的配置上下文创建 WebView
    private static Context createCompatContext(Context originContext) {
        Context context = originContext;
        if (isVivoDevice()) {
            // API levels 21 and 22 are Android 5.0 and 5.1. Only on these levels is the context
            // swapped for one built from a fresh, empty Configuration.
            if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
                Configuration configuration = new Configuration();
                context = context.createConfigurationContext(configuration);
            }
        }
        return context;
    }

    /**
     * 初始化
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings setting = getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setAllowFileAccess(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setDomStorageEnabled(true);
        setting.setBuiltInZoomControls(false);
        setting.setSupportZoom(false);
        setting.setDisplayZoomControls(false);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT > 21) {
            setting.setMixedContentMode(1);
        }
        setting.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    private static boolean isVivoDevice() {
        String MANUFACTURER = Build.MANUFACTURER;
        // The name is lowercased before the comparison, so "VIVO" also matches, while a null or
        // empty manufacturer returns false.
        if (MANUFACTURER != null && MANUFACTURER.length() > 0 && MANUFACTURER.toLowerCase().equals("vivo")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout == null) {
            return;
        }

        // A scrollY of 0 means the page is at its top. Any other offset, or refreshAtTop being
        // false, disables the refresh gesture so it does not compete with scrolling the page.
        if (this.getScrollY() == 0 && refreshAtTop) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshAtTop) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.refreshAtTop = refreshAtTop;
        // This sets the initial enabled state at once, and onScrollChanged then updates it on
        // every scroll.
        if (!refreshAtTop) {
            swipeRefreshLayout.setEnabled(false);
        } else {
            swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void report(String adData) {
        // View.post queues loadUrl on the UI thread, so report can be called from other threads.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(adData);
            }
        });
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
    }

    public void showLoadError(Context context, int errorCode, String failingUrl) {
        // TextUtils.equals treats two nulls as equal. Failures for any other URL, such as
        // subresources, are ignored.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // A missing network connection takes priority over the error code. Both branches require
        // errorView to have been assigned beforehand.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText("数据加载失败了~");
        }
    }

}
