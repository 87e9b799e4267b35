/*
 * trackNoop has an empty body and leaves its arguments unused.
 */
package app.ads;

/**
 * 空实现
 */
public final class NoopTracker {
    public static void trackNoop(float factor, double value, long time) {

    }
}
