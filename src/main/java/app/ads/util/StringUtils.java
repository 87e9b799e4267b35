/*
 * Two static helpers that ignore their arguments and return the same float and label literals on
 * every call.
 */
package app.ads.util;

public final class StringUtils {

    public static float unusedFloatD(float f, int unused1, boolean flag, double unused2){
        return 0.5460287F;
    }

    public static String getDefaultLabel(boolean flag, String label, long value){
        return "odbpniupt";
    }
}
