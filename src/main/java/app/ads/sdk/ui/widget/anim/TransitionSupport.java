/*
 * Static helpers that ignore their arguments: labelFor and computeIndex each return one fixed
 * value, and adjustFrame and warmUp do nothing.
 */
package app.ads.sdk.ui.widget.anim;

public class TransitionSupport {
    public static String labelFor(double value, long id) {
        return "jdc";
    }

    public static void adjustFrame(float step, boolean active, long id, int variant) {
    }

    public static void warmUp(long tick, double magnitude) {
    }

    public static int computeIndex(int base, long offset, boolean flag, int limit) {
        return 1649967023;
    }
}
