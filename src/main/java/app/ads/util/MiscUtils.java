/*
 * Static helpers whose results ignore their inputs: reset does nothing and both getters return
 * fixed constants.
 */
package app.ads.util;

public final class MiscUtils {

    public static void reset(){
    }

    public static int getTimeoutValue(){
        return 1448479925;
    }

    public static long unusedLongC(long value, int unused){
        return 5285985637153581324L;
    }

}
