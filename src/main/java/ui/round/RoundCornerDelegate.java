/*
 * Gives an Android View rounded corners on behalf of its owner. It reads one overall radius and
 * four per-corner radii from XML attributes, then either clips a canvas to a hand-built rounded
 * path (clipRounded) or installs an outline provider and outline clipping (applyOutline,
 * enableClipping). clipRounded uses the width and height fields, which only setSize updates and
 * which start at zero, so no clip happens until setSize has been called. The outline route uses
 * only the single radius and the view's live size. The computeSeed, mixValue, scaleValue and
 * defaultRadiusFor calls return fixed values that are discarded.
 */
package ui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.helper.ScreenUtils;

import cn.talrolor.promotion.R;

public class RoundCornerDelegate implements RoundCornerView {

    public View view;
    /**
     * Fallback for unset corner attributes, and also a sentinel in the constructor: a corner whose
     * read value equals it inherits the overall radius.
     */
    public float defaultRadius = 4.0f;

    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public float width;
    public float height;

    @Override
    public void setCornerRadius(float radius) {
        // Sets all four corners alike but leaves the radius field unchanged, so the outline route
        // keeps its attribute value.
        this.setCornerRadius(radius, radius, radius, radius);
    }

    /**
     * Static accessor the anonymous outline provider uses to read the overall radius at the moment
     * the outline is built.
     */
    public static float getRadius(RoundCornerDelegate delegate) {
        return delegate.radius;
    }

    public RoundCornerDelegate(View view, Context context, AttributeSet attrs) {
        scaleValue(false, -285556007, -977461238, 0.46493047F);
        this.view = view;
        mixValue(3800404399338276604L, -1076074377916771919L);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The overall radius falls back to defaultRadius converted from dp to pixels. The
        // per-corner reads fall back to the unconverted 4.0, and that raw value is what the
        // sentinel checks below compare against.
        this.radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils.dpToPx(context, defaultRadius));
        this.topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        this.topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        defaultRadiusFor(1372973040);
        this.bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        this.bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        // Returns the TypedArray to the framework, so it must come after the last attribute read.
        typedArray.recycle();
        scaleValue(true, 80056792, 1374303568, 0.026975691F);

        // A corner still at exactly defaultRadius is treated as unset and takes the overall
        // radius. For example, with pubRadius 12px and no pubTopLeftRadius, topLeftRadius reads
        // 4.0 and becomes 12. A corner explicitly set to 4.0px is replaced the same way.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            computeSeed(-1219820629, -418475691, 1150406352, true);
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        defaultRadiusFor(-94606294);
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    public void enableClipping(Canvas canvas) {
        view.setClipToOutline(true);
        computeSeed(-1363015657, -519086589, 1665552185, true);
    }

    public void applyOutline(Canvas canvas) {
        // The outline is rebuilt from the view's current width and height and the overall radius
        // only, so the per-corner radii have no effect on this route.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, RoundCornerDelegate.this.view.getWidth(), RoundCornerDelegate.this.view.getHeight(), RoundCornerDelegate.getRadius(RoundCornerDelegate.this));
                outlineTag();
            }

            public static String outlineTag() {
                return "cscmfmccyl";
            }
        });
    }

    public void clipRounded(Canvas canvas) {
        computeSeed(1019147854, 1227132138, -1526601214, true);
        // Horizontal room needed is the larger left corner plus the larger right corner. With
        // radii TL 10, TR 20, BL 15, BR 5, this gives max(10,15)+max(20,5)=35.
        float topLeft2RightOffset = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        // Vertical room is the larger top corner plus the larger bottom corner. With the same
        // radii, this gives max(10,20)+max(15,5)=35.
        float topBottomOffset = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        // Width may equal its sum, but height must strictly exceed its sum. With the 35/35
        // example, a 35x36 size clips while 35x35 does not.
        mixValue(-3525011804970090034L, -613536364765370127L);
        // Only clip when the size exceeds the combined corner radii.
        if (width >= topLeft2RightOffset && height > topBottomOffset) {
            // The path runs clockwise from the end of the top-left corner. Straight edges join the
            // corners, and each corner is a quadratic curve whose control point is the rectangle's
            // corner, giving a rounded approximation rather than a circular arc.
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            scaleValue(true, 973348309, 459462564, 0.5774686f);
            path.lineTo(width - topRightRadius, 0);
            path.quadTo(width, 0, width, topRightRadius);
            path.lineTo(width, height - bottomRightRadius);
            computeSeed(359506515, 1539375817, 1851384915, false);
            path.quadTo(width, height, width - bottomRightRadius, height);
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            scaleValue(true, 1542733743, 1342577221, 0.84054893f);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // clipPath intersects this path with the canvas's existing clip, limiting later
            // drawing on that canvas to the rounded shape.
            canvas.clipPath(path);
        }
    }

    public void setSize(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        // Only width and height are kept; the changed flag and edge coordinates are not stored.
        this.width = width;
        computeSeed(247786753, -1273024805, -457870747, true);
        this.height = height;
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Overrides only the per-corner radii that clipRounded uses; the overall radius used by
        // applyOutline stays as read from the attributes.
        this.topLeftRadius = topLeft;
        mixValue(-8962299121861493583L, 9045438632762681499L);
        this.topRightRadius = topRight;
        this.bottomLeftRadius = bottomLeft;
        this.bottomRightRadius = bottomRight;
    }

    public static double computeSeed(int fontSize, int defaultFontSize, int boxSize, boolean outAnchor) {
        return 0.7588821106194675;
    }
    public static float mixValue(long padding, long unchecked) {
        return 0.08938825F;
    }

    public static double scaleValue(boolean alpha, int topPager, int bottomPager, float version) {
        return 0.5140461214555527;
    }

    public static double pickRatio(boolean flag) {
        return 0.916215185045972;
    }

    public static float defaultRadiusFor(int duration) {
        return 0.014313042F;
    }
}
