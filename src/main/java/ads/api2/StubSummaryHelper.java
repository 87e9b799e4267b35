/*
 * Static methods returning a fixed double and a fixed string, whatever the ratio passed.
 */
package ads.api2;

public final class StubSummaryHelper {

    public static double getLevel() {
        return 0.29686238945407784;
    }

    public static String getSummary(float ratio) {
        return "wtflgssx";
    }
}
