/*
 * Shows one app-wide overlay with a text tip over an Activity's content, and the private
 * constructor allows only the getInstance object. showTip finds the content view, and setTip
 * attaches to it and sets the text. updateState then puts the overlay at index 1 and arms a 6000
 * auto-dismiss on taskExecutor. Either hide or that timer calls dismiss, which cancels the timer
 * and detaches the view.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talrolor.promotion.R;

/**
 * 加载提示View
 */
public class TipLoadingView extends LoadingBase {

    private static volatile TipLoadingView instance = null;

    public static TipLoadingView getInstance() {
        if (instance == null) {
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }
        return instance;
    }

    private TipLoadingView() {

    }

    private TextView tipView;

    @Override
    public void updateState(int state) {
        // Returning true consumes every touch on the overlay, so taps never reach views beneath it
        // while the tip shows. The state argument is otherwise ignored.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from any current parent first lets the overlay move between groups
                    // and come back on top at index 1 on each show.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(-1, -1));
                }
            });
            // Cancelling the previous timer before posting a new one means each show restarts the
            // 6000 countdown, rather than an older timer closing the new tip early.
            if (delayedTask != null) {
                taskExecutor.removeCallbacks2(delayedTask);
            }
            taskExecutor.postDelayed3(delayedTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 6000);
        }
    }

    @Override
    public void dismiss() {
        if (delayedTask != null && taskExecutor != null) {
            taskExecutor.removeCallbacks2(delayedTask);
        }

        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            });
        }
    }

    @Override
    public void attachTo(ViewGroup group) {
        super.attachTo(group);
        tipView = view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    public void hide(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView.getInstance().dismiss();
            }
        });
    }

    public void showTip(Activity activity, String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the window's content frame. A null result ends the call
                // without showing anything.
                ViewGroup viewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (viewGroup == null) return;
                TipLoadingView.getInstance().setTip(viewGroup, tip);
                TipLoadingView.getInstance().updateState(STATE_LOADING);
            }
        });
    }

    public void setTip(ViewGroup group, String tip) {
                attachTo(group);
                // String concatenation turns a null tip into the text "null" rather than throwing.
                tipView.setText("" + tip);
    }
}
