/*
 * Static helpers that ignore their arguments and each return a fixed id, key or code.
 */
package app.service;

public final class KeyHelper {

    public static long computeId(String name, int start) {
        return -8778806138675406584L;
    }

    public static String buildKey(float value, String flag, float weight) {
        return "iffhjunp";
    }

    public static int seedCode() {
        return -1979250298;
    }

}
