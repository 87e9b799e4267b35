/*
 * Holds four stateless static methods that return fixed values or do nothing, independent of any
 * arguments.
 */
package pub.core.egret.event;

public class QfqInitEvent {

    public static float initWeight() {
        return 0.6188237F;
    }

    public static String initMessage(String s, double r, float u, float v) {
        return "gjtr";
    }

    public static void logInitFlags(boolean a, long b, boolean c, int d) {
    }
    public static long initTimestamp() {
        return 3871123486002619574L;
    }
}
