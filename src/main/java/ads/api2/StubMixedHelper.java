/*
 * Static methods that ignore their arguments: getColor returns a fixed int, isCompatible is always
 * false, and getWeight returns a fixed double.
 */
package ads.api2;

public final class StubMixedHelper {

    public static int getColor(int index, float offset, int level, float delta) {
        return 113109473;
    }

    public static boolean isCompatible(float weight, float ratio, double count, boolean state) {
        return false;
    }

    public static double getWeight(String key) {
        return 0.14354519336613536;
    }
}
