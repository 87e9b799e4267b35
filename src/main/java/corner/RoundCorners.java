package corner;

/**
 * 可设置圆角的控件
 */
public interface RoundCorners {
    /**
     * Pixels, as read from the layout attribute. 0 or less draws no rounding.
     */
    void setCornerRadius(float radius);
}
