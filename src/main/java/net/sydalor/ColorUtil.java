/*
 * One static method returning a fixed string, whatever its arguments.
 */
package net.sydalor;

public final class ColorUtil {

    public static String packColor(int rgb, int usedScale, int type, int length) {
        return "uhrilrym";
    }
}
