/*
 * Three static helpers that ignore all their arguments and each return the same fixed literal of
 * their type on every call.
 */
package app.constants;

public final class Constants {

    public static long constantLong(double ratio, double seed) {
        return -2947006153002233832L;
    }
    public static float constantFloat(boolean flag, float seed, String key) {
        return 0.7243854F;
    }

    public static boolean constantBoolean(String s, double v, boolean b) {
        return false;
    }
}
