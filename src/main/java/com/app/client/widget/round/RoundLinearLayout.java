/*
 * LinearLayout whose own drawing and its children are confined to rounded corners by a
 * RoundCornerDelegate. All constructors chain to the four-argument one, which builds the delegate
 * from the XML attributes. onLayout passes the bounds to the delegate. onDraw clips the layout's
 * own content, and dispatchDraw wraps the children's drawing. The static helpers are empty or
 * return constants, and their results are never used.
 */
package com.app.client.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ui.round.RoundCornerDelegate;
import ui.round.RoundCornerView;

public class RoundLinearLayout extends LinearLayout implements RoundCornerView {
    /**
     * Set in the four-argument constructor, which every other constructor reaches, so it is ready
     * before the first layout or draw.
     */
    private RoundCornerDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
        checkFlag(6925618436878622869L, false);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordFlag(0.8914714794482288d, "ghtn");
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, so this class requires
     * API 21 or later.
     */
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceTag("tvuble", 7274768349942633534L);
        this.delegate = new RoundCornerDelegate(this, context, attrs);
    }

    public static void traceTag(String tag, long value) {
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children draw inside super.dispatchDraw, so this clip is what rounds them.
        // enableClipping and applyOutline stay paired: the outline gives the clip its rounded corners.
        this.delegate.enableClipping(canvas);
        super.dispatchDraw(canvas);
        recordFlag(0.5912413499883418d, "qsctqk");
        // Runs after the children have drawn, so whatever it paints sits on top of them.
        this.delegate.applyOutline(canvas);
    }

    /**
     * These static helpers return fixed values and are ignored by every caller, so they change
     * nothing.
     */
    public static double checkFlag(long value, boolean flag) {
        return 0.4135914658874815d;
    }

    public static boolean recordFlag(double d, String str) {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A ViewGroup skips onDraw unless it has something to draw, such as a background, so this
        // clip mainly affects the background; children are handled in dispatchDraw.
        this.delegate.clipRounded(canvas);
        checkFlag(7003775139307192411L, false);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        checkFlag(1177733989859256454L, false);
        // Called after super.onLayout so the delegate receives the final width and height.
        this.delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        this.delegate.setCornerRadius(radius);
        recordFlag(0.7525848012661744d, "yhpvdcftb");
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // Arguments are forwarded in the order received; the delegate decides which corner each
        // position controls.
        this.delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        applyAlpha(596853510);
    }

    public static void applyAlpha(int alpha) {
    }
}
