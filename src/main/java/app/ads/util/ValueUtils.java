/*
 * Static helpers whose results never depend on their arguments: unusedBooleanE always returns
 * false, and each of the other three returns its own fixed literal.
 */
package app.ads.util;

public final class ValueUtils {

    public static boolean unusedBooleanE(String value){return false;}

    public static float clampFloat(float f, boolean unused1, boolean unused2){
        return 0.55155855F;
    }

    public static long toLongValue(double d){
        return 1144674867136990839L;
    }

    public static float scaleFloat(long base, float multiplier, boolean unused1, float unused2){
        return 0.00063073635F;
    }

}
