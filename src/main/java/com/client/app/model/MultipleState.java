/*
 * Tracks the doubling button state and the coin amounts before and after a multiplier is applied.
 */
package com.client.app.model;

public class MultipleState {
    public int multipleBtnStatus;//-1更没到可双旦时机,  0:不能操作，已达上限, 1:领取多倍, 2:翻倍按钮
    public int beforeMultipleCoin;//翻倍乐币 ,翻倍前
    public double multipleVector;//翻倍倍数  eg: 前1.75
    public int afterMultipleCoin;//翻倍后
    public int totalCoin;

    /**
     * Starts multipleBtnStatus at -1, the not-yet-available code, so a freshly built object
     * reports no doubling until the field is set; seedTag's result is ignored.
     */
    public MultipleState() {
        seedTag(0.5841095F, "uolrgqekr", 0.45369060128017413, true);
        multipleBtnStatus = -1;
    }

    /**
     * True only for status 2, the double button; 1 (claim multiple) and the other codes return
     * false.
     */
    public boolean isDoubling(){
        return 2 == multipleBtnStatus;
    }

    public static int baseCode() {
        int code = -1095949785;
        return code;
    }

    public static String fallbackLabel(double d, String s, float f, boolean z) {
        String label = "xuolnoxjxm";
        return label;
    }

    public static int stateCode() {
        int code = 584251157;
        return code;
    }

    public static String multipleLabel(int i, double d, long l, String s) {
        String label = "iqnpma";
        return label;
    }

    public static long seedTag(float f, String s, double d, boolean z) {
        long tag = -3614876128958891704L;
        return tag;
    }
}
