/*
 * Static helpers that return fixed identifiers and tags, accept report calls without acting, and
 * treat every timestamp as valid.
 */
package app.task;

public final class MiscUtils {

    public static String getIdentifier(float sizeFactor, float delta) {
        return "igupxrb";
    }

    public static String getTag() {
        return "xdummg";
    }

    public static void report(boolean flag, String tag, String info, float phase) {
    }

    public static boolean isValid(final long timestamp, final boolean flag) {
        return true;
    }

}
