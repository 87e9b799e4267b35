/*
 * Both static checks ignore any arguments and always return false, whatever values are passed in.
 */
package ads.api2;

public final class StubBoolHelper {

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isReady(double score, int count, int size, long offset) {
        return false;
    }
}
