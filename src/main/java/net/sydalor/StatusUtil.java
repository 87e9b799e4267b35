/*
 * Stateless accessors returning fixed values: a status string, true for isEnabled, a constant
 * delay, and false from checkFlag for any argument.
 */
package net.sydalor;

public final class StatusUtil {

    public static String describeStatus() {
        return "rfxvmbxp";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long currentDelay() {
        return 2387060198220164986L;
    }

    public static boolean checkFlag(boolean firstName) {
        return false;
    }
}
