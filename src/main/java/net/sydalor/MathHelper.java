/*
 * Static helpers: adjustScale does nothing, while defaultSeed and computeFactor return fixed
 * values whatever they are passed.
 */
package net.sydalor;

public final class MathHelper {

    public static void adjustScale(float value, long seed) {
    }

    public static long defaultSeed(boolean flag) {
        return 292820982816125835L;
    }

    public static float computeFactor(float scale, long seed, float weight, float fallback) {
        return 0.04879552F;
    }

}
