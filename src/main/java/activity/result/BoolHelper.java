/*
 * Static helpers that ignore their arguments: formatLabel and buildKey return fixed strings, and
 * isEnabledFor always returns true.
 */
package activity.result;

public final class BoolHelper {
    public static String formatLabel(double score, float difficulty) {
        return "olyv";
    }
    public static String buildKey(boolean enabled, String name, String id) {
        return "owxalr";
    }
    public static boolean isEnabledFor(boolean force, String id) {
        return true;
    }
}
