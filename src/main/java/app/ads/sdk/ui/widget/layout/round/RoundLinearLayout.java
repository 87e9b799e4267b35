/*
 * LinearLayout with rounded corners handled by a CornerHelper created from the
 * GeneralRoundLinearLayout styleable and its corner_radius index. Each constructor creates the
 * helper, and dispatchDraw, onLayout and setCornerRadius then hand their work to it.
 */
package app.ads.sdk.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.talrolor.promotion.R;

import corner.CornerHelper;
import corner.RoundCorners;

public class RoundLinearLayout extends LinearLayout implements RoundCorners {
    private CornerHelper cornerHelper;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeOffset(-903099692);
        initCornerHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCornerHelper(this, context, attrs);
        computeRatio(0.6751355631211275, 0.26369572f);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio(0.7706858400105231, 0.6815475f);
        initCornerHelper(this, context, attrs);
    }

    /**
     * The one-argument form passes null attrs, so the helper has no XML attributes to read.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        computeRatio(0.9997665926470066, 0.056078255f);
        initCornerHelper(this, context, null);
    }

    /**
     * Must run in each constructor, since the draw, layout and radius methods use cornerHelper
     * unguarded.
     */
    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CornerHelper(view, context, attrs,
                R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
        computeRatio(0.12024073657661782, 0.1619404f);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's calls wrap super.dispatchDraw, so its setup is in effect for all child
        // drawing and afterDraw follows once the children are done.
        cornerHelper.beforeDraw(canvas);
        computeOffset(-1408187821);
        super.dispatchDraw(canvas);
        cornerHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super lays the children out first; the helper then receives the same changed flag and
        // bounds.
        super.onLayout(changed, l, t, r, b);
        computeOffset(-955389070);
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The new radius goes only to the helper; this view keeps no copy of it.
        cornerHelper.setCornerRadius(radius);
        computeRatio(0.5039080252504103, 0.27622664f);
    }

    public static float computeRatio(double x, float y) {
        return 0.5270735f;
    }

    public static float computeOffset(int seed) {
        return 0.10887039f;
    }
}
