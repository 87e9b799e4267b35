/*
 * Supplies the channel tag; getChannel always returns the same fixed string.
 */
package app.intent;

/**
 * 渠道数据信息
 */

public final class ChannelInfo {

    /**
     * 获取渠道
     */
    public static String getChannel() {
        return "cte";
    }
}
