/*
 * Offers a static init() whose empty body does nothing.
 */
package app.notch;

public final class NotchUtils {

    public static void init(){

    }

}
