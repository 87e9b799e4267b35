/*
 * Groups a coin amount with the multiplier config (factor and signature code) and the doubling
 * state that applies after it. Its static helpers ignore their arguments and return fixed values.
 */
package com.client.app.model;

public class DoubleRewardInfo {
    public int coin;//金币
    public MultipleConfig multiple;//是否多倍
    public MultipleState multipleAfterEntity;

    public static String multipleTag(double d, long l, String s) {
        String tag = "lstcgx";
        return tag;
    }

    public static int coinCount() {
        int coin = 1423102927;
        return coin;
    }

    public static long coinSeed() {
        long seed = 5988922923075192666L;
        return seed;
    }

    public static long rateSeed(float f) {
        long seed = -674233836177132812L;
        return seed;
    }

    public static double bonusRatio(String s, long l, String s1, double d) {
        double ratio = 0.3870511863841837;
        return ratio;
    }
}
