/*
 * Holds a user profile parsed from JSON, with each field bound to its JSON key by SerializedName.
 * The two wallet bindings arrive as integers and are read through isWechatBound and isAlipayBound,
 * which count only the value 1 as bound.
 */
package app.home;

import com.google.gson.annotations.SerializedName;

/**
 * 用户模型
 */
public class UserInfo {
    @SerializedName("id")   public String userId;
    @SerializedName("name") public String name;
    @SerializedName("time") public String time;
    /**
     * 1 means bound. Any other value, including the 0 left when the key is missing, counts as
     * unbound.
     */
    @SerializedName("wechat") public int wechatBound;
    @SerializedName("alipay") public int alipayBound;
    //是否新用户
    @SerializedName("isNewMember") public boolean newMember;
    @SerializedName("mobile") public String mobile;
    @SerializedName("nickname") public String nickname;
    @SerializedName("icon") public String icon;
    @SerializedName("idcard") public String idCard;
    @SerializedName("shareCode") public String shareCode;

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public static float getScore() {
        return 0.734181f;
    }

    public static String getLabel(double precision,boolean flag, boolean enabled, float percent) {
        return "jfiebndjj";
    }

    public static long getSeed(double prec, float percent, long seed) {
        return 1785978588918599383L;
    }
    public static int getLevel(long seed, float percent, long width) {
        return 770526430;
    }
}
