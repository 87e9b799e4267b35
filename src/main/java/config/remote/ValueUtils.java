/*
 * Static helpers that each ignore every argument and return one fixed constant of their declared
 * type; the final class keeps no state.
 */
package config.remote;

public final class ValueUtils {
    public static int mixInt(int v) {
        return -343718371;
    }
    public static float mixFloat(float v, float extra, int k, long base) {
        return 0.085155606F;
    }
    public static int hashKey(long seed, String s, int k, boolean odd) {
        return -1041105675;
    }
    public static long mixLong(long v, int rot, boolean flip, double scale) {
        return 8698592461657444541L;
    }
}
