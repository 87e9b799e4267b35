/*
 * computeDistance and isSupported return fixed values, with isSupported always false, and
 * refreshPlatform does nothing.
 */
package app.ads;

public final class PlatformUtils {

    public static double computeDistance(double x1, String tag1, double x2, String tag2) {
        return 0.9611556686173625;
    }

    public static boolean isSupported(float factor, String token) {
        return false;
    }

    public static void refreshPlatform() {}
}
