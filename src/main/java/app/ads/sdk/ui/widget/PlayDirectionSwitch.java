/*
 * Holds only static methods, each returning a fixed value or doing nothing, and keeps no state.
 */
package app.ads.sdk.ui.widget;

public class PlayDirectionSwitch {

    public static long unusedLongH() {
        return 842615535030322225L;
    }

    public static void placeholderVoid(float valA, int p2) {
    }

    public static int placeholderInt(boolean p1, long p2, double p3, double p4) {
        return 1046050244;
    }
}
