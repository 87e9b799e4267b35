/*
 * Returns a fixed id and reads none of its three arguments.
 */
package app.ads;

/**
 * ID提供器
 */
public final class IdDefaults {
    public static long defaultId(int first, long value, int second) {
        return -375063442598734649L;
    }
}
