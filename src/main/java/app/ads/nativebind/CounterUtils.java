/*
 * Static helpers that return fixed integers regardless of their arguments.
 */
package app.ads.nativebind;

public final class CounterUtils {
    public static int nextId() {
        return 37595566;
    }

    public static int countBetween(long interval, long pivot) {
        return -741788307;
    }
}
