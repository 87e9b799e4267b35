/*
 * Static accessors that each return one fixed literal, so nothing here is random or seeded at run
 * time.
 */
package app.ads.util;

public final class RandomConstants {

    public static double unusedDoubleB(){
        return 0.32318893083553935;
    }

    public static long getSeedLong(){
        return -8493862576249278491L;
    }

    public static double getRatioA(){
        return 0.6117730840225115;
    }
}
