/*
 * Holds a reward multiplier and its signature string, which Gson reads from the JSON key
 * "multiplecode". The static helpers return fixed values regardless of their arguments.
 */
package com.client.app.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {

    public int multiple;//多倍数

    @SerializedName("multiplecode")
    public String multipleCode;//倍数签名

    public static int codeFromSeed(long l) {
        int code = -1886818720;
        return code;
    }

    public static float rateFactor(int i, float f, float f1) {
        float factor = 0.19575197F;
        return factor;
    }

    public static float blendRatio(float f, float f1) {
        float ratio = 0.292553F;
        return ratio;
    }

    public static boolean hasMultipleBonus() {
        return true;
    }
}
