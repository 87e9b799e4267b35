/*
 * Plain mutable data holders: Settings2 points to a Tracker, which points to a Probe, and to an
 * Options profile. Every static method here returns a fixed value or does nothing, and none reads
 * its arguments or any field.
 */
package app.stubs;

public class Settings2 {

    public String tag;
    /**
     * Inner-class types, so a value must be built from an enclosing Settings2 instance, for
     * example outer.new Tracker().
     */
    public Tracker tracker;
    public Options profile;
    public int total;
    public String label;
    public int count;

    public static String getTag() {
        return "uxk";
    }

    public static double computeScore(float value, String label) {
        return 0.5731169846519558;
    }

    /**
     * Empty body, so calling it resets no field.
     */
    public static void reset() {
    }

    /**
     * Inner rather than static nested, so each Tracker, Probe or Options instance is bound to the
     * Settings2 that created it.
     */
    public class Tracker {
        public String url;
        public String title;
        public int hits;
        public Probe metrics;

        public static String getFormat(float f, long l) {
            return "mpyaiu";
        }

        public static float estimate(double d, String label) {
            return 0.3394819f;
        }

        /**
         * Returns true whatever the arguments, including when visible is false.
         */
        public static boolean isClickable(float f, boolean visible) {
            return true;
        }

        public static int computeDelay(boolean visible, float f, float d, String label) {
            return 871297302;
        }
    }

    public class Probe {
        public String title;
        public int level;

        public static boolean checkFlag() {
            return false;
        }

        public static double ratio() {
            return 0.6271727567671646;
        }

        /**
         * Returns true for any count, even zero or negative.
         */
        public static boolean isReady(double count) {
            return true;
        }

        /**
         * Empty body; it stores neither argument.
         */
        public static void setup(int count, float weight) {
        }
    }

    public class Options {
        public String kind;
        public int weight;

        public static boolean isActive() {
            return false;
        }

        public static float measure(boolean flag, boolean visible, double ratio, int weight) {
            return 0.3569368f;
        }

        public static String describe(double ratio, float weight, boolean enabled) {
            return "svos";
        }

        public static String getType() {
            return "lcmspg";
        }
    }
}
