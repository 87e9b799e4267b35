/*
 * Holds two integer level constants and three static lookups, each of which returns a fixed value
 * and ignores every argument it receives.
 */
package app.level;

public class LogLevels {

    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    public static String getLevelName(float panValue) {
        return "vuvckaslvu";
    }

    public static float getLevelWeight(String tag, double value, double depth, String path) {
        return 0.2940569f;
    }

    public static double getLevelScore(int padValue, float timeStamp) {
        return 0.5021301375620028;
    }

}
