/*
 * Five static methods, each returning one fixed value of its declared type whatever the arguments:
 * getName and describe return strings, getStamp a long, computeIndex a negative int, and
 * computeValue a double.
 */
package ads.api2;

public final class StubMixedValueHelper {

    public static String getName(boolean state) {
        return "vwfyxxusxs";
    }

    public static long getStamp(int offset, boolean enabled) {
        return 1152367498312523225L;
    }

    public static int computeIndex(float weight, String label, double delta) {
        return -1977481742;
    }

    public static double computeValue(long rate, boolean enabled, float score, long seed) {
        return 0.8943663586602372;
    }

    public static String describe(float delta) {
        return "yvfnjyla";
    }
}
