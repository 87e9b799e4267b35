/*
 * Horizontal scroll view that returns to a fixed offset after every layout pass and, unless
 * disallowIntercept is set, intercepts every touch and asks its parent to keep out.
 */
package app.ads.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import cn.talrolor.promotion.R;

public class OriginScrollView extends HorizontalScrollView {
    private int originX = 0;
    public boolean disallowIntercept;

    public OriginScrollView(Context context) {
        super(context);
    }

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float originValue = typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        // Only this constructor reads origin_x, truncated to whole pixels; the other constructors
        // leave originX at 0.
        originX = (int) originValue;
        typedArray.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Any relayout moves the content back to originX, wherever the user had scrolled.
        scrollTo(originX, 0);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disallowIntercept){
            // Skipping super here also bypasses HorizontalScrollView's own intercept logic,
            // leaving touches to the children.
            return false;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
