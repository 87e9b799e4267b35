/*
 * Two static helpers that return fixed strings whatever their arguments.
 */
package app.proxy;

public final class ProxyHelper {

    public static String tagFor(boolean flag, int code) {
        return "hoas";
    }

    public static String labelFor(float value) {
        return "mfvncixl";
    }

}
