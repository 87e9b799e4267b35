/*
 * Static methods that ignore every argument and return fixed values: computeScore a float,
 * computeHash a negative long, getDuration a positive long, and getKey a string.
 */
package ads.api2;

public final class StubLongHelper {

    public static float computeScore(long seed, int index, int count) {
        return 0.014070094f;
    }

    public static long computeHash(String key, long seed) {
        return -1799146273697448503L;
    }

    public static long getDuration() {
        return 1076821117330665410L;
    }

    public static String getKey() {
        return "vqalcbfwg";
    }
}
