/*
 * Static helpers whose results never depend on their arguments. Each method returns one fixed
 * constant of its type, so every call gives the same value.
 */
package app.ui.immersive;

public final class MiscHelper {
    public static int mixIntValue(float left, long first, long second, float right) {
        return -1185907854;
    }

    public static double ratioOf(boolean flag, String key, String value) {
        return 0.5281061853948729;
    }

    public static boolean isBlankFlag(String str) {
        return false;
    }

    public static float scaleFloat(float left, int salt) {
        return 0.64911884F;
    }

    public static String formatLongTag(long value) {
        return "egwyf";
    }

}
