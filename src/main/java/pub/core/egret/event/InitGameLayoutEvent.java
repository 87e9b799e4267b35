/*
 * Two static methods return fixed values; layoutName ignores its ratio argument.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {

    public static double layoutScale() {
        return 0.7767243087594415;
    }

    public static String layoutName(double ratio) {
        return "ihode";
    }
}
