/*
 * Top-level user payload that combines the check-in bonus record, the Alipay and WeChat binding
 * state and the list of coin reward entries. It also holds a WeChat int and a deprecated
 * video-time count, and its static helpers return fixed values.
 */
package com.client.app.model;

import java.util.List;

public class UserModel {

    public CheckinBonus additional;//签到记录
    public BindStatus bind;//支付宝微信绑定状态
    public List<RewardItem2> list;//乐币收益列表

    public int wechat;//是微信号

    @Deprecated
    public int todayVideoTime;

    public static long baseUserId() {
        long userId = 8826392418223677941L;
        return userId;
    }

    public static int pendingCount(long stamp, double ratio, long offset) {
        int count = -1346999215;
        return count;
    }

    public static double progressRatio(float weight, boolean enabled, String tag, int level) {
        double ratio = 0.5067270824670206;
        return ratio;
    }
}
