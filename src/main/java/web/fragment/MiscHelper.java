/*
 * Static helpers that return fixed values regardless of their arguments; recordFixed does nothing.
 */
package web.fragment;

public final class MiscHelper {
    public static void recordFixed(double value, String tag) {
    }
    public static String fixedLabel(long id, String tag) {
        return "mjsy";
    }
    public static long fixedId(double value) {
        return -4116921069218058140L;
    }
}
