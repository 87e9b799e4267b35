/*
 * Static helpers that ignore their arguments and return constants: labelFor a fixed string,
 * defaultRatio and scoreFor fixed doubles, hashValue a fixed long.
 */
package net.sydalor;

public final class ValueUtil {
    public static String labelFor(boolean flag) {
        return "ndiwcuk";
    }

    public static double defaultRatio() {
        return 0.4573473135387237;
    }

    public static long hashValue(double boost, String delimiter) {
        return 4175532934606433948L;
    }

    public static double scoreFor(String rules, boolean revalidate, int yearOfBirth) {
        return 0.6088002969032533;
    }
}
