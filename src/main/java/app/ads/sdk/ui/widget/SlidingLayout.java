/*
 * Implements swipe-right-to-dismiss by scrolling the parent view instead of moving this layout.
 * onInterceptTouchEvent records the down point and takes over the gesture once horizontal travel
 * passes the touch slop while vertical travel stays below it. onTouchEvent then scrolls the parent
 * by each move delta while tracking velocity, and on release it flings out, settles out when
 * dragged past half the width, or settles back to the start. computeScroll steps the Scroller, and
 * when an outward animation finishes it notifies the OnSlidingListener. onLayout must run before
 * any touch handling, because it captures the parent and the width.
 */
package app.ads.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * 滑动退出
 * 通过滚动父View实现
 */
public class SlidingLayout extends RelativeLayout {


    /**
     * Velocity in pixels per second, matching computeCurrentVelocity(1000). A rightward release
     * faster than this always closes the view.
     */
    private final int flingThreshold = 300;
    /**
     * This is raw screen pixels, not dp. Gestures whose down X is beyond 800 are neither
     * intercepted nor dragged.
     */
    private final int edgeSize = 800;
    /**
     * 是否正在滑动
     */
    private boolean isDragging;

    private int touchSlop;

    /***
     * 最大惯性速度
     */
    private int maxFlingVelocity;

    /**
     * 惯性速度
     */
    private int flingVelocity;
    /**
     * 处理滑动的Scroller
     */
    private Scroller scroller;
    /**
     * View的宽度
     */
    private int viewWidth;
    /**
     * 父View
     */
    private ViewGroup parentView;
    /**
     * 触摸点
     */
    private int activePointerId;

    private int lastX;
    private int downX;
    private int downY;
    private VelocityTracker velocityTracker;
    private OnSlidingListener slidingListener;
    //标记是否向外滑动
    private boolean isSlidingOut;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int currentX, currentY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // downX belongs to the current gesture, because ACTION_DOWN always reaches this
                // method before any move event.
                if (downX > edgeSize) {
                    break;
                }
                currentX = (int) ev.getRawX();
                currentY = (int) ev.getRawY();
                // Returning true sends the rest of the gesture to onTouchEvent, and the children
                // receive ACTION_CANCEL.
                if (Math.abs(currentX - downX) > touchSlop && Math.abs(currentY - downY) < touchSlop) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // lastX starts at the down point, so the first move delta is measured from where
                // the finger landed.
                lastX = downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The cast requires the parent to be a ViewGroup, since its scroll offset is what
            // slides the content.
            parentView = (ViewGroup) getParent();
            viewWidth = getWidth();
            String message = "viewWidth:" + viewWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downX > edgeSize) {
            return super.onTouchEvent(event);
        }

        // The tracker is created lazily for each gesture and recycled on ACTION_UP.
        trackVelocity(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:

                int rawX = (int) event.getRawX();
                // Moving the finger right makes dx negative. For example, lastX 100 and rawX 130
                // give dx = -30, so the parent's scrollX drops by 30 and the content shifts right.
                int dx = lastX - rawX;
                lastX = rawX;

                if (Math.abs(rawX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }

                // The parent scrolls only while the finger is at or right of the down point and a
                // drag has been recognised. Moving back left past the start stops the scrolling.
                if (rawX - downX >= 0 && isDragging) {
                    // The velocity is computed on each drag step, capped at maxFlingVelocity.
                    // ACTION_UP reads the value from the last such computation.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    parentView.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                // A positive X velocity means the finger was moving right, toward closing.
                flingVelocity = (int) velocityTracker.getXVelocity(activePointerId);
                if (flingVelocity > flingThreshold) {
                    flingToClose();
                } else {
                    // scrollX is negative when the view is dragged right. With a width of 1080,
                    // any scrollX of -540 or less settles closed.
                    if (parentView.getScrollX() <= -viewWidth / 2) {
                        settleToClose();
                    } else {
                        settleToOpen();
                    }
                }
                recycleVelocityTracker();
                break;
        }
        // The layout consumes every event that gets this far, so its own children do not receive
        // them.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // The animation scrolls the parent, not this view, to match how dragging works.
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Each invalidation triggers another computeScroll, and this repeats until the
            // Scroller finishes.
            postInvalidate();
            if (scroller.isFinished()) {
                if (slidingListener != null && isSlidingOut) {
                    slidingListener.onSlidingFinished();
                }
            }
        }
    }

    private void settleToClose() {
        int scrollX;//退出
        // This is the distance still needed to close. For example, width 1080 and scrollX -600
        // give 480, so the scroll goes from -600 by -479 to -1079 over 480 ms.
        scrollX = viewWidth + parentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -scrollX + 1, 0, Math.abs(scrollX));
            postInvalidate();
        }
        // computeScroll reads this flag to decide whether a finished animation should notify the
        // listener.
        isSlidingOut = true;
    }

    private void settleToOpen() {
        int scrollX;//取消退出
        scrollX = parentView.getScrollX();
        if (scroller != null) {
            // Scrolling by -scrollX returns the parent to 0. For example, from -300 it scrolls
            // +300 over 300 ms, so the duration in milliseconds equals the distance in pixels.
            scroller.startScroll(parentView.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        isSlidingOut = false;
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            // The tracker is returned to the pool and set to null, so the next gesture obtains a
            // fresh one.
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 使用惯性退出
     */
    private void flingToClose() {
        int scrollX = viewWidth + parentView.getScrollX();

        if (scroller != null) {
            // This covers the same distance as settleToClose, but over a fixed 200 ms regardless
            // of how far is left.
            scroller.startScroll(parentView.getScrollX(), 0, -scrollX + 1, 0, 200);
            postInvalidate();
        }
        isSlidingOut = true;
    }

    public void setOnSlidingListener(OnSlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }


    /**
     * Called from computeScroll, so on the UI thread, once an outward animation has finished.
     */
    public interface OnSlidingListener {
        void onSlidingFinished();
    }
}
