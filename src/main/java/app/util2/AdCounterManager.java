/*
 * Keeps per-day ad counters in the default MMKV store and clears them once a day. resetDailyCounts
 * compares the stored reset time with the clock. When that time has passed, it first stores the
 * next local midnight from computeNextDayTime and then zeroes the video, normal-ad and guide
 * counters, so later calls on the same day change nothing. encodeInt and decodeInt2 give callers
 * direct access to the same store.
 */
package app.util2;

import com.tencent.mmkv.MMKV;

import com.sdk.ad.core.model.AdConfigData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdCounterManager {

    /**
     * 下次重置时间的存储键
     */
    private static final String KEY_INDEX_TIME = "QFQ_AD_INDEX_TIME";

    /**
     * 格式化时间
     */
    private static String todayDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // 获取当前的日期
        Date date = new Date();
        // 设定格式
        return formatter.format(date);
    }

    /**
     * 保存下次重置时间
     */
    private static void saveIndexTime() {
        long indexTime = computeNextDayTime();
        MMKV.defaultMMKV().encode(KEY_INDEX_TIME, indexTime);
    }

    /**
     * 是否已到重置时间
     */
    private static boolean isIndexExpired() {
        // 获取存储时间
        long localTime = MMKV.defaultMMKV().decodeLong(KEY_INDEX_TIME);
        // An absent key decodes as 0 in MMKV, so the first call on a fresh install counts as
        // expired.
        long timeMillis = System.currentTimeMillis();
        long result = localTime - timeMillis;
        return result <= 0;
    }

    /**
     * 计算第二天时间
     */
    private static long computeNextDayTime() {
        String currentTime = todayDate();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String times = null;
        try {
            // Parsing the day-only string gives today's local midnight, and adding 86,400,000 ms
            // gives the next one; for example, a call at 15:00 returns 00:00 of the following day.
            Date date = formatter.parse(currentTime);
            times = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.parseLong(times) + (24 * 60 * 60 * 1000);
    }

    /**
     * 每日重置计数器
     */
    public static void resetDailyCounts(AdConfigData.AdConfigModel adConfig) {
        if (adConfig == null) return;

        if (isIndexExpired()) {
            // The new deadline is saved before the counters are cleared, so a later call the same
            // day sees an unexpired time and leaves the counts alone.
            saveIndexTime();
            // 激励视频
            MMKV.defaultMMKV().encode("video_count_4", 0);
            // 全屏视频
            MMKV.defaultMMKV().encode("video_count_5", 0);
            // 重置普通广告
            MMKV.defaultMMKV().encode("NORMAL_COUNT", 0);
            MMKV.defaultMMKV().encode("NORMAL_CLOSE", false);
            // 重置指导时长
            MMKV.defaultMMKV().encode("GUIDE_TIME_COUNT", 0);

        }

    }

    public static boolean encodeInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static int decodeInt2(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }
}
