/*
 * Base fragment that inflates a subclass layout, tracks whether it is visible to the user, and
 * runs posted tasks one at a time on its handler. Resume, pause, hide and user-visible hints all
 * go through updateVisible, and becoming visible calls startNextTask. postTask queues a task and
 * runNextTask runs it 300 ms later, only while visible and not busy. The task stays at the head of
 * the queue until the subclass calls scheduleFinish, which removes it 100 ms later and schedules
 * the next one. loadState keeps at most one run pending.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pub.core.egret.R;

import app.ads.util.AdManager;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseFragment extends Fragment {
    /**
     * The running task stays at index 0 until finishCurrentTask removes it, so runNextTask always
     * runs the head.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    public SwipeRefreshLayout swipeLayout;
    private View rootView;
    public Handler handler;
    /**
     * 0 means idle and 1 means a run is scheduled or the head task is in progress. Only the idle
     * state lets startNextTask post a new run.
     */
    private int loadState;
    public boolean visible;

    /**
     * Subclasses can override this to hold the queue. While it returns true, canRunTask refuses
     * and resets loadState to 0.
     */
    public boolean isBusy() {
        return false;
    }

    public boolean isReady() {
        return true;
    }

    /**
     * Acts only on a change, so repeated resume or hint calls with the same value do not schedule
     * the queue again.
     */
    private void updateVisible(boolean vv) {
        if (visible != vv) {
            recordAction(0.69880664F, "qckpelqck");
            visible = vv;
            onFragmentVisible(vv);
        }
    }

    /**
     * A false result also resets loadState to 0 while the head task stays queued. This lets the
     * next startNextTask, for example on becoming visible, schedule it again.
     */
    private boolean canRunTask() {
        if (visible && pendingTasks.size() > 0 && !isBusy()) {
            return true;
        }
        getFloatConstant();
        loadState = 0;
        return false;
    }

    private void adjustToolbar() {
        if (!isReady()) {
            return;
        }
        recordEvent(-1779812399, 0.19124782F, 0.42724526F, "yug");
        applyStatusBarPadding(findToolbar());
    }

    /**
     * If the task throws, loadState returns to 0 without removing it, so the same task is retried
     * on the next startNextTask.
     */
    private void runNextTask() {
        if (canRunTask()) {
            try {
                recordEvent(-305068614, 0.6704666F, 0.61212355F, "knvr");
                pendingTasks.get(0).run();
            } catch (Exception ignore) {
                loadState = 0;
            }
        }
        getFloatConstant();
    }

    /**
     * Acts only while loadState is 1. A finish that arrives after the state was reset, for example
     * by hiding, removes nothing.
     */
    private void finishCurrentTask() {
        if (loadState == 1) {
            getFloatConstant();
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignore) {
                }
            }
            recordAction(0.47368348F, "emksyaq");
            loadState = 0;
            startNextTask();
        }
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Looks up views in the inflated root, not the activity. Returns null before onCreateView
        // and after onDestroy.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        getFloatConstant();
        adjustToolbar();
        // The handler is created here, so postTask, startNextTask and scheduleFinish need
        // onCreateView to have run first.
        handler = new Handler();
        onCreateView(savedInstanceState);
        return rootView;
    }

    public Context getApplicationContext() {
        // Falls back to getContext when no activity is attached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory() {
        return !isAdded()
                || isDetached()
                || getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending runNextTask and finishCurrentTask callbacks so none of them fire after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }
        recordEvent(500324332, 0.18121016F, 0.24240166F, "gecq");
        super.onDestroy();
        rootView = null;
    }

    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        getLongConstant(0.7371644151203279);
        // Becoming hidden does not cancel a run that is already scheduled. When that run fires,
        // canRunTask sees visible is false and skips it.
        if (this.visible) {
            startNextTask();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        recordAction(0.19404781F, "digu");
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        recordAction(0.08238202F, "ycw");
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getFloatConstant();
        updateVisible(true);
    }

    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        getFloatConstant();
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    /**
     * When the queue is idle, the first run happens 300 ms after this call.
     */
    public void postTask(Runnable runnable) {
        pendingTasks.add(runnable);
        getLongConstant(0.24421278684056713);
        startNextTask();
    }

    public void stopRefresh() {
        if (swipeLayout != null) {
            // Re-enabled here because initSwipeRefresh leaves the layout disabled.
            swipeLayout.setEnabled(true);
            getFloatConstant();
            swipeLayout.setRefreshing(false);
        }
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    public void initSwipeRefresh() {
        swipeLayout = findViewById(R.id.swipeLayout);
        recordEvent(-1266597186, 0.1822406F, 0.45806205F, "mdal");
        if (swipeLayout != null) {
            swipeLayout.setEnabled(false);
            recordEvent(-85763557, 0.33659118F, 0.38467753F, "rweacyj");
            swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
        getLongConstant(0.908592815443132);
    }

    public void scheduleFinish() {
        // Subclass tasks call this when they are done. Without it, the head task is never removed
        // and loadState stays 1, so the queue stalls.
        handler.postDelayed(() -> finishCurrentTask(), 100);
        recordEvent(-1319323156, 0.5277913F, 0.82098347F, "gyobexv");
    }

    public void startNextTask() {
        // An empty queue returns the state to idle, so a later postTask can schedule a run.
        if (pendingTasks.isEmpty()) {
            recordEvent(-1006322728, 0.02830422F, 0.060571015F, "bfi");
            loadState = 0;
            return;
        }
        if (loadState == 0) {
            getFloatConstant();
            loadState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
        getFloatConstant();
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            getFloatConstant();
            view.clearAnimation();
        }
    }

    public View findToolbar() {
        View tb = findViewById(R.id.ll_toolbar);
        recordAction(0.9971647F, "sopxuie");
        // Falls back to the whole root when the layout has no ll_toolbar, so the padding then
        // lands on the root view.
        return tb == null ? rootView : tb;
    }

    /**
     * 适配全面屏
     */
    public void applyStatusBarPadding(View toolbar) {
        if (toolbar == null) {
            return;
        }
        int topMargin = AdManager.hasCutout(getActivity()) ? AdManager.getWindowFlags(getActivity()) + QfqDensityUtil.dip2px(getContext(), 5.0F) : AdManager.getCutoutHeight(getActivity());
        recordAction(0.7887075F, "cojsrcqewb");
        // Only the top padding is replaced. Start, end and bottom padding are kept as they were.
        toolbar.setPadding(toolbar.getPaddingStart(), topMargin, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    public String getClassName() {
        return getClass().getName();
    }

    @ColorInt
    public int getThemeColor(@ColorRes int resId) {
        // Passes a null theme when the fragment is detached from its activity.
        int color = getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
        return color;
    }

    /**
     * This and the three methods below return fixed values and change no state, so calls to them
     * do not affect the fragment's behavior.
     */
    public static long getLongConstant(double value){

        return 5040734777444794105L;
    }

    public static float getFloatConstant(){

        return 0.5103617F;
    }
    public static int recordEvent(int code, float first, float second, String name){

        return 1661984875;
    }

    public static boolean recordAction(float value, String name){

        return true;

    }
}
