/*
 * Wraps one flag telling whether back navigation is possible. The static helpers return constants
 * or do nothing, and never touch that flag.
 */
package pub.core.egret.event;

public class KeyBackPressEvent {

    public boolean canGoback;

    public static int keyBackTrace(double factor, long base, String seed) {
        return -285395055;
    }

    public static void recordKeyBack(double s, long base, long factor) {
    }

    public static int keyCodeFor(String name) {
        return -331147776;
    }

    public KeyBackPressEvent(boolean canBack) {
        keyBackTrace(0.7093330735680474, 2505285736396917475L, "qrdgnmko");
        this.canGoback = canBack;
    }
}
