/*
 * Shows a full-size progress overlay whose ProgressStatusView switches to a success or failure
 * look. attachTo must run first, to inflate the view and find progressView. updateState then adds
 * the overlay at once and, through taskExecutor, applies the final status later on the UI thread.
 * dismiss cancels that pending task and detaches the overlay.
 */
package app.loading;

import android.view.ViewGroup;

import cn.talrolor.promotion.R;
import app.ads.sdk.ui.widget.progress.ProgressStatusView;

/**
 * 加载进度条View
 */
public class ProgressLoadingView extends LoadingBase {


    public ProgressLoadingView() {

    }

    private ProgressStatusView progressView;

    @Override
    public void updateState(int state) {
        // The switch runs inside the delayed task, so the status change comes 250L after the
        // overlay is added. STATE_LOADING matches no case and only adds the overlay. The runnable
        // is kept in delayedTask so dismiss can cancel it.
        taskExecutor.postDelayed3(delayedTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checking the current status first keeps a repeated STATE_SUCCESS
                                // or STATE_FAIL from replaying showSuccess or showFail.
                                if (progressView.getStatus() != ProgressStatusView.Status.LoadSuccess) {
                                    progressView.setStatus(ProgressStatusView.Status.LoadSuccess);
                                    progressView.showSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressView.getStatus() != ProgressStatusView.Status.LoadFail) {
                                    progressView.setStatus(ProgressStatusView.Status.LoadFail);
                                    progressView.showFail();
                                }
                            }
                        });
                        break;
                }
            }
        }, 250L);

        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Adding only when the view has no parent avoids Android's error for a view
                    // with two parents. Index 1 needs the group to hold at least one child
                    // already, and -1 is MATCH_PARENT for both sides.
                    if (view.getParent() == null) {
                        groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(-1,-1));
                    }
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // Removing the pending task stops a late status change from landing on an overlay that is
        // already gone.
        if (delayedTask != null && taskExecutor != null) {
            taskExecutor.removeCallbacks2(delayedTask);
        }
        if (progressView != null) {
            progressView.clearAnimation();
        }
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    groupRef.get().removeView(view);
                }
            });
        }
    }

    @Override
    public void attachTo(ViewGroup group) {
        super.attachTo(group);
        // The lookup runs on the shared view, so progressView stays the same object across
        // repeated attaches.
        progressView = view.findViewById(R.id.progress);
    }
}
