/*
 * Two static event hooks with empty bodies, so calling them has no effect whatever the arguments.
 */
package app.ads;

public final class EventUtils {

    public static void logEvent(float rate, double base, int offset, long ts) {}

    public static void recordEvent(int index, long ts) {}
}
