/*
 * A FrameLayout that inflates a fixed float layout and lets the user drag it inside its parent.
 * When the finger lifts, it animates horizontally to whichever side, left or right, is nearer. A
 * short touch that barely moves is reported to the click listener. ACTION_DOWN has to come first
 * in each gesture: it records the start point and time, recomputes maxX and maxY from the parent,
 * and cancels any snap still running. ACTION_MOVE and ACTION_UP rely on those values. onTouchEvent
 * always returns true, so the view receives the whole gesture.
 */
package core.ads.sdk.widget.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

public class DraggableFloatView extends FrameLayout {
    private View.OnClickListener clickListener;

    private final long clickTimeout = 500;//超过500ms就是长按,不触发点击事件

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        FrameLayout.inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * lastX and lastY track the previous move event, while downX and downY stay fixed for the
     * whole gesture and feed only the click test.
     */
    private float lastX, lastY;
    private float downX, downY;

    /**
     * These are recomputed only on ACTION_DOWN, so dragging and snapping use the bounds measured
     * at the start of the gesture.
     */
    private int maxX, maxY;
    private long downTime;

    private ValueAnimator animator;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录起始位置
                lastX = event.getRawX();
                lastY = event.getRawY();
                downX = lastX; // 记录按下的初始 X 坐标
                downY = lastY; // 记录按下的初始 Y 坐标

                downTime = System.currentTimeMillis();


                updateBounds();
                // 取消正在进行的动画，避免冲突
                cancelEdgeAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // 处理拖动事件
                dragView(event);
                break;
            case MotionEvent.ACTION_UP:
                // 拖动结束，自动贴边
                snapToEdge();

                long elapsedTime = System.currentTimeMillis() - downTime;

                // A click needs both conditions: at most 500ms, and at most 20px on each axis from
                // the down point. For example, down at (100,200) and up at (115,190) after 300ms
                // counts as a click, while ending at (125,200) does not.
                if (elapsedTime <= clickTimeout) {
                    float currentX = event.getRawX();
                    float currentY = event.getRawY();

                    // 定义点击容差范围，这里假设为 20 像素
                    float clickTolerance = 20;

                    // 检查手指是否在容差范围内移动
                    if (Math.abs(currentX - downX) <= clickTolerance && Math.abs(currentY - downY) <= clickTolerance) {
                        // 触发点击事件
                        if(clickListener!=null){
                            clickListener.onClick(this);
                        }

                    }
                }

                break;
        }
        return true;
    }

    /**
     * Raw screen coordinates are used because event x/y are relative to this view and would shift
     * as setX/setY move it.
     */
    private void dragView(MotionEvent event) {
        // 获取手指移动的坐标
        float dx = event.getRawX() - lastX;
        float dy = event.getRawY() - lastY;

        // 更新视图位置
        float newX = getX() + dx;
        float newY = getY() + dy;

        // 防止超出父容器边界

        if (newX < 0) newX = 0;
        else if (newX > maxX) newX = maxX;

        if (newY < 0) newY = 0;
        else if (newY > maxY) newY = maxY;

        setX(newX);
        setY(newY);
        lastX = event.getRawX();
        lastY = event.getRawY();
    }


    /**
     * 贴边动画，自动靠近父容器左侧或右侧
     */
    private void snapToEdge() {
        float currentX = getX();
        // Example with maxX 880: x 300 is below 440, so the offset runs from 0 to -300 and the
        // view ends at x 0; x 600 would run to +280 and end at 880.
        boolean nearLeft = currentX < maxX / 2f;

        // 设置动画的起始与结束位置
        animator = ValueAnimator.ofFloat(0, nearLeft ? -currentX : (maxX - currentX));
        animator.setDuration(300); // 动画时间

        // 监听动画更新事件
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // currentX was captured before start, so each frame sets an absolute position. Y is
            // left as it is.
            setX(currentX + value);
        });

        // 动画结束时，清理监听器与状态
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cancelEdgeAnimation();
            }
        });

        // 启动动画
        animator.start();
    }

    /**
     * 取消当前的动画并清理资源
     */
    private void cancelEdgeAnimation() {
        // 如果有正在执行的动画，直接取消
        if (animator != null) {
            // Listeners are removed before cancel, so cancel cannot fire onAnimationEnd and
            // re-enter this method.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null; // 释放动画对象
        }
    }

    // 更新最大可移动范围
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent, maxX and maxY keep their previous values, which start at 0 and pin the
        // view at the origin.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
