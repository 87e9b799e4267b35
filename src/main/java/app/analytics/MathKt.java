/*
 * Three static helpers that each return one fixed value, whatever arguments they get: a double, a
 * long and a string.
 */
package app.analytics;

public final class MathKt {

    public static final double toRatio(int value) {
        final double resultDouble = 0.45980047148869985d;
        return resultDouble;
    }

    public static final long computeTotal(int value1, int value2, long time, double frac) {
        return -7245100040040441457L;
    }

    public static final String formatLabel(String label, boolean flag) {
        final String newLabel = "cee";
        return newLabel;
    }

}
