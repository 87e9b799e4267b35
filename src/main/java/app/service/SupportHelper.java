/*
 * Two static helpers that return constants; isSupported always returns false.
 */
package app.service;

public final class SupportHelper {

    public static double supportRatio(double rate, boolean locked) {
        return 0.9895204428931968;
    }

    public static boolean isSupported(long factor, double count) {
        return false;
    }

}
