/*
 * All methods ignore their arguments; the void ones have no effect and each of the others returns
 * one fixed constant, so results never vary between calls.
 */
package app.stub;

public class PlaceholderUtil {
    public static void noop(float f, long l) {}

    public static void delay(long l, long l1, double d) {}

    public static String getTag(String s, String arg, float f) {
        return "ncukrm";
    }

    public static int getCount(float f, boolean flag) {
        return 758610520;
    }

    public static long getSeed(int i, float f) {
        return 2335850872657108953L;
    }
}
