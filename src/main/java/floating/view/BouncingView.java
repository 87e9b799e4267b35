/*
 * Keeps a view drifting around inside a rectangle, the moving range, in straight diagonal legs.
 * Each leg is one linear integer animator that slides X from the current position to the left or
 * right edge of the range, while each update derives Y from the horizontal distance travelled and
 * a random angle. When Y reaches the top or bottom, or X reaches its target, the animator ends,
 * and the end listener starts the next leg from where the view stands, unless the stopped flag is
 * set. Making the view visible starts the cycle. Hiding it or detaching it from the window cancels
 * the cycle, and a bound lifecycle pauses and resumes it.
 */
package floating.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    /**
     * Area the view bounces within, in the parent's coordinates; while it is empty, it is filled
     * from the parent's visible rect before the first show.
     */
    private final Rect movingRange;
    private final Random random;
    private int startX;
    private int startY;
    private int targetX;
    /**
     * Angle in degrees used to turn horizontal travel into vertical travel; each leg picks a new
     * one from 30 to 69.
     */
    private int angle;
    private LifecycleObserver lifecycleObserver;
    private boolean stopped;
    private boolean movingUp;
    private boolean movingRight;
    private long maxDuration;
    private ValueAnimator animator;
    private boolean started;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.random = new Random();
        this.angle = 60;
        this.maxDuration = 5000;
        this.movingRange = new Rect();
        setTranslationZ(10);
    }

    /**
     * Reverses direction at an edge and aims at the opposite edge: a view at x == 0 next heads for
     * right - width, and a view at right - width heads for movingRange.left.
     */
    private void updateHorizontalTarget() {
        int width = getWidth();
        float x = getX();
        if (x == 0) movingRight = false;
        if (x == movingRange.right - width) movingRight = true;
        startX = (int) x;
        if (movingRight) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            viewGroup.getLocalVisibleRect(movingRange);
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    private void clampPosition() {
        int width = getWidth();
        int height = getHeight();
        int xRange = movingRange.right - width;
        int yRange = movingRange.bottom - height;
        if (xRange > 0) {
            setX(xRange);
        }
        if (yRange > 0) {
            setY(0);
        }
    }

    /**
     * Y changes by deltaX / tan(angle), so at 45 degrees the view moves as far vertically as
     * horizontally, and at 60 degrees 100 px across gives about 57 px vertically. Cancelling here
     * ends the leg, so the end listener starts a new leg with the flipped vertical direction.
     */
    private void onBounceUpdate(int distance, @NonNull ValueAnimator update) {
        int x = (int) update.getAnimatedValue();
        setX(x);
        // With movingRange.left at 0, a leg heading left starts at distance, so distance - x is
        // the distance travelled so far.
        int deltaX = movingRight ? (distance - x) : (x - startX);
        int deltaY;
        if (movingUp) {
            deltaY = (int) (startY - deltaX / Math.tan(Math.toRadians(angle)));
        } else {
            deltaY = (int) (startY + deltaX / Math.tan(Math.toRadians(angle)));
        }
        setY(deltaY);
        if (!movingUp && deltaY >= movingRange.bottom - getHeight()) {
            movingUp = true;
            animator.cancel();
        }
        if (movingUp && deltaY <= 0) {
            movingUp = false;
            animator.cancel();
        }
    }

    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        int xRange = movingRange.right - width;
        int yRange = movingRange.bottom - height;
        if (xRange > 0) {
            int left = movingRange.left + random.nextInt(movingRange.right - width);
            setX(left);
        }
        if (yRange > 0) {
            int top = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(top);
        }
    }

    private void show(boolean animate) {
        ensureMovingRange();
        if (animate) {
            setRandomPosition();
        } else {
            clampPosition();
        }
        setVisibility(VISIBLE);
        startAnimation();
    }

    /**
     * Skips animating when the range is no wider or no taller than the view, because no leg could
     * fit.
     */
    private void startAnimation() {
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        if (animator != null) {
            // Listeners come off before the cancel so the old leg's end callback cannot start a
            // second chain.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        angle = 30 + random.nextInt(40);
        updateHorizontalTarget();
        animator = ObjectAnimator.ofInt(startX, targetX);
        int distance = Math.abs(startX - targetX);
        // Works out to 6 ms per pixel, so a 500 px leg lasts 3000 ms.
        long duration = (long) (distance / 0.05 * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(update -> onBounceUpdate(distance, update));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // stopped decides whether this end, natural or from a cancel in onBounceUpdate,
                // continues the bounce or lets a later hide start it again.
                if (stopped) {
                    started = false;
                } else {
                    startAnimation();
                }
            }
        });
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect range) {
        if (range != null && !range.isEmpty()) movingRange.set(range);
    }

    /**
     * Showing the view routes through hide(false), which starts the bounce; other visibilities
     * stop it.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            stopped = false;
            hide(false);
        } else {
            stopAnimation();
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (owner, event) -> {
                onLifecycleEvent(owner, event);
            };
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    /**
     * The started flag blocks re-entry, since show calls setVisibility(VISIBLE), which calls back
     * here. Without a range yet, it waits for the first layout so the parent and view sizes are
     * known.
     */
    public void hide(boolean animate) {
        if (started) return;
        started = true;
        stopped = false;
        if (animate) {
            setVisibility(INVISIBLE);
        }
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(animate);
                }
            });
        } else {
            show(animate);
        }
    }

    /**
     * Clears listeners before cancelling, so the end callback cannot schedule another leg; setting
     * started to false allows a later hide to start again.
     */
    public void stopAnimation() {
        stopped = true;
        started = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }
}
