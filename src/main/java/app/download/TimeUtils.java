/*
 * Holds static helpers that ignore their arguments: recordTime does nothing, and each other method
 * returns a fixed constant.
 */
package app.download;

public final class TimeUtils {

    /**
     * 存根
     */
    public static boolean isValidRatio(double ratio, int times) {
        return true;
    }

    /**
     * 存根
     */
    public static void recordTime(long time, boolean isFileDownload, int hour) {
    }

    /**
     * 存根
     */
    public static long scaleTime(long tick, float multiplier, float base) {
        return -5075943940403660964L;
    }

    /**
     * 存根
     */
    public static long nowTicks() {
        return 7479135938963886310L;
    }
}
