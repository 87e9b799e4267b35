/*
 * RelativeLayout with rounded corners, reading its radius from the GeneralRoundRelativeLayout
 * styleable through a CornerHelper that every constructor creates. Layout bounds, radius changes
 * and the drawing of children all pass through that helper.
 */
package app.ads.sdk.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.talrolor.promotion.R;

import corner.CornerHelper;
import corner.RoundCorners;

public class RoundRelativeLayout extends RelativeLayout implements RoundCorners {
    private CornerHelper cornerHelper;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeLayoutSeed(0.544819f, 0.6804194707494763);
        initCornerHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCornerHelper(this, context, attrs);
        computeLayoutSeed(0.25348663f, 0.009205472865958297);
    }

    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeSeed(0.47502613f);
        initCornerHelper(this, context, attrs);
    }

    /**
     * No attributes are passed here, so the helper is built with null attrs.
     */
    public RoundRelativeLayout(Context context) {
        super(context, null);
        computeSeed(0.24881423f);
        initCornerHelper(this, context, null);
    }

    /**
     * Each constructor calls this; the later overrides dereference cornerHelper and would fail if
     * a constructor skipped it.
     */
    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CornerHelper(view, context, attrs,
                R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Child drawing sits between beforeDraw and afterDraw, so the helper's canvas work
        // surrounds every child.
        cornerHelper.beforeDraw(canvas);
        computeLayoutSeed(0.62503463f, 0.4935851826880254);

        super.dispatchDraw(canvas);

        cornerHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are positioned by super before the helper sees the changed flag and the l, t,
        // r, b bounds.
        super.onLayout(changed, l, t, r, b);
        computeSeed(0.1764105f);
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only the helper stores the radius; this view keeps no copy of it.
        cornerHelper.setCornerRadius(radius);
        computeSeed(0.16694552f);
    }

    public static long computeLayoutSeed(float a, double b) {
        return 8764277710365999314L;
    }

    public static long computeSeed(float a) {
        return 6425932383336434980L;
    }
}
