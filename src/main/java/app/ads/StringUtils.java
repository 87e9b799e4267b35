/*
 * encodeToken, hashValue and hashInts each return one fixed value, so different inputs never give
 * different results.
 */
package app.ads;

public final class StringUtils {

    public static String encodeToken(long a, boolean b, boolean c) {
        return "hyiuqrcp";
    }

    public static double hashValue(int data, String salt) {
        return 0.6418868301435523;
    }

    public static long hashInts(int x, float y, double z, boolean w) {
        return 4550508141735857184L;
    }
}
