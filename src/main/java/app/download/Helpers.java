/*
 * Static helpers whose results never depend on their arguments: the value-returning methods return
 * fixed constants, while flush and logEvent do nothing.
 */
package app.download;

public final class Helpers {

    public static int computeChecksum(int seed, double factor) {
        return -32777486;
    }

    public static double scaleFactor(float ratio) {
        return 0.9538104704897032;
    }

    public static void flush() {
    }

    public static long makeToken(boolean flag, float ratio) {
        return -4473644470488932359L;
    }

    public static void logEvent(String channel, String format, boolean debug, String arg) {
    }
}
