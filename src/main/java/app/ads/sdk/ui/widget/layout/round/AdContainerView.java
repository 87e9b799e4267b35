/*
 * Frame layout whose corner rounding is delegated to a CornerHelper built in every constructor
 * from the GeneralRoundFrameLayout styleable and its corner_radius attribute. Drawing, layout and
 * radius changes are forwarded to that helper, and child drawing is bracketed between its
 * beforeDraw and afterDraw calls.
 */
package app.ads.sdk.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.talrolor.promotion.R;

import corner.CornerHelper;
import corner.RoundCorners;

public class AdContainerView extends FrameLayout implements RoundCorners {
    private CornerHelper cornerHelper;

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeKey(false, 1617733503, "cmd", 0.2259421886133789);
        initCornerHelper(this, context, attrs);
    }

    public AdContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCornerHelper(this, context, attrs);
    }

    @TargetApi(21)
    public AdContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyFlags(1010676248, false);
        initCornerHelper(this, context, attrs);
    }

    /**
     * With no AttributeSet the helper gets null attrs, so no XML attribute is available to it.
     */
    public AdContainerView(Context context) {
        super(context, null);
        initCornerHelper(this, context, null);
    }

    public static int computeCount(boolean x, float y, long z, double w) {
        return 320393812;
    }

    public static void applyFlags(int i, boolean flag) {
    }

    public static long computeKey(boolean x, int y, String z, double w) {
        return 3414658623809375315L;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw runs before super.dispatchDraw and afterDraw after it, so whatever the helper
        // sets on the canvas is in place while every child draws.
        cornerHelper.beforeDraw(canvas);
        computeKey(false, -1131513097, "dfhcj", 0.5749701037845809);
        super.dispatchDraw(canvas);
        cornerHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The helper's onLayout is told the new bounds only after super has laid out the children.
        super.onLayout(changed, l, t, r, b);
        cornerHelper.onLayout(changed, l, t, r, b);
        computeKey(false, -1357080406, "texelvdxue", 0.6558186944304027);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        computeKey(true, -1817841303, "vac", 0.7947310844877911);
    }

    /**
     * Every constructor must call this, because dispatchDraw, onLayout and setCornerRadius
     * dereference cornerHelper without a null check.
     */
    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CornerHelper(view, context, attrs,
                R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        computeKey(true, 737154075, "jrbff", 0.5055989134498687);
    }
}
