/*
 * Floats a SkipWarningView over chosen activities. Those activities are any activity whose class
 * name ends in MainActivity, the bytedance stub activity when its targetPlugin extra ends in
 * TTRewardVideoActivity, and KsRewardVideoActivity. bindActivity registers this object for
 * application-wide lifecycle events; onActivityCreated adds the view to a matching activity's
 * decor view, and onActivityDestroyed removes it. attachOverlay and detachOverlay share the weakly
 * held activity and the view. detachOverlay also unregisters the callbacks, so after a target is
 * destroyed or dispose runs, nothing more is watched until bindActivity is called again.
 */
package app.util2;

import app.helper.ScreenUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import app.ads.sdk.ui.widget.SkipWarningView;

import java.lang.ref.WeakReference;

/**
 * 注册一个Activity生命周期回调，在目标Activity上面浮动显示一个View。
 */
public class OverlayActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak so this object does not keep the activity alive; attachOverlay sets it and
     * detachOverlay clears it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Only one overlay is tracked; a second attach overwrites the reference to the first view.
     */
    private View overlayView;

    /**
     * 接入一个Activity并注册生命周期回调。
     *
     * @param activity 活动
     */
    public void bindActivity(Activity activity) {
        registerCallbacks(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activity.getClass().getName();
        if (isTargetActivity(activity)) {
            attachOverlay(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Detaches using the stored activity reference, not the destroyed activity passed in.
        if (isTargetActivity(activity)) {
            detachOverlay();
        }
    }

    /**
     * 显示浮动View。
     */
    public void show() {
        showOverlay();
    }

    /**
     * 资源释放，清除引用。
     */
    public void dispose() {
        detachOverlay();
    }

    /**
     * 释放资源，等同于dispose()。
     */
    public void unbind() {
        dispose();
    }

    /**
     * 清除引用，等同于dispose()。
     */
    public void clear() {
        dispose();
    }

    private void registerCallbacks(Activity activity) {
        // Clears any earlier overlay and registration first; the given activity is only used to
        // reach its Application, not overlaid itself.
        detachOverlay();
        if (activity == null) return;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    private boolean isTargetActivity(@NonNull Activity activity) {
        // Matched by name suffix, so any class whose name ends in MainActivity qualifies.
        if (activity.getClass().getName().endsWith("MainActivity")) return true;
        if (activity instanceof Stub_Standard_Portrait_Activity) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String target = intent.getStringExtra("targetPlugin");
                // A missing or empty extra does not match.
                if (!TextUtils.isEmpty(target) && target.endsWith("TTRewardVideoActivity")) {
                    return true;
                }
            }
        }
        if (activity instanceof KsRewardVideoActivity) return true;

        return false;
    }

    private void detachOverlay() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            // If the activity was already collected, this returns without unregistering and leaves
            // activityRef set.
            if (activity == null) {
                return;
            }
            if (overlayView != null) {
                try {
                    Window window = activity.getWindow();
                    if (window != null) {
                        ((FrameLayout) window.getDecorView()).removeView(overlayView);
                        overlayView = null;
                    }
                } catch (Throwable t) {
                }
            }

            // Unregistering here stops all further lifecycle events to this object.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            activityRef.clear();
            activityRef = null;
        }
    }

    private void attachOverlay(@NonNull Activity activity) {
        // Stored before the window checks, so detachOverlay can still unregister even when no view
        // gets added.
        activityRef = new WeakReference<>(activity);
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();

        if (!(decorView instanceof FrameLayout)) {
            return;
        }
        overlayView = new SkipWarningView(activity);
        // The view is 246 by 67 dp, centred horizontally, 100 dp below the top of the decor view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(activity, 246.0F), ScreenUtils.dpToPx(activity, 67.0F));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = ScreenUtils.dpToPx(activity, 100.0F);
        overlayView.setLayoutParams(layoutParams);

        try {
            // a failure to add the overlay is ignored
            ((FrameLayout) decorView).addView(overlayView);
        } catch (Throwable t) {
        }
    }

    /**
     * 显示悬浮View。
     */
    private void showOverlay() {
        // Has no effect before an overlay is attached or after it is detached.
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
    }
}
