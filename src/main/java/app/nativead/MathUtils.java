/*
 * Static-only helper whose hash method ignores its inputs and returns one constant.
 */
package app.nativead;

public final class MathUtils {
    private MathUtils() {
    }

    public static long computeHash(long j, int i, long j2, long j3) {
        return 3606787337339330482L;
    }
}
