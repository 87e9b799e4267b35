package app.loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.sdk.ui.widget.LoadingViewFactory;

/**
 * 广告加载遮罩：为页面创建会话，加载期间在内容区上层显示加载视图，加载结束后隐藏。
 * 视图由 {@link ViewAdapter} 按状态提供。
 */
public class AdPlatformHolder {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;

    /**
     * Volatile for the double-checked creation in getInstance.
     */
    private static volatile AdPlatformHolder instance;

    private final ViewAdapter adapter;

    /**
     * 按状态创建或更新遮罩视图；existingView 为该会话上次返回的视图，首次为 null。
     */
    public interface ViewAdapter {
        View createView(AdSession session, View existingView, int status);
    }

    private AdPlatformHolder(ViewAdapter adapter) {
        this.adapter = adapter;
    }

    public static AdPlatformHolder getInstance() {
        if (instance == null) {
            synchronized (AdPlatformHolder.class) {
                if (instance == null) {
                    // Always uses LoadingViewFactory as the adapter; no other adapter can be
                    // passed in.
                    instance = new AdPlatformHolder(new LoadingViewFactory());
                }
            }
        }
        return instance;
    }

    /**
     * activity 为 null 时会话不显示任何视图。
     */
    public AdSession createSession(Activity activity) {
        return new AdSession(adapter, activity);
    }

    /**
     * 一个页面的一次加载遮罩。
     */
    public static class AdSession {
        private final ViewAdapter adapter;
        private final Activity activity;
        /**
         * The view this session added to the content frame. It stays null until the first loading
         * view is shown.
         */
        private View statusView;

        AdSession(ViewAdapter adapter, Activity activity) {
            this.adapter = adapter;
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        // 广告遮罩不提供重试
        public Runnable getRetryAction() {
            return null;
        }

        // 开始加载，显示遮罩
        public void startSession() {
            show(STATUS_LOADING);
        }

        // 加载结束（展示、出错或关闭），隐藏遮罩
        public void cancel() {
            // STATUS_LOAD_SUCCESS is the hide state for every ending, not only for a success.
            show(STATUS_LOAD_SUCCESS);
        }

        // 超时后不再等待广告，同样隐藏遮罩
        public void onTimeout() {
            cancel();
        }

        private void show(final int status) {
            // Without a live activity, neither showing nor hiding does anything.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup content = activity.findViewById(android.R.id.content);
                    // Nothing to hide when the overlay was never shown.
                    if (content == null || (statusView == null && status != STATUS_LOADING)) {
                        return;
                    }
                    View view = adapter.createView(AdSession.this, statusView, status);
                    // A different view from the adapter replaces the old one in the content frame.
                    if (view != statusView) {
                        if (statusView != null) {
                            content.removeView(statusView);
                        }
                        statusView = view;
                    }
                    // The parent check keeps a reused view from being added twice.
                    if (view != null && view.getParent() == null) {
                        // Added last, so it is drawn above the page content.
                        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    // Only the loading state forces the view visible. In the hide state, hiding is
                    // left to the adapter.
                    if (view != null && status == STATUS_LOADING) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
