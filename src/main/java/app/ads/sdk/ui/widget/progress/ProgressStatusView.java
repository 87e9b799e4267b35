package app.ads.sdk.ui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A loading mark: a turning arc while loading, then a tick on success or a cross on failure.
 */
public class ProgressStatusView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private static final int SIZE_DP = 48;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Path mark = new Path();
    private Status status = Status.Loading;
    private int startAngle;

    public ProgressStatusView(Context context) {
        this(context, null);
    }

    public ProgressStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(3));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Any change redraws; setting Loading again resumes the spin from the last angle.
     */
    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void showSuccess() {
        setStatus(Status.LoadSuccess);
    }

    public void showFail() {
        setStatus(Status.LoadFail);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by the stroke width so the circle is not clipped at the view edge.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float w = bounds.width();
        float h = bounds.height();
        // The path is reused across draws, so it is cleared before each mark.
        mark.reset();
        switch (status) {
            case LoadSuccess:
                // One paint serves all states, so each branch sets its own colour.
                paint.setColor(Color.rgb(0x2E, 0x9E, 0x4F));
                canvas.drawOval(bounds, paint);
                // Points are fractions of the inset bounds, so the tick scales with the view size.
                mark.moveTo(bounds.left + w * 0.27f, bounds.top + h * 0.52f);
                mark.lineTo(bounds.left + w * 0.45f, bounds.top + h * 0.70f);
                mark.lineTo(bounds.left + w * 0.75f, bounds.top + h * 0.35f);
                canvas.drawPath(mark, paint);
                break;
            case LoadFail:
                paint.setColor(Color.rgb(0xD9, 0x3B, 0x30));
                canvas.drawOval(bounds, paint);
                mark.moveTo(bounds.left + w * 0.33f, bounds.top + h * 0.33f);
                mark.lineTo(bounds.left + w * 0.67f, bounds.top + h * 0.67f);
                mark.moveTo(bounds.left + w * 0.67f, bounds.top + h * 0.33f);
                mark.lineTo(bounds.left + w * 0.33f, bounds.top + h * 0.67f);
                canvas.drawPath(mark, paint);
                break;
            default:
                paint.setColor(Color.rgb(0x3C, 0x7D, 0xD9));
                // A 270-degree arc that moves 12 degrees per frame: one turn takes 30 frames,
                // about half a second at 60 fps.
                canvas.drawArc(bounds, startAngle, 270, false, paint);
                startAngle = (startAngle + 12) % 360;
                // Only Loading asks for another frame, so the animation stops once a result is
                // shown.
                postInvalidateOnAnimation();
                break;
        }
    }
}
