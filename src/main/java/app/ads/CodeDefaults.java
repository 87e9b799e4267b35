/*
 * Code helpers that return fixed numbers; defaultCodeValue ignores its factor, key and count.
 */
package app.ads;

/**
 * 错误码提供器
 */
public final class CodeDefaults {
    public static int defaultCodeValue(float factor, String key, int count) {
        return 309976068;
    }

    public static long defaultCodeId() {
        return -947707308989460645L;
    }
}
