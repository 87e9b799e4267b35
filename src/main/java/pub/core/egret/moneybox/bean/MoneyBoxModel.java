/*
 * Holds the money box state that Gson fills from the JSON keys countDownTime, isCanAward and
 * savingPot. The activity shows savingPot as the coin total, uses isCanAward for the claim panel's
 * state and counts countDownTime down in seconds.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyBoxModel{
    /**
     * 倒计时秒数
     */
    @SerializedName("countDownTime")
    public long countDownTime;

    /**
     * 是否可领取红包
     */
    @SerializedName("isCanAward")
    public boolean isCanAward;

    /**
     * 存钱罐余额
     */
    @SerializedName("savingPot")
    public int savingPot;

    // Filler: no effect beyond returning a fixed value.
    public static long padSeed(float value, boolean flag, boolean other, int number) {
        return -6559920261577849107L;
    }

    public static String padName(String text) {
        return "mhpjgrk";
    }

    public static int padCount() {
        return 408001407;
    }

    public static float padScale() {
        return 0.09481895F;
    }
}
