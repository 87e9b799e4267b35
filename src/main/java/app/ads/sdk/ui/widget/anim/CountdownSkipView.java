package app.ads.sdk.ui.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The splash ad's "跳过" (skip) button: a ring that fills over the countdown. The listener hears the
 * progress (0..100) and the end.
 */
public class CountdownSkipView extends View {

    public interface ProgressChangeListener {
        void onFinish();

        void onProgress(int progress);
    }

    private static final int SIZE_DP = 44;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private long countDownTimeMillis = 5000;
    private int progress;
    private ValueAnimator animator;
    private ProgressChangeListener listener;

    public CountdownSkipView(Context context) {
        this(context, null);
    }

    public CountdownSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dp(2));
        ringPaint.setColor(Color.WHITE);
        backPaint.setColor(Color.argb(0x99, 0, 0, 0));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(12));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setCountDownTimeMillis(long millis) {
        this.countDownTimeMillis = millis;
    }

    public void setProgressChangeListener(ProgressChangeListener listener) {
        this.listener = listener;
    }

    /** Starts the countdown again from 0. */
    public void start() {
        // Cancelling the earlier run first keeps its end from reporting onFinish.
        stop();
        animator = ValueAnimator.ofInt(0, 100);
        // Read only here, so setCountDownTimeMillis affects the next start, not a running
        // countdown.
        animator.setDuration(countDownTimeMillis);
        animator.setInterpolator(new LinearInterpolator());
        // Linear from 0 to 100: with the default 5000 ms, progress is 50 at 2.5 s. Several frames
        // may report the same value.
        animator.addUpdateListener(a -> {
            progress = (int) a.getAnimatedValue();
            invalidate();
            if (listener != null) {
                listener.onProgress(progress);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel too; this per-run flag
            // keeps onFinish for a countdown that ran out.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onFinish();
                }
            }
        });
        animator.start();
    }

    /**
     * progress keeps its last value, so the ring stays as drawn until the next start's first
     * frame.
     */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach means a removed view never reports onFinish.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 44 dp unless the parent's measure spec fixes or caps the size.
        int size = (int) dp(SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by the stroke width so the ring is not clipped at the view edge.
        float inset = ringPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, backPaint);
        // Starts at twelve o'clock and sweeps clockwise: progress 25 fills 90 degrees.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, ringPaint);
        // Ascent is negative, so this puts the text's vertical middle on the centre line.
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText("跳过", bounds.centerX(), y, textPaint);
    }
}
