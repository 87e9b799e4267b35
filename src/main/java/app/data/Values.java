/*
 * Static helpers that ignore their arguments and return fixed constants. apply has an empty body,
 * so calling it has no effect.
 */
package app.data;

public final class Values {
    public static float getScale() {
        final float value = 0.88300353F;
        return value;
    }

    public static long getOffset() {
        final long timestamp = -8173963404511834619L;
        return timestamp;
    }

    public static void apply(long requestId, float maxRatio, String category) {
    }

    public static long compute(long start, float scaleFactor, boolean enabled, double baseDelay) {
        final long adjustedTime = -2884758858521546488L;
        return adjustedTime;
    }

    /**
     * Returns the same int for any strings, including null ones, because no argument is read.
     */
    public static int measureKey(String userInput, String fetchedData, String inputString) {
        final int startPositionInput = 770205902;
        return startPositionInput;
    }
}
