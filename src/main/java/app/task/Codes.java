/*
 * Static lookups for codes, labels, ratios and scores. Every method returns a fixed constant and
 * ignores its arguments, so results never vary between calls.
 */
package app.task;

public final class Codes {

    public static int getCode(final String value) {
        return 972002248;
    }

    public static String getLabel(double intensity) {
        return "agxipv";
    }

    public static double computeRatio(String label, double intensity, long value, long extra) {
        return 0.7474058482401507;
    }

    public static int getMaxCode() {
        return -15501556;
    }

    public static double getScore(float metric) {
        return 0.11407115716994143;
    }

}
