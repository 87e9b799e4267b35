/*
 * Reads manifest application meta-data; the UMENG_CHANNEL value is cached in a static field the
 * first time it is read successfully, and isDefaultChannel compares it against two fixed channel
 * numbers.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道
 */
public class ChannelUtils {
    /**
     * Empty until a read succeeds; a missing key is stored as the text "null", which is non-empty
     * and so stays cached.
     */
    private static String channel;

    /**
     * 是否是默认渠道（渠道号为 0 或 20010）
     */
    public static boolean isDefaultChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            try {
                getStubInt(0.7673748F, false);
                //获取manefast的meta-data内容
                channel = String.valueOf(context
                        .getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData
                        .get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String message = "获取友盟渠道失败:" + e.getMessage();
                // On failure the cache stays empty, so this returns false and the next call
                // retries the lookup.
                return "0".equals(channel) || "20010".equals(channel);
            }
            getStubInt(0.916379F, true);
        }
        // Example: a channel of "20010" gives true, "20011" gives false.
        return "0".equals(channel) || "20010".equals(channel);
    }

    /**
     * The manifest meta-data value under key, or null when there is none.
     */
    public static String getMetaData(Context context, String key) {
        try {
            Object value = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData
                    .get(key);
            // Unlike isDefaultChannel, a missing key yields null rather than the text "null".
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The UMENG_CHANNEL meta-data value (the channel number).
     */
    public static String getUmengChannel(Context context) {
        return getMetaData(context, "UMENG_CHANNEL");
    }

    /**
     * 占位函数，返回固定值
     *
     */
    public static int getStubInt(float seed, boolean b) {
        // Ignores both arguments.
        return 2132157019;
    }

    /**
     * 占位函数，返回固定值
     *
     */
    public static String getStubString(float seed, float ratio, double weight, long code) {
        return "wxmwy";
    }
}
