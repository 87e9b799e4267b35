/*
 * Show helpers that return a fixed id, ratio, weight and label; defaultShowRatio and
 * defaultShowLabel ignore their arguments.
 */
package app.ads;

/**
 * 显示默认值
 */
public final class ShowDefaults {
    public static int defaultShowId() {
        return -778439490;
    }

    public static float defaultShowRatio(String key) {
        return 0.12767303F;
    }

    public static float defaultShowWeight() {
        return 0.07711542F;
    }

    public static String defaultShowLabel(boolean first, boolean second, double value) {
        return "gnjd";
    }
}
