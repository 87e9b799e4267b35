/*
 * Bridges JavaScript running in a WebView to native features: video and full-screen ads, popups
 * and web modules, toasts and loading indicators, APK installation, pull-to-refresh control and
 * analytics events. Every @JavascriptInterface method can be called from page script, and most
 * reach the host through the weakly held page callback, using its host Activity for UI work and
 * sending ad outcomes back through onAdResult or onClose. Video ads go from showVideoAdWithType to
 * dispatchVideoAd, which on the UI thread picks a rewarded handler (loadAdFromJson) or an
 * interstitial handler (loadPopupAd). A rewarded error starts one follow-up request in requestAd.
 * setFragment must run before stopPullToRefresh, which reads the fragment reference that
 * setFragment sets.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.ads.AdManager2;
import app.ads.FullScreenAd;
import app.ads.RewardAdHandler;
import app.ads.VideoAdHandler;
import app.init.AdSdkInitializer;
import app.loading.LoadingBase;
import app.loading.ProgressLoadingView;
import app.loading.TipLoadingView;
import app.qfq.webview.QfqWebViewFragment;
import app.ads.util.AdManager;
import app.ads.util.SensorsTracker;
import app.util2.AdPopupRouter;
import app.util2.AesEncryptor;
import app.util2.AppUtils;
import app.helper.ToastUtils2;

import ads.api2.InstallCallback;
import ui.notch.WindowMetricsProvider;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.ReportEvent;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PopWindowModel;
import epl0.jhalin1.usncx4.kfn6.popwindow.WebViewActivity;
import epl0.jhalin1.usncx4.kfn6.popwindow.PopWindowActivity;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.AdInteractionActivity;

import app.webpage.WebPageCallback;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJsInterface {
    /**
     * Set only by setFragment and read only by stopPullToRefresh; the other fragment-related
     * methods go through findFragment, which derives the fragment from pageRef instead.
     */
    private WeakReference<QfqWebViewFragment> fragmentRef;
    /**
     * Weak reference to the page given at construction, so the bridge does not keep the page
     * alive; the Activity, readiness, config and every ad result go through it.
     */
    private WeakReference<WebPageCallback> pageRef;

    public WebJsInterface(WebPageCallback page) {
        pageRef = new WeakReference<>(page);
    }

    /**
     * Posts to the UI thread because JavaScript interface calls arrive on a WebView background
     * thread. length selects the ad kind: 4 builds a rewarded ad through loadAdFromJson, 5 builds
     * an interstitial through loadPopupAd, and any other value does nothing. The scene argument is
     * the JSON from which the actionId and taskId are read. If there is no Activity, nothing is
     * dispatched and the page gets no callback.
     */
    private void dispatchVideoAd(int length, String taskId, String scene) {
        if (getActivity3() != null) {
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (length == 4) {
                        loadAdFromJson(taskId, scene);
                    } else if (length == 5) {
                        loadPopupAd(taskId, scene);
                    }
                }
            });
        }
    }

    /**
     * Returns the page cast to QfqWebViewFragment when it is one, and null when it is some other
     * WebPageCallback or pageRef is unset.
     */
    private QfqWebViewFragment findFragment() {
        if (pageRef != null) {
            QfqWebViewFragment fragment = null;
            if (pageRef.get() instanceof QfqWebViewFragment)
                fragment = (QfqWebViewFragment) pageRef.get();
            return fragment;
        }
        return null;
    }

    /**
     * Asks the page for its host Activity on every call instead of caching it; nearly every UI
     * action in this class depends on this value.
     */
    private Activity getActivity3() {
        if (pageRef != null) {
            return pageRef.get().getHostActivity();
        }
        return null;
    }

    // ===============================interface===============================
    @JavascriptInterface
    public static String getConfig() {
        return AdManager.getAdInfo();
    }

    /**
     * Tells the page that script is ready; the call is forwarded as onReady.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (pageRef != null) {
            pageRef.get().onReady();
        }
    }

    /**
     * Forwards length and taskId unchanged to the page's playVideo, so the page handles both the
     * dialog and the playback.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int length, String taskId) {
        if (pageRef != null) {
            pageRef.get().playVideo(length, taskId);
        }
    }

    /**
     * Passes the script's string to the page's setConfig without parsing it.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String weidu) {
        if (pageRef != null) {
            pageRef.get().setConfig(weidu);
        }
    }

    // 是否开启弹层确认开关
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AdPopupRouter.isAdPopEnabled();
    }

    // 格式化参数
    @JavascriptInterface
    public String formatParams(String taskEncoded) {
        // All formatting happens in AesEncryptor; the bridge returns its result to script as-is.
        return AesEncryptor.formatParams(taskEncoded);
    }

    /**
     * getAdTurn and getTurn read two separate AdManager values, getAdTurn and getTurn2.
     */
    @JavascriptInterface
    public int getAdTurn() {
        return AdManager.getAdTurn();
    }

    @JavascriptInterface
    public int getTurn() {
        return AdManager.getTurn2();
    }


    /**
     * When ad turns are enabled, the request goes through dispatchVideoAd, whose listeners later
     * report back through onAdResult or onClose.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int length, String taskId, String scene) {
        if (!AppUtils.isAdTurnEnabled()) {// 未开启时直接回调空结果
            if (pageRef != null) {
                pageRef.get().onAdResult(null, null);
            }
        } else {
            dispatchVideoAd(length, taskId, scene);
        }
    }

    /**
     * Type 1 shows the message as a text toast ("" + msg turns null into the text "null"). Types 2
     * and 3 attach a new ProgressLoadingView to the Activity's content view and pass the type on
     * as its state. Other types are ignored. Each call of type 2 or 3 creates another view rather
     * than reusing an existing one.
     */
    @JavascriptInterface
    public void showToastWithType(int type, String msg) {
        switch (type) {
            case 1:
                ToastUtils2.showTextToast(getActivity3(), "" + msg);
                break;
            case 2:
            case 3:
                // android.R.id.content is the frame that holds the Activity's layout; if it is
                // missing, nothing is shown.
                ViewGroup rootView = (ViewGroup) getActivity3().getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null)
                    return;

                LoadingBase progressLoading = new ProgressLoadingView();
                progressLoading.attachTo(rootView);
                progressLoading.updateState(type);
                break;
        }
    }

    @JavascriptInterface
    public void closeDialog(String payload) {
        // The script's payload is passed on as the id of the popup to finish.
        AdPopupRouter.notifyPopupFinishedById(payload);
    }


    @JavascriptInterface
    public void openDialogWithType(int length, String args1, String args2) {
        // AdPopupRouter decides what to open from length; note that the Activity goes third here
        // and args2 goes last.
        AdPopupRouter.openPageByType(length, args1, getActivity3(), args2);
    }

    /**
     * Overload for script that has no JSON to send; null is passed in the JSON's place.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int length, String url) {
        AdPopupRouter.openWebViewByType(length, url, null, getActivity3());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int length, String url, String jsonStr) {
        AdPopupRouter.openWebViewByType(length, url, jsonStr, getActivity3());
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // On a window with a notch, the notch height is returned in place of the status bar
        // height, so the page can pad its content below either one.
        if (WindowMetricsProvider.getInstance().checkNotch(getActivity3().getWindow())) {
            return WindowMetricsProvider.getInstance().getNotchHeight(getActivity3().getWindow());
        } else {
            return WindowMetricsProvider.getInstance().getStatusBarHeight(getActivity3().getWindow());
        }
    }

    @JavascriptInterface
    public void showLoading(String title, String bottomTip) {
        // Shows the title through the shared TipLoadingView instance; hideLoading removes it from
        // the same Activity.
        TipLoadingView.getInstance().showTip(getActivity3(), title);
    }

    @JavascriptInterface
    public void hideLoading() {
        TipLoadingView.getInstance().hide(getActivity3());
    }

    /**
     * Records the call through reportEvent first; the -1 return value makes that report carry an
     * empty returnValue. The APK is then installed from url. The install context is the current
     * Activity when it is a WebViewActivity and the fragment's Activity otherwise. The result
     * state goes back to script by loading a javascript: URL that calls the named callback with
     * the state as a quoted string: callback "done" with state 1 gives javascript:QFQ:done('1').
     */
    @JavascriptInterface
    public void reinstallApk(String url, String callback, String json) {
        reportEvent(json, "reinstallApk", url, -1);
        boolean isWebViewActivity = getActivity3() instanceof WebViewActivity;
        AppUtils.installApk(isWebViewActivity ? getActivity3() : findFragment().getActivity(), url, new InstallCallback() {
            @Override
            public void onResult(int state) {
                // isWebViewActivity is captured at call time, so the result goes to the same kind
                // of host that was chosen for the install, although the Activity or fragment is
                // looked up again when the result arrives.
                if (isWebViewActivity) {
                    ((WebViewActivity) getActivity3()).getWebViewInstance().loadUrl("javascript:QFQ:" + callback + "('" + state + "')");
                } else {
                    findFragment().getWebView().loadUrl( "javascript:QFQ:" + callback + "('" + state + "')");
                }
            }
        });
    }


    /**
     * When json is given, it supplies actionId, taskId and launchActivity, and a parse failure
     * keeps the defaults. isPull starts as true, but optBoolean returns false for a missing key,
     * so any non-empty, parseable JSON without launchActivity takes the in-place ad path.
     */
    @JavascriptInterface
    public void openInteractionDialog(String actionId, int type, String json) {
        String actionRes = "";
        String taskId = "";
        boolean isPull = true;
        if (!AppUtils.isNullOrEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                actionRes = object.optString("actionId");
                taskId = object.optString("taskId");
                isPull = object.optBoolean("launchActivity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The Activity path passes the actionId argument as the extra "code" and the JSON's
        // actionId as "actionId". The other path builds a full-screen ad from actionId and type on
        // the UI thread and shows it with listeners that ignore every event.
        if (isPull) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("code", actionId);
            intent.putExtra("actionId", actionRes);
            intent.putExtra("taskId", taskId);
            intent.setClass(getActivity3(), AdInteractionActivity.class);
            getActivity3().startActivity(intent);
        } else {
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequestParams params = new AdRequestParams.Builder().adCode(actionId).interactionType(type).build();
                    FullScreenAd fullScreenAd = AdManager2.getAdProvider().createFullScreenAd(params, getActivity3());
                    // If the provider returns no ad, nothing is shown and nothing is reported to
                    // script.
                    if (fullScreenAd == null) {
                        return;
                    }
                    // 展示广告
                    fullScreenAd.showAd(null, new FullScreenAd.FullScreenListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int code, String message) {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }
            });
        }
    }


    /**
     * With false, reloads the web view of whichever host exists, the WebViewActivity's and the
     * fragment's; the two checks are independent, so both can run. true does nothing. Each reload
     * is posted to its web view because this call arrives off the UI thread.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean result) {
        if (!result) {
            if (getActivity3() != null) {
                if (getActivity3() instanceof WebViewActivity) {
                    WebViewActivity webViewActivity = (WebViewActivity) getActivity3();
                    if (webViewActivity.getWebViewInstance() != null) {
                        webViewActivity.getWebViewInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                webViewActivity.getWebViewInstance().reload();
                            }
                        });
                    }
                }
            }
            if (findFragment() != null && findFragment().getWebView() != null) {
                findFragment().getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        findFragment().getWebView().reload();
                    }
                });
            }
        }
    }

    /**
     * Turns off the refresh spinner on the WebViewActivity and on the fragment given to
     * setFragment. The two checks are independent, and each change runs on the UI thread.
     */
    @JavascriptInterface()
    public void stopPullToRefresh() {
        if (getActivity3() instanceof WebViewActivity) {
            WebViewActivity webViewActivity = (WebViewActivity) getActivity3();
            webViewActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webViewActivity.getSwipeRefreshLayout() != null) {
                        webViewActivity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        if (fragmentRef.get() != null && fragmentRef.get() instanceof QfqWebViewFragment) {
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QfqWebViewFragment fragment = fragmentRef.get();
                    if (fragmentRef.get().getSwipeRefreshLayout() != null) {
                        fragmentRef.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Returns the distinct id of the SensorsDataAPI instance, so script can tag its events
        // with the same id the native side uses.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Drops the event when the ad config is missing, when its turn is 0 or less, or when params is
     * not valid JSON. For example, turn 1 with params "{}" tracks the event with an empty property
     * object.
     */
    @JavascriptInterface
    public void track(String eventName, String params) {
        try {
            if (AdSdkInitializer.getInstance().getAdConfig() == null) {
                return;
            }
            if (AdSdkInitializer.getInstance().getAdConfig().getTurn() > 0) {
                SensorsTracker.track(eventName, new JSONObject(params));
            }
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * Unlike track, ignores the config's turn and passes true as the third argument to
     * trackInternal; any exception, including bad JSON, silently drops the event.
     */
    @JavascriptInterface
    public void trackStrict(String eventName, String params) {
        try {
            SensorsTracker.trackInternal(eventName, new JSONObject(params), true);
        } catch (Exception e) {
            return;
        }
    }

    // 打开弹框
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String json) {
        // The JSON fills a PopWindowModel, which also records the page URL it came from, and the
        // model is passed to PopWindowActivity under the extra ext_popwindow_model. Parse or
        // launch failures are swallowed, so script gets no feedback.
        try {
            JSONObject jsonObject = new JSONObject(json);

            PopWindowModel model = new PopWindowModel();
            model.jsonToObject(jsonObject);
            model.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", model);

            intent.setClass(getActivity3(), PopWindowActivity.class);
            getActivity3().startActivity(intent);
        } catch (Exception e) {
        }

    }

    /**
     * The fragment host must call this before script can call stopPullToRefresh.
     */
    public void setFragment(QfqWebViewFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Builds a rewarded-ad request from code and from the actionId and taskId in json, with
     * 1080x1920 as the accepted view size and the current ad id as userId. If no handler is
     * created, the page gets onClose. On close, the listener returns the reward tips together with
     * the last stage text. On error, it starts one follow-up request through requestAd with the
     * actionId and taskId that the error reports.
     */
    private void loadAdFromJson(String code, String json) {
        String taskId = "";
        String actionId = "";
        if (!AppUtils.isNullOrEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                actionId = object.optString("actionId");
                taskId = object.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkInitializer.getInstance().getCurrentAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardAdHandler rewardAd = AdManager2.getAdProvider().createFullScreen(params, getActivity3());
        if (rewardAd == null) {
            if (pageRef != null)
                pageRef.get().onClose();
            return;
        }
        rewardAd.setRewardListener(new RewardAdHandler.RewardAdListener() {
            // Field of the anonymous listener, so each ad load keeps its own stage text; it stays
            // null if no stage was reported before close.
            public String content = null;

            @Override
            public void onRewardStage(String conent) {
                this.content = conent;
            }

            // 出错时按返回的任务信息重新请求
            @Override
            public void onRewardError(int code, String message, String actionId, String taskId) {
                requestAd(params, actionId, taskId);
            }

            @Override
            public void onRewardClosed(String rewardTips) {
                if (pageRef != null)
                    pageRef.get().onAdResult(rewardTips, content);
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardCode(int code, String msg) {

            }
        });
    }

    /**
     * Builds the same request as loadAdFromJson, but for an interstitial. Unlike the rewarded
     * path, a null handler returns without telling the page. An error reports onClose, and
     * completion reports onAdResult with the stored stage text.
     */
    private void loadPopupAd(String code, String json) {
        String taskId = "";
        String actionId = "";
        if (!AppUtils.isNullOrEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                actionId = object.optString("actionId");
                taskId = object.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkInitializer.getInstance().getCurrentAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        VideoAdHandler videoHandler = AdManager2.getAdProvider().createInterstitial(params,getActivity3());
        if (videoHandler == null) {
            return;
        }

        videoHandler.setListener(new VideoAdHandler.VideoAdListener() {
            public String content = null;

            @Override
            public void onVideoStage(String conent) {
                this.content = conent;
            }

            @Override
            public void onError(int code, String message) {
                if (pageRef != null)
                    pageRef.get().onClose();
            }

            @Override
            public void onVideoComplete(String rewardTips) {
                if (pageRef != null)
                    pageRef.get().onAdResult(rewardTips, content);
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

        });

    }

    /**
     * Second attempt after a rewarded error, reusing the original params with the actionId and
     * taskId from the error. Its own error ends with onClose rather than another request, so each
     * ad load is retried at most once.
     */
    private void requestAd(AdRequestParams params, String actionId, String taskId) {
        RewardAdHandler rewardHandler = AdManager2.getAdProvider().createVideo(params, actionId, taskId,getActivity3());
        if (rewardHandler == null) {
            if (pageRef != null)
                pageRef.get().onClose();
            return;
        }
        rewardHandler.setRewardListener(new RewardAdHandler.RewardAdListener() {
            public String content = null;

            @Override
            public void onRewardStage(String conent) {
                this.content = conent;
            }

            @Override
            public void onRewardError(int code, String message, String actionId, String taskId) {
                if (pageRef != null)
                    pageRef.get().onClose();
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardClosed(String rewardTips) {
                if (pageRef != null) {
                    pageRef.get().onAdResult(rewardTips, content);
                }

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardCode(int code, String msg) {

            }
        });
    }

    /**
     * Reads actionId, taskId and code from json (optString gives "" for a missing key) and tags
     * the event with a fixed class name and the given method name and parameter. returnValue
     * becomes "1" when positive, "0" when zero and "" when negative; for example, -1 from
     * reinstallApk gives "". If json cannot be parsed, or any other exception occurs, the error is
     * only logged and nothing is reported.
     */
    public void reportEvent(String json, String methodName, String paramValue, int returnValue) {
        try {
            JSONObject object = new JSONObject(json);
            ReportEvent.create()
                    .actionId(object.optString("actionId") == null ? "" : object.optString("actionId"))
                    .taskId(object.optString("taskId") == null ? "" : object.optString("taskId"))
                    .code(object.optString("code") == null ? "" : object.optString("code"))
                    .className("QFQ2019")
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue >= 0 ? returnValue > 0 ? "1" : "0" : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
