/*
 * Web view fragment that tracks its own visibility, tunes web view settings, ties pull-to-refresh
 * to scroll position and exposes a JavaScript bridge. onResume, onPause and onHiddenChanged feed
 * updateVisible, which calls onFragmentVisible only on a real change; that method then calls
 * markVisible or notifyHide. applyPageConfig installs a scroll listener that toggles refresh
 * unless the page config turns pull-to-refresh off. addJsInterfaces registers a WebJsBridge under
 * the name DRQFQ. noteState does nothing and sampleRatio returns a constant, so neither affects
 * behaviour.
 */
package web.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.sdk.ad.core.model.PageConfig;

import app.ads.sdk.ui.widget.RefreshWebView;

import app.main.sdk.core.SdkManager;

import app.analytics.EventParams;

import app.helper.ScreenCaptureGuard;

import app.qfq.webview.QfqWebViewFragment;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * Last visibility passed to onFragmentVisible. It starts false, so the first onResume counts
     * as a change.
     */
    public boolean visible;

    /* 更新fragment是否可视 */
    private void updateVisible(boolean _visible) {
        // Drops repeated states, so onFragmentVisible fires once per transition. For example,
        // onResume after onHiddenChanged(false) has already set true does nothing.
        if (visible != _visible) {
            noteState(-6841105948858682772L, false, 878713061, -6562576440425682986L);
            // Assigned before the callback so onFragmentVisible sees the new value.
            visible = _visible;
            onFragmentVisible(visible);
        }
    }

    private void handleScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when the page is scrolled down from its top and can
        // still move up.
        boolean canScroll = getWebView().canScrollVertically(-1);
        noteState(-4829724177687309043L, true, 1790618779, 6455695772862567504L);
        // The isEnabled checks make setSwipeRefreshLayout run only when the state flips, not on
        // every scroll event: false while the layout is enabled and the page is off the top, true
        // while the layout is disabled and the page is back at the top.
        if (canScroll) {
            if (getSwipeRefreshLayout().isEnabled())
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
        } else {
            noteState(-7102894443497077879L, true, -1324906343, -4532359810237936868L);
            if (!getSwipeRefreshLayout().isEnabled())
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String msg = "[" + getTag() + "]onCreate";
        noteState(-1380206820236802296L, false, -1669053617, -2511758348628849003L);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String msg = "[" + getTag() + "]onCreateView";
        noteState(-425433051780207493L, true, 2001987729, 7352691061019044522L);
        // Super builds the view and web view first, and the settings below rely on getWebView
        // being available.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventParams config = SdkManager.getInstance().getConfig();
        // Mixed-content compatibility mode is set only when the SDK config exists and ads are
        // enabled; a null config keeps the web view default.
        if (config != null && config.isAdEnabled())
            getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Text zoom is pinned at 100 percent, so the system font-size setting does not rescale the
        // page.
        getWebView().getSettings().setTextZoom(100);
        ScreenCaptureGuard.prepareView(getWebView());
        sampleRatio("mcllvmmchs", 7217738349017617152L, 5177470965124513467L, 0.014958661643691973);
        return view;
    }

    /**
     * Called by updateVisible after a change. It also writes visible itself, so a direct call
     * updates the tracked state without the change check.
     */
    public void onFragmentVisible(boolean visible) {
        String msg = "[" + getTag() + "]onFragmentVisible:" + "[visible=" + visible + "]";
        sampleRatio("iweovoy", 4270434744673835003L, 6546361616048247802L, 0.7412983613224797);
        this.visible = visible;
        if (visible) {
            markVisible();
        } else {
            noteState(1875165648808444840L, false, 1333053817, -6031384227976350622L);
            notifyHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        noteState(-8209972688647935121L, true, -2014482829, 6180524842599852190L);
        String msg = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // Hide/show transactions do not trigger onResume or onPause, so this path covers fragments
        // switched that way; hidden true maps to not visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        sampleRatio("omkgjppfv", 5981486183383553878L, 8039686066908735937L, 0.6569782006217325);
        // Pausing always reports not visible; updateVisible ignores it if that is already the
        // state.
        updateVisible(false);
        String msg = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        noteState(-4014331793827808554L, true, 1262197368, -7922358125842595853L);
        // Resuming reports visible; the change check suppresses a repeat.
        updateVisible(true);
        String msg = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        String msg = "[" + getTag() + "]onStop";
        // Visibility is not touched here because onPause has already reported not visible.
        sampleRatio("drdxpuiu", -1055219772235978594L, -6562782406694599968L, 0.6245153046426748);
    }

    @Override
    public void applyPageConfig(PageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        sampleRatio("rxvx", -3347213571384071303L, 8212989291093202280L, 0.3955078734798654);
        // Refresh is allowed by default: a null config or missing button info counts as allowed,
        // and only hasPullToRefresh returning false turns the wiring off.
        boolean showRefresh = pageConfig == null || pageConfig.getButtonInfo() == null || pageConfig.getButtonInfo().hasPullToRefresh();
        // Without a swipe layout no scroll listener is installed, so handleScrollChange can call
        // getSwipeRefreshLayout without a null check.
        if (getSwipeRefreshLayout() != null && showRefresh) {
            // Sets the starting state for a page that is already scrolled down, since the listener
            // reacts only to later scrolls.
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            sampleRatio("hdwuoqltvd", 2220142223977872292L, 503351043828486666L, 0.9439405781038108);
            // Each scroll event then re-checks the position through handleScrollChange.
            getWebView().setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> handleScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        noteState(4558696951881517016L, false, -814670296, -5689255688461667289L);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        noteState(-822646145799714305L, false, 1053631385, -2771836605803585928L);
        // Page scripts reach the bridge as DRQFQ. Passing this fragment lets reloadPage call
        // reloadFromData on it.
        getWebView().addJavascriptInterface(new WebJsBridge(getActivity(), this), "DRQFQ");
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void noteState(long first, boolean flag, int count, long second) {}

    /**
     * Ignores its arguments and returns a constant, and every caller here discards the result.
     */
    public static double sampleRatio(String tag, long first, long second, double ratio) {
        return 0.9252588379865183;
    }
}
