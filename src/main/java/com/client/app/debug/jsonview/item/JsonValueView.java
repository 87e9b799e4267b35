package com.client.app.debug.jsonview.item;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the JSON tree: the key on the left, the value (or a brace) on the right.
 */
public class JsonValueView extends LinearLayout {

    private static final int INDENT_DP = 12;

    private final TextView leftView;
    private final TextView rightView;

    public JsonValueView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        // The key view is added first, so it sits before the value in the horizontal row.
        addView(leftView);
        addView(rightView);
    }

    public void setTexts(CharSequence left, int leftColor, CharSequence right, int rightColor) {
        leftView.setText(left);
        leftView.setTextColor(leftColor);
        rightView.setText(right);
        rightView.setTextColor(rightColor);
    }

    /** Indents the row by its depth in the tree. */
    public void setIndent(int depth) {
        // 12 dp per level, converted to pixels: depth 2 on a 3x screen gives 24 dp, which is 72
        // px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, INDENT_DP * depth, getResources().getDisplayMetrics());
        // Only the left padding changes; top, right and bottom are kept.
        setPadding(px, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    /** In sp, for both texts. */
    public void setTextSize(float size) {
        // Sizes are in sp, so they follow the user's font scale.
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}
