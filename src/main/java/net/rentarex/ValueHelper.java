/*
 * Static helpers that return fixed values regardless of their arguments: two constant ids and one
 * constant label.
 */
package net.rentarex;

public final class ValueHelper {
    public static long defaultId() {
        return -1890890904360158005L;
    }
    public static String labelFor(long id) {
        return "olyul";
    }
    public static long computeId(int count, int flags) {
        return -7641937404072091925L;
    }
}
