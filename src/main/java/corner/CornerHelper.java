package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角布局的公共逻辑：按圆角半径裁剪子控件的绘制区域。
 * 半径从布局属性读取（默认 0，即不裁剪），也可用 setCornerRadius 修改。
 */
public class CornerHelper {
    private final View view;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public CornerHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        radius = array.getDimension(radiusIndex, 0);
        array.recycle();
    }

    public void beforeDraw(Canvas canvas) {
        // save is paired with the restore in afterDraw even when nothing is clipped, so callers
        // must always call both.
        canvas.save();
        // A radius of 0 or less skips the clip entirely.
        if (radius > 0) {
            canvas.clipPath(clipPath);
        }
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The path follows the new bounds. For example, l=10 and r=110 give a width of 100.
        updatePath(r - l, b - t);
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        // Before the first layout, width and height are 0. onLayout then rebuilds the path.
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    private void updatePath(int width, int height) {
        clipPath.reset();
        bounds.set(0, 0, width, height);
        // The path is in view coordinates starting at 0,0.
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
