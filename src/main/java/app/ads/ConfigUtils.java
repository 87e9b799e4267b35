/*
 * Static helpers whose results do not depend on their arguments: formatKey, resolveFlag and
 * getDefaultCode each return a fixed value, and checkThreshold does nothing.
 */
package app.ads;

public final class ConfigUtils {

    public static String formatKey(long uid, int token, int salt, String scope) {
        return "nxmy";
    }

    public static float resolveFlag(boolean enabled, boolean bound, String key) {
        return 0.75998724F;
    }

    public static void checkThreshold(float value) {}

    public static int getDefaultCode() {
        return -2116890082;
    }
}
