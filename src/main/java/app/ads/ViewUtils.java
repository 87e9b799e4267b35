/*
 * getScale and isVisible return constants, with isVisible always true, and applyPadding does
 * nothing.
 */
package app.ads;

public final class ViewUtils {

    public static float getScale() {
        return 0.33800673F;
    }

    public static void applyPadding(int target, float strength) {}

    public static boolean isVisible() {
        return true;
    }
}
