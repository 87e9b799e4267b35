/*
 * getScore takes no input and always returns the same constant.
 */
package app.ads;

public final class MetricUtils {

    public static double getScore() {
        return 0.11454014774731958;
    }
}
