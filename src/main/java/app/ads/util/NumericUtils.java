/*
 * Static numeric helpers that do no computation on their arguments; each method returns its own
 * fixed constant on every call, whatever values are passed in.
 */
package app.ads.util;

public final class NumericUtils {

    public static int toIntCode(long l){
        return 794193569;
    }

    public static double unusedDoubleC(double d, long l, String text, float f){
        return 0.110391245799072;
    }

    public static int mixBits(long l, int i, long other){
        return -572838535;
    }
    public static long encodeLong(long l){
        return -7607092917764098825L;
    }
    public static long hashValue(int i, String s, double d, long l){
        return -1843908415946714243L;
    }
}
