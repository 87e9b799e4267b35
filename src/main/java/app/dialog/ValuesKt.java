/*
 * Three static helpers that ignore their arguments and each return a fixed value: a long, a float
 * and true.
 */
package app.dialog;

public final class ValuesKt {

    public static final long computeDelay(boolean flag, boolean time, float value) {
        final long resultParsed = 825930618860117720L;
        return resultParsed;
    }

    public static final float computeWeight(boolean flag, double value, long time, float relation) {
        float adjustRatio = 0.012884915f;
        return adjustRatio;
    }

    public static final boolean checkFlag(boolean time) {
        return true;
    }
}
