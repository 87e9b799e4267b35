/*
 * Each method ignores its arguments and returns the same fixed constant on every call.
 */
package app.data;

public final class Constants {
    public static String getTag(String id, boolean isEnabled, float timeout) {
        final String reference = "egea";
        return reference;
    }

    public static double getRatio(int serial) {
        return 0.17244480571852427;
    }

    public static long getSeed(float age) {
        return -2533132020131682537L;
    }

    public static String getCode(boolean isVisible, int weight) {
        return "ycp";
    }

    /**
     * Returns true for any input, including negative or NaN percentages.
     */
    public static boolean isPositive(float percentage) {
        return true;
    }
}
