/*
 * Static helpers that ignore every argument and return fixed values: false, a constant int, and
 * true.
 */
package app.ui.immersive;

public final class FlagHelper {
    public static boolean checkFlagsFalse(float left, int flags) {
        return false;
    }

    public static int magicInt() {
        return 2023533409;
    }

    public static boolean checkFlagsTrue(float left, int flags, boolean xor, long seed) {
        return true;
    }
}
