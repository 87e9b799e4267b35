/*
 * Image view whose corners are rounded by a RoundCornerDelegate built from the view's XML
 * attributes. Layout passes the final bounds and size to the delegate, and each draw lets the
 * delegate clip the canvas before the image is painted. The corner-radius setters only forward to
 * the delegate.
 */
package com.app.client.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.AttrsSource;
import annotation.ContextSource;

import ui.round.RoundCornerDelegate;
import ui.round.RoundCornerView;

public class RoundImageView extends AppCompatImageView implements RoundCornerView {
    /**
     * Created in the three-argument constructor, which the other two constructors chain to, so it
     * is never null after construction.
     */
    private RoundCornerDelegate delegate;

    public RoundImageView(@NonNull @ContextSource Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull @ContextSource Context context, @Nullable @AttrsSource AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull @ContextSource Context context, @Nullable @AttrsSource AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.delegate = new RoundCornerDelegate(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip is applied before super.onDraw so the image pixels are confined to the rounded
        // shape.
        this.delegate.clipRounded(canvas);
        traceCorners();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        traceCorners();
        // Runs after super.onLayout so getWidth and getHeight already reflect the new bounds.
        this.delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    /**
     * Empty helper; the calls to it have no effect.
     */
    public static void traceCorners() {
    }

    @Override
    public void setCornerRadius(float radius) {
        this.delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.delegate.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        traceCorners();
    }
}
