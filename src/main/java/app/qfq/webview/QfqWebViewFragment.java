/*
 * Hosts a web page in the com.tencent.smtt WebView, with a toolbar, pull-to-refresh, a loading GIF
 * and an error view, and exposes two JavaScript bridges named QFQ and QFQ2019. onCreate reads the
 * page config JSON and start URL from saved state or arguments. onCreateView then builds the
 * bridges and views, applies the config, registers local broadcast receivers and dialog listeners,
 * and loads the page once the ad network config is available. The start URL, the referer and the
 * file-chooser callbacks are fields shared by the WebView clients, the activity-result handler and
 * static accessors that let anonymous classes and outside callers reach them. Native code talks
 * back to the page by loading javascript: URLs such as QFQ.onHide() or onShow().
 */
package app.qfq.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.sdk.ad.core.model.PageConfig;
import com.sdk.ad.core.model.UserProfile;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DialogHost;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PullVideo2Model;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PullVideoModel;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.PullVideoDialog;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.PullVideoDialogActivity;
import app.ads.sdk.ui.web.receiver.ReceiverHelper;
import app.ads.sdk.ui.widget.RefreshWebView;
import com.adsdk.core.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.api2.ActivityProvider;

import app.util2.CommonParamUtil;
import util.DialogHostBinder;
import app.util2.SdkConfig2;
import app.util2.AppUtils;
import app.helper.ToastUtils2;

import app.ads.AdManager;
import app.ads.AdManager2;

import host.WebFragmentHost;

import pl.droidsonroids.gif.GifDrawable;

import app.ads.loader.DialogManager;
import loader.WebViewUtils;
import app.ads.loader.LockedHandler;

import app.init.AdSdkInitializer;
import app.jsbridge2.JsBridge;
import app.jsbridge2.WebJsInterface;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements WebFragmentHost, ActivityProvider {

    /**
     * MMKV key under which every non-empty start URL is persisted, so getInitialUrl can reuse it
     * when no page config was supplied.
     */
    private static final String KEY_FROM_URL = "FROM_URL";

    private WebJsInterface jsBridge;

    private JsBridge qfq2019Bridge;



    private ReceiverHelper.DownloadReceiver downloadReceiver;

    private ReceiverHelper.WxShareResultReceiver wxShareReceiver;

    private Activity activity;

    private RelativeLayout toolbarLayout;

    private RefreshWebView webView;

    /**
     * Start URL from arguments, saved state or reloadFromData; when non-empty it is also hashed
     * into pageKey for the dialog listeners.
     */
    private String fromUrl;

    /**
     * Last Referer header seen by shouldInterceptRequest; the smtt client's
     * shouldOverrideUrlLoading sends it back as a "referer" header on in-page navigations.
     */
    private String referer;

    private ImageView refreshView;

    private ImageView backView;

    private ImageView closeView;

    private ImageView loadingView;

    private TextView titleView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private PageConfig pageConfig;

    /**
     * Single-URI callback stored by openFileChooser, pickSingleFile and pickFileWithType; answered
     * and cleared in onActivityResult.
     */
    private ValueCallback<Uri> uploadCallback;

    /**
     * Request code shared by openImagePicker and onActivityResult; only this code is routed to the
     * file-chooser callbacks.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;

    /**
     * Multi-URI callback stored by onShowFileChooser; onActivityResult gives it priority over
     * uploadCallback when both are set.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Runs the loading timeout and the delayed video ad; it is created in onCreateView before
     * initViews, so both uses find it set.
     */
    private LockedHandler delayedTaskRunner;

    private GifDrawable loadingDrawable;

    /**
     * Guards loadPageUrl so the page loads at most once, even if the ad-config callback and the
     * direct path both reach it; reloadFromData clears it to allow a fresh load.
     */
    private boolean pageLoaded;

    private DialogHost dialogHost;

    /**
     * MD5 of fromUrl, set only when fromUrl is non-empty, which is why notifyQfqInBackground
     * checks it for null.
     */
    private String pageKey;

    /**
     * Counts markVisible calls; onShow2 sends onShow() to the page only when this is already
     * positive, and reloadFromData resets it to 0.
     */
    private int visibleCount = 0;
    /**
     * 表示用户是否可见
     */
    private boolean isShown = false;

    /**
     * Binds the views and wires the toolbar buttons, then installs a WebViewClient and a
     * WebChromeClient and finally registers the JS bridges.
     */
    private void initViews(View rootView) {
        toolbarLayout = rootView.findViewById(R.id.toolbar_rl);

        webView = rootView.findViewById(R.id.tbsWebview);
        backView = rootView.findViewById(R.id.back_iv);
        closeView = rootView.findViewById(R.id.close_iv);
        titleView = rootView.findViewById(R.id.title_tv);
        refreshView = rootView.findViewById(R.id.refresh_iv);
        loadingView = rootView.findViewById(R.id.loadingIv);
        swipeRefreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled here; applyPageConfig turns it on only when the config's
        // button info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = rootView.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = rootView.findViewById(R.id.reloadPageBtn);
        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        // On SDK 25 or lower, when the AppUtils OS check passes, a platform android.webkit
        // WebViewClient is set on the WebView read by reflection from a declared field of the
        // RefreshWebView; any reflection failure is swallowed and no custom client is installed.
        // On every other device the smtt client below is used.
        if (AppUtils.getSdkInt() <= 25 && (AppUtils.isVivoOs())) {
            try {
                Field field = webView.getClass().getDeclaredField("g");
                field.setAccessible(true);
                ((WebView) field.get(webView)).setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        updateLoadingView(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }


                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                        // A URL that does not start with "http" (which also covers "https") goes
                        // to the system as an ACTION_VIEW intent, or a toast is shown if no
                        // activity resolves it. Returning true means the WebView itself never
                        // loads such a URL.
                        if (!s.startsWith("http") && !s.startsWith("https")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtils2.showTextToast(activity, "应用未安装");
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        } else {
                            // http(s) URLs are loaded by the fragment's WebView with the captured
                            // referer as an extra header; both branches call loadUrl, and without
                            // a referer the header map is simply empty.
                            HashMap<String, String> extraHeaders = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put("referer", referer);

                                getWebViewOf(QfqWebViewFragment.this).loadUrl(s, extraHeaders);
                            } else {
                                getWebViewOf(QfqWebViewFragment.this).loadUrl(s, extraHeaders);
                            }
                        }
                        return true;
                    }
                });
            } catch (Exception e) {

            }
        } else {
            // In the smtt client, onPageStarted shows the loading GIF and hides the error view,
            // onPageFinished hides the GIF and stops the refresh spinner, and both error callbacks
            // hand the error code and failing URL to showLoadError.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {


                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    updateLoadingView(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }


                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    updateLoadingView(View.VISIBLE);
                    getWebViewOf(QfqWebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }


                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // The request-based overload takes the code and URL from the request objects;
                    // the legacy overload below passes its int code and its last string argument
                    // as the failing URL.
                    getWebViewOf(QfqWebViewFragment.this).showLoadError(getHostActivity(QfqWebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }


                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    getWebViewOf(QfqWebViewFragment.this).showLoadError(getHostActivity(QfqWebViewFragment.this), i, s1);
                }


                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }


                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }


                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    // Every intercepted request is inspected, including subresources, so referer
                    // ends up holding the Referer of the most recent request that carried one; the
                    // key lookup is case-sensitive on "Referer".
                    webResourceRequest.getUrl().toString();
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    if (headers.containsKey("Referer")) {
                        referer = headers.get("Referer");
                    }
                    // Delegating to super lets the WebView fetch the resource normally, so
                    // interception only observes headers.
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }


                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    if (!s.startsWith("http") && !s.startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showTextToast(activity, "应用未安装");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    } else {
                        HashMap<String, String> extraHeaders = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put("referer", referer);

                            webView.loadUrl(s, extraHeaders);
                        } else {
                            webView.loadUrl(s, extraHeaders);
                        }

                    }
                    return true;
                }
            });
        }
        // Every file-chooser entry point stores its callback and opens the gallery picker; the
        // chosen image comes back through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }


            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the callback will be answered later, from
                // handleFileChooserResult.
                filePathCallback = valueCallback;
                QfqWebViewFragment.launchImagePicker(QfqWebViewFragment.this);
                return true;
            }


            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadCallback = valueCallback;
                QfqWebViewFragment.launchImagePicker(QfqWebViewFragment.this);
            }


            // Stores into uploadCallback just as openFileChooser does, so it is answered by the
            // same single-URI branch of onActivityResult.
            public void pickSingleFile(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                QfqWebViewFragment.launchImagePicker(QfqWebViewFragment.this);
            }


            public void pickFileWithType(ValueCallback valueCallback, String s) {
                uploadCallback = valueCallback;
                QfqWebViewFragment.launchImagePicker(QfqWebViewFragment.this);
            }
        });

        // Needs jsBridge and qfq2019Bridge to exist already; onCreateView creates both before
        // calling initViews.
        addJsInterfaces();
    }


    private void openImagePicker() {
        try {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {

        }

    }

    /**
     * 更新加载状态视图
     *
     * @param type 可见性
     */

    private void updateLoadingView(final int type) {
        // Visibility is applied first and read back. Showing lazily decodes the GIF once, starts
        // it, and schedules a hide after 5000 ms whether or not the page has finished; each
        // VISIBLE call schedules another timeout. Any exception is printed and ignored.
        try {
            loadingView.setVisibility(type);
            // The check uses the view's actual visibility rather than type, so both INVISIBLE and
            // GONE take the stop branch.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new GifDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 这里做 5 秒延迟，超时就不在显示 Loading，默认视为加载完毕
                delayedTaskRunner.postDelayed3(new Runnable() {
                    @Override
                    public void run() {
                        // The timed hide is posted back onto the UI thread through the host
                        // activity before it touches the view.
                        getHostActivity(QfqWebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                QfqWebViewFragment.setLoadingViewVisibility(QfqWebViewFragment.this, View.GONE);
                            }
                        });

                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Static accessors like this one let anonymous listeners and outside callers read private
     * fields; this one returns the activity stored in onAttach, which is null before attach.
     */
    public static Activity getHostActivity(QfqWebViewFragment qfqWebViewFragment) {

        return qfqWebViewFragment.activity;
    }

    /**
     * Prefers the URL persisted under FROM_URL. Otherwise it returns SdkConfig2.reloadTestUrl when
     * hostConfig exists and isTest() is true, else SdkConfig2.reloadUrl; for example, no saved URL
     * and a null hostConfig give reloadUrl.
     */
    private String getInitialUrl() {
        String savedUrl = MMKV.defaultMMKV().decodeString(KEY_FROM_URL);
        if (!AppUtils.isNullOrEmpty(savedUrl)) {
            return savedUrl;
        }
        String desp = SdkConfig2.reloadUrl;
        return AdSdkInitializer.getInstance().hostConfig != null && AdSdkInitializer.getInstance().hostConfig.isTest() ? SdkConfig2.reloadTestUrl : desp;
    }


    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWebViewOf(QfqWebViewFragment.this).reload();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the tapped refresh button with the rotate animation, then reloads the
                // current page.
                Animation rotateAnim = AnimationUtils.loadAnimation(getHostActivity(QfqWebViewFragment.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnim);
                getWebViewOf(QfqWebViewFragment.this).reload();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close finishes the whole host activity, not just this fragment.
                getHostActivity(QfqWebViewFragment.this).finish();

            }
        };
    }


    /**
     * If the ad config has not been fetched yet, loading waits for the network callback's
     * onSuccess, and onCallbackFailed loads nothing. Otherwise the page loads at once; pageLoaded
     * prevents a second load if both paths run.
     */
    private void loadConfigThenPage() {
        if (null == AdManager2.getNetwork().getAdConfig()) {
            AdManager2.getNetwork().registerCallback(new AdManager.AdCallback() {
                @Override
                public void onCallbackFailed(String code) {

                }

                @Override
                public void onSuccess(UserProfile userProfile, String adConfigContent) {
                    startLoadingPage(QfqWebViewFragment.this);
                }
            });
        } else {
            loadPageUrl();
        }
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        return rootView;
    }

    /**
     * Both receivers are inner instances of one ReceiverHelper built on the WebView and the
     * QFQ2019 bridge, so this must run after initViews. They are registered with the activity's
     * LocalBroadcastManager and unregistered in onDestroyView.
     */
    private void registerReceivers() {
        ReceiverHelper receiverHelper = new ReceiverHelper(webView, qfq2019Bridge);

        // 2.1 下载广播
        downloadReceiver = receiverHelper.new DownloadReceiver();
        IntentFilter downFilter = new IntentFilter();
        downFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downFilter);

        // 2.2 微信分享广播
        wxShareReceiver = receiverHelper.new WxShareResultReceiver();
        IntentFilter wxfileter = new IntentFilter();
        wxfileter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxfileter);
    }

    /**
     * Registers two DialogManager listeners keyed by pageKey: the plain key forwards a dialog
     * action to QFQ.onDialogButtonClick(action, fromUrl), and the "NOTIFICATION_QFQ_IN_BACKGROUND"
     * key calls QFQ2019.onQFQInBackground(). Nothing is registered when fromUrl is empty.
     */
    private void registerPushListeners() {
        if (!AppUtils.isNullOrEmpty(fromUrl)) {
            pageKey = CommonParamUtil.md5(fromUrl);
            DialogManager.getInstance().register(pageKey, new DialogManager.DialogListener() {
                @Override
                public void onDialogEvent(String action) {
                    getWebViewOf(QfqWebViewFragment.this).loadUrl("javascript:QFQ.onDialogButtonClick('" + action + "','" + getFromUrl(QfqWebViewFragment.this) + "')");
                }
            });
            DialogManager.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + pageKey, new DialogManager.DialogListener() {
                @Override
                public void onDialogEvent(String action) {
                    getWebViewOf(QfqWebViewFragment.this).loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Saved state takes precedence over arguments; without saved state the arguments bundle must
     * be present. A non-empty fromUrl is persisted to MMKV, and pageConfig stays null unless a
     * non-empty JSON string was given, which makes loadPageUrl fall back to getInitialUrl.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String pageConfigString;
        if (null != savedInstanceState) {
            pageConfigString = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigString = args.getString("ext_webView_pageconfig");
            fromUrl = args.getString("ext_webView_from_url");
        }
        if (!AppUtils.isNullOrEmpty(fromUrl)) {
            MMKV.defaultMMKV().encode(KEY_FROM_URL, fromUrl);
        }
        if (!AppUtils.isNullOrEmpty(pageConfigString)) {
            pageConfig = new Gson().fromJson(pageConfigString, PageConfig.class);
        }
    }


    public static void launchImagePicker(QfqWebViewFragment qfqWebViewFragment) {
        qfqWebViewFragment.openImagePicker();
    }

    public static void startLoadingPage(QfqWebViewFragment qfqWebViewFragment) {
        qfqWebViewFragment.loadPageUrl();
    }

    public static ValueCallback setFilePathCallback(QfqWebViewFragment qfqWebViewFragment, ValueCallback valueCallback) {
        qfqWebViewFragment.filePathCallback = valueCallback;
        return valueCallback;
    }

    public static WebJsInterface getJsBridge(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.jsBridge;
    }

    public static String getFromUrl(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.fromUrl;
    }

    /**
     * webview处理图片选择结果
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // 来自FileChooser
        Uri[] results = null;

        // Check that the response is a good one
        if (requestCode == REQUEST_CODE_PICK_IMAGE && this.filePathCallback != null) {
            // A cancelled pick or missing intent leaves results null, which is still delivered,
            // telling the page that nothing was chosen.
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A non-null data string replaces any ClipData array with a single URI. For
                // example, three ClipData items and no data string give three URIs, while a single
                // pick with a data string gives one.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }

            // The callback is cleared after being answered, so the next chooser request starts
            // from a clean state.
            this.filePathCallback.onReceiveValue(results);
            this.filePathCallback = null;
        }
    }

    public static ValueCallback setUploadCallback(QfqWebViewFragment qfqWebViewFragment, ValueCallback valueCallback) {
        qfqWebViewFragment.uploadCallback = valueCallback;
        return valueCallback;
    }

    public static void setLoadingViewVisibility(QfqWebViewFragment qfqWebViewFragment, int visibility) {
        qfqWebViewFragment.updateLoadingView(visibility);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result returns early when no callback is pending. filePathCallback takes
        // priority; otherwise uploadCallback receives data.getData(), or null when the result is
        // not RESULT_OK or carries no data.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (this.uploadCallback == null && filePathCallback == null)
                return;

            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 calls setDialogHost again with the host already stored, binding it
            // once more through DialogHostBinder.
            setDialogHost(dialogHost);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The context is cast to Activity, so attaching to a non-Activity context throws
        // ClassCastException.
        this.activity = (Activity) activity;
    }

    public static SwipeRefreshLayout getSwipeRefresher(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.swipeRefreshLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading arguments here ensures pageConfig and fromUrl are set before onCreateView
        // applies the config and loads the page.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Order matters: the bridges are created before initViews registers them,
        // delayedTaskRunner before any loading GIF is shown, and the views before applyPageConfig
        // and registerReceivers use them.
        qfq2019Bridge = new JsBridge(this);
        jsBridge = new WebJsInterface(this);
        jsBridge.setFragment(this);
        delayedTaskRunner = new LockedHandler();
        View rootView = inflateLayout(inflater);
        initViews(rootView);
        applyPageConfig(pageConfig);
        if (savedInstanceState != null) {
            // When restored from saved state with no token, the activity is finished, but the rest
            // of onCreateView still runs and returns the view.
            if (AdSdkInitializer.getInstance().getToken2() == null) {
                activity.finish();
            }
        }
        registerReceivers();
        registerPushListeners();
        loadConfigThenPage();
        return rootView;
    }

    public static String getReferer(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.referer;
    }

    public static String setReferer(QfqWebViewFragment qfqWebViewFragment, String referer) {
        qfqWebViewFragment.referer = referer;
        return referer;
    }

    @Override
    public void onDestroyView() {
        // Undoes registerReceivers; the fields are nulled so a repeated call skips unregistering.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
            wxShareReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // 1. 告知 QFQ 页面到后台
        notifyQfqInBackground();

        super.onDestroy();
    }

    /**
     * Fires both listener keys registered by registerPushListeners, under the same non-empty
     * fromUrl condition that registered them.
     */
    private void notifyQfqInBackground() {
        if (pageKey != null && !AppUtils.isNullOrEmpty(fromUrl)) {
            DialogManager.getInstance().notifyDialog(pageKey);
            String desp = "NOTIFICATION_QFQ_IN_BACKGROUND" + pageKey;
            DialogManager.getInstance().notifyDialog(desp);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed only after onShow2 has set isShown; nothing in this
        // class sets it back to false.
        if (isShown && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShown && webView != null) {
            webView.onResume();
        }

    }


    /**
     * Does nothing for a null config. Otherwise it sets the status bar and the toolbar's top
     * margin from the cutout helpers, then applies the button info. Exceptions, including a failed
     * FrameLayout params cast, are printed and the remaining steps are skipped.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                applyStatusBar();

                // The toolbar's layout params must be FrameLayout params. The margin is
                // getWindowFlags(activity) when hasCutout(activity) is true, else
                // getCutoutHeight(activity).
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                lp.topMargin = app.ads.util.AdManager.hasCutout(activity) ? app.ads.util.AdManager.getWindowFlags(activity) : app.ads.util.AdManager.getCutoutHeight(activity);
                toolbarLayout.setLayoutParams(lp);
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }

                    if (null == swipeRefreshLayout) {
                        return;
                    }
                    // When enabled, pulling asks the page to refresh itself through
                    // QFQ.pullToRefreshWeb() instead of reloading the WebView directly.
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {

                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                getWebViewOf(QfqWebViewFragment.this).loadUrl("javascript:QFQ.pullToRefreshWeb()");
                            }
                        });
                    } else {

                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void applyStatusBar() {

        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            // Applied only when the config carries status bar info; its isDark flag is passed as
            // the last argument.
            AppUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());

        }
    }

    /**
     * Without a config the URL comes from getInitialUrl; with one, fromUrl is loaded as given.
     * pageLoaded is set afterwards so later calls return early.
     */
    private void loadPageUrl() {
        if (pageLoaded) {
            return;
        }
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(fromUrl);
        }
        pageLoaded = true;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Only notifies the page through QFQ.onHide(); isShown and the WebView's pause state are not
     * changed.
     */
    public void notifyHide() {
        if (webView != null) {
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    @Override
    public Activity getAttachedActivity() {
        return activity;
    }

    /**
     * 在 UI 线程调用页面中的 JS 函数
     *
     * @param function 函数名
     * @param value    参数
     */
    @Override
    public void callJsFunction(String function, int value) {
        // The int is sent as a quoted string, so function "f" with value 3 runs javascript:f('3');
        // this requires an attached activity to reach the UI thread.
        final String script = "javascript:" + function + "('" + value + "')";
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QfqWebViewFragment.this.getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void onShow2() {
        // Only the first call has any effect. It sends onShow() only if markVisible has already
        // run, so for the first visible event the page hears it from whichever of the two runs
        // second.
        if (!isShown) {
            isShown = true;
            if (visibleCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebViewOf(QfqWebViewFragment.this).loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }
    /**
     * 刷新 WebView
     */
    @Override
    public void reloadWebView() {
        WebViewUtils.reload(webView);
    }

    /**
     * 执行 JS
     *
     * @param script
     * @param callback
     */
    @Override
    public void evaluateJs(String script, String callback) {
        WebViewUtils.evaluate(webView, script, callback);
    }

    /**
     * 清理 WebView 缓存
     */
    @Override
    public void clearWebCache() {
        WebViewUtils.clearCache(webView);

    }

    /**
     * 执行加载页面
     *
     * @param url
     * @param pageConfigString
     */
    public void reloadFromData(String url, String pageConfigString) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageConfigString)) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        pageConfig = gson.fromJson(pageConfigString, PageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        // 重新赋值
        visibleCount = 0;
        fromUrl = url;
        MMKV.defaultMMKV().encode(KEY_FROM_URL, fromUrl);
        pageLoaded = false;
        loadPageUrl();
    }

    /**
     * After onShow2, every markVisible call sends onShow() again. For example, markVisible before
     * onShow2 makes the count 1 and sends nothing, onShow2 then sends onShow(), and a later
     * markVisible makes the count 2 and sends it again.
     */
    public void markVisible() {
        visibleCount++;
        com.tencent.smtt.sdk.WebView view = webView;
        if (view != null && isShown && visibleCount > 0) {
            view.loadUrl("javascript:onShow()");
        }
    }

    @Override
    public void showPullVideoDialog(int type, String json) {
        // Type 1 parses a PullVideoModel into PullVideoDialog, and type 2 parses a PullVideo2Model
        // into PullVideoDialogActivity; other types or empty JSON do nothing. After the dialog
        // starts, the QFQ bridge shows the video ad after adConfig.time seconds, so a time of 3
        // gives 3000 ms. Parse or model errors are caught and nothing further happens.
        if (type == 1) {
            if (!AppUtils.isNullOrEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    final PullVideoModel model = new PullVideoModel();
                    model.jsonToObject(object);
                    if (!AppUtils.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", model);
                        intent.setClass(getActivity(), PullVideoDialog.class);
                        startActivity(intent);
                    }
                    // 延迟展示视频广告
                    delayedTaskRunner.postDelayed3(new Runnable() {
                        @Override
                        public void run() {
                            WebJsInterface bridge = getJsBridge(QfqWebViewFragment.this);
                            PullVideoModel.AdConfig adConfig = model.adConfig;
                            bridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, model.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (type == 2 && !AppUtils.isNullOrEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                final PullVideo2Model model = new PullVideo2Model();
                model.jsonToObject(object);
                if (!AppUtils.isNullOrEmpty(json)) {
                    Intent intent = new Intent();
                    intent.putExtra("ext_pull_video_dialog_2_model", model);
                    intent.setClass(getActivity(), PullVideoDialogActivity.class);
                    startActivity(intent);
                }
                // 延迟展示视频广告
                delayedTaskRunner.postDelayed3(new Runnable() {
                    @Override
                    public void run() {
                        WebJsInterface bridge = getJsBridge(QfqWebViewFragment.this);
                        PullVideo2Model.AdConfig adConfig = model.adConfig;
                        bridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                    }
                }, model.adConfig.time * 1000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the host so that request code 17 in onActivityResult can rebind it, and binds it to
     * this fragment.
     */
    public void setDialogHost(DialogHost host) {
        dialogHost = host;
        DialogHostBinder.bind(host, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public static RefreshWebView getWebViewOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.webView;
    }

    /**
     * 将方法添加到 JsInterface
     */
    public void addJsInterfaces() {
        // These names are the globals the page sees; they must match the javascript: calls used
        // elsewhere, such as QFQ.onHide() and QFQ2019.onQFQInBackground().
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(qfq2019Bridge, "QFQ2019");
    }



    private void noopInit() {
    }
    public static String buildTag(String tag, String desc, int id) {
        return "apcejanqfv";
    }
    public static String computeHash(double d) {
        return "hivt";
    }
    public static void noopFloat(float f) {
    }
    public static void noopTrack(double d, long l, boolean b) {
    }
    public static long noopFlag(boolean b, double d, boolean c) {
        return 6935334291949041875L;
    }

    @Override
    public Activity getContainerActivity() {
        return null;
    }

    @Override
    public void handleMessage(String message) {
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }
}
