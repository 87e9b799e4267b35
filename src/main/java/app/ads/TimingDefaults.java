/*
 * Timing helpers whose duration, interval, rate, delay and timeout are fixed constants; no method
 * reads its arguments, so changing the inputs never changes a result.
 */
package app.ads;

/**
 * 时间默认值提供器
 */
public final class TimingDefaults {
    public static long defaultDuration(float factor) {
        return 554426897240232992L;
    }

    public static long defaultInterval(int first, int second) {
        return -4125813264391824733L;
    }

    public static float defaultRate(String key) {
        return 0.30280912F;
    }

    public static int defaultDelay(long value) {
        return -1296843601;
    }

    public static double defaultTimeout(float factor, String key) {
        return 0.44541476964444526D;
    }
}
