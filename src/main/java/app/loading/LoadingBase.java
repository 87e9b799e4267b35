/*
 * Base for loading overlays. attachTo stores the target group and its Activity in weak references
 * and inflates the shared layout. Subclasses implement updateState with the STATE_ constants and
 * implement dismiss, using taskExecutor and delayedTask for timed work.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.loader.LockedHandler;
import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

public abstract class LoadingBase {


    public WeakReference<Activity> activityRef = null;
    public WeakReference<ViewGroup> groupRef = null;

    public View view;

    public LockedHandler taskExecutor = new LockedHandler();
    public Runnable delayedTask;

    public void attachTo(ViewGroup group) {
        groupRef = new WeakReference<>(group);
        // The group's context must be an Activity, or this cast throws. The view is inflated only
        // on the first call and is reused on later attaches.
        activityRef = new WeakReference<>((Activity) groupRef.get().getContext());
        if (view == null) {
            view = LayoutInflater.from(groupRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public abstract void updateState(int state);

    public abstract void dismiss();
}
