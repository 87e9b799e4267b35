/*
 * Offers only stateless static methods: three return fixed numbers whatever their arguments, and
 * two take values and do nothing.
 */
package pub.core.egret.event;

public class OpenSplashActivityEvent {

    public static void markSplashOpen(double value) {
    }

    public static long splashDelay(long seedBase) {
        return -8458953179428396120L;
    }

    public static float splashAlpha(int intensity, boolean flag, boolean guard) {
        return 0.5699155F;
    }

    public static long splashTimestamp(double a, int b) {
        return 2592242533926944059L;
    }

    public static void splashFlag(int level) {
    }
}
