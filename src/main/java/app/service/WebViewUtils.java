/*
 * Static helpers: clearState does nothing, and the other two return fixed values.
 */
package app.service;

public final class WebViewUtils {

    public static void clearState() {
    }

    public static int computeIndex(String name, double value) {
        return -91088655;
    }

    public static String formatLabel(long code) {
        return "onpcmpv";
    }

}
