/*
 * Size helpers that ignore their arguments: isSizeValid and isSizeLocked always return true, and
 * defaultScale and defaultWidth return fixed numbers.
 */
package app.ads;

/**
 * 广告尺寸提供器
 */
public final class SizeDefaults {
    public static boolean isSizeValid(double width, double height, int scale) {
        return true;
    }

    public static float defaultScale() {
        return 0.5871606F;
    }

    public static int defaultWidth(float factor) {
        return 1292919137;
    }

    public static boolean isSizeLocked() {
        return true;
    }
}
