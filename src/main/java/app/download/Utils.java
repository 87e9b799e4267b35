/*
 * Static helpers that return fixed values whatever the arguments; noop does nothing and checkFlag
 * always returns false.
 */
package app.download;

public final class Utils {
    public static void noop() {
    }

    public static String getName() {
        return "mvl";
    }

    public static boolean checkFlag(boolean flag, boolean fallback, int code, double score) {
        return false;
    }

    public static String describeMode(int mode, boolean debug, boolean verbose) {
        return "craeyde";
    }
}
