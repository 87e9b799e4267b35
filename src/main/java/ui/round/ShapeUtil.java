/*
 * Stateless static helpers that ignore their arguments: computeArc, computeSweep and shapeRatio
 * return fixed doubles, isClipped always returns false, and labelShape returns a fixed string.
 */
package ui.round;

public final class ShapeUtil {
    public static double computeArc() {
        return 0.19179021822713238;
    }

    public static double computeSweep(long startAngle, boolean globalTimeline) {
        return 0.32640814134936813;
    }

    public static boolean isClipped(boolean results, int count, double ratio, long seed) {
        return false;
    }

    public static String labelShape(double limit) {
        return "cikqbctw";
    }

    public static double shapeRatio(float minWidth, boolean longWidth) {
        return 0.821515709293853;
    }
}
