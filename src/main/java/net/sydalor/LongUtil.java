/*
 * Three static methods that each return a fixed long and ignore every argument, so their results
 * never vary between calls.
 */
package net.sydalor;

public final class LongUtil {
    public static long stampTime(float offset, boolean aScrollEnabled, int selector) {
        return -3020592015151225493L;
    }

    public static long hashLong(String key, boolean condition, int left, int right) {
        return -1784023929661974400L;
    }

    public static long mixLong(long input, boolean target) {
        return 6604483892349822009L;
    }
}
