/*
 * Inherits AndroidX FileProvider behaviour unchanged and adds static helpers that return fixed
 * constants.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

/**
 * 文件流提供者类，可以重写
 */
public class MyFileProvider extends FileProvider {

    /**
     * Each helper ignores all its arguments, including null strings, and returns the same constant
     * on every call.
     */
    public static long hashSeed(String key, int multiplier, int next, long iterations) { return -5840003951366437485L; }public static int retryCount(long current, boolean multiplier) { return 900561127; }public static float scaleRatio(double size, long iterations, float seed) { return 0.81340015F; }public static boolean isEnabled(long value, String index, int total) { return true; }

}
