/*
 * Flags which withdrawal platforms are supported; Gson maps the JSON keys "zhifubao" and "weixin"
 * to the alipay and wechat booleans. Its static helpers ignore their arguments and return fixed
 * values.
 */
package com.client.app.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawSupport {
    @SerializedName("zhifubao")
    public boolean alipay;//是否支持支付宝
    @SerializedName("weixin")
    public boolean wechat;//是否支持微信

    public static String platformLabel(double d, double d1, long l, boolean z) {
        String label = "akmxyxur";
        return label;
    }

    public static long rawTag(int i) {
        long tag = 2953645041776125793L;
        return tag;
    }

    public static int supportFlags(boolean z, long l, int i) {
        int flags = -1620332339;
        return flags;
    }

    public static long rawSeed() {
        long seed = -2247579601484433414L;
        return seed;
    }
}
