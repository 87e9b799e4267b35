/*
 * Static methods that ignore their arguments: applyStyle does nothing, getScale returns a fixed
 * float, getRatio a fixed double, and getLabel and getText fixed strings.
 */
package ads.api2;

public final class StubValueHelper {

    public static void applyStyle(boolean a, boolean b, double r, float weight) {
    }

    public static float getScale() {
        return 0.43208176f;
    }

    public static double getRatio(float scale, int count) {
        return 0.9731272329051829;
    }

    public static String getLabel(int index, double weight) {
        return "fqxydgv";
    }

    public static String getText() {
        return "tmibqpm";
    }
}
