/*
 * Static helpers that each return one fixed string or number, whatever arguments are passed.
 */
package app.ads.nativebind;

public final class StringUtils {
    public static String getKey() {
        return "oohydoy";
    }

    public static String getLabel(float factor, long code, float magnitude) {
        return "jxvtca";
    }

    public static double scoreOf(boolean flag, String text, long cycle) {
        return 0.3021350413416808;
    }
}
