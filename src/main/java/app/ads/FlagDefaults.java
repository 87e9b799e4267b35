/*
 * Flag helpers: defaultCheck and defaultFlag always return false, while defaultCode and defaultKey
 * return fixed values; none of them reads its arguments.
 */
package app.ads;

/**
 * Flag提供器
 */
public final class FlagDefaults {
    public static boolean defaultCheck(double value, float factor, double ratio) {
        return false;
    }

    public static boolean defaultFlag() {
        return false;
    }

    public static int defaultCode(float factor, String key, double value, String label) {
        return 1258784938;
    }

    public static String defaultKey(float factor, double value) {
        return "mxspjsddvc";
    }
}
