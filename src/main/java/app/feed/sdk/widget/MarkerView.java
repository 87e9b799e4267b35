/*
 * Paints its own backdrop: a white circle with a thin grey outline centered at the top, and a
 * white rectangle from a fixed offset down to the bottom. A grey line runs along the rectangle's
 * top edge and breaks where the circle sits; onMeasure caches the measured size that onDraw uses.
 */
package app.feed.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.helper.ScreenUtils;

public class MarkerView extends RelativeLayout {
    private final Paint fillPaint;
    private final Paint fh;
    private final int sw;
    private final int rd;
    private final int top;
    private int wd;
    private int ht;

    public MarkerView(Context context) {
        this(context, null);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A ViewGroup skips onDraw unless told otherwise.
        setWillNotDraw(false);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        fh = new Paint(Paint.ANTI_ALIAS_FLAG);
        fh.setStyle(Paint.Style.STROKE);
        sw = ScreenUtils.dpToPx(context, 0.5f);
        fh.setStrokeWidth(sw);
        fh.setColor(Color.parseColor("#d8d8d8"));

        int topParent = ScreenUtils.dpToPx(context, 5);
        // The circle's radius is half of 42dp plus 5dp, e.g. at density 2 this is 84 / 2 + 10 = 52
        // px; centering it at y = rd makes its top touch the view's top edge.
        rd = ScreenUtils.dpToPx(context, 42) / 2 + topParent;
        // The rectangle starts 23dp down, overlapping the circle's lower part.
        top = ScreenUtils.dpToPx(context, 23);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(wd / 2f, rd, rd, fillPaint);
        canvas.drawCircle(wd / 2f, rd, rd, fh);
        // Drawn after both circle passes, so the rectangle hides the outline's lower arc.
        canvas.drawRect(0, top, wd, ht, fillPaint);

        // top border line, interrupted by the circle in the middle
        float sWd = sw / 2f;
        // Shifted down by half the stroke so the whole line lies below the rectangle's top edge.
        float lineY = top + sWd;
        // The gap spans wd / 2 - rd to wd / 2 + rd, exactly the circle's width.
        canvas.drawLine(0, lineY, wd / 2f - rd, lineY, fh);
        canvas.drawLine(wd / 2f + rd, lineY, wd, lineY, fh);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached so onDraw uses the size from the latest measure pass.
        wd = getMeasuredWidth();
        ht = getMeasuredHeight();
    }
}
