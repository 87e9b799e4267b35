/*
 * Static helpers whose results ignore every argument: a fixed string, a fixed number and an empty
 * report.
 */
package app.core;

public final class StaticHelpers {

    public static String getCode(int methodId, int paramValue, double scale) {
        return "ydqvgjyucn";
    }

    public static int getVersionCode() {
        return 1973862791;
    }

    public static void report(String tag, String url, String content, String extra) {
    }
}
