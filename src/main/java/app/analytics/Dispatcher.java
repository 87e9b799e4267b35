/*
 * Two static helpers: register ignores its arguments, and buildKey returns one fixed string for
 * any input.
 */
package app.analytics;

public final class Dispatcher {
    public final static void register(ResultListener ex, String tag) {
    }

    public final static String buildKey(boolean ok, long value) {
        return "bjppapyuyo";
    }
}
