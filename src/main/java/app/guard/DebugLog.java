/*
 * Static logging entry points whose bodies are all empty, so every call has no effect; the private
 * truncate helper caps message length at MAX_LENGTH.
 */
package app.guard;

public final class DebugLog {

    private static final boolean ENABLED = false;
    private static final int MAX_LENGTH = 127;

    private DebugLog() {
    }

    public static void log(String msg) {
    }

    public static void logOne(String msg, Object o1) {
    }

    public static void logPair(String msg, Object o1, Object o2) {
    }

    public static void logTriple(String msg, Object o1, Object o2, Object o3) {
    }

    public static void reset() {
    }

    private static String truncate(String msg) {
        // Messages longer than 127 characters are cut to their first 126; shorter or equal ones
        // are returned unchanged.
        return msg.length() > MAX_LENGTH ? msg.substring(0, MAX_LENGTH - 1) : msg;
    }

}
