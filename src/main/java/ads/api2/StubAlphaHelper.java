/*
 * One static method that returns the same fixed double on every call.
 */
package ads.api2;

public final class StubAlphaHelper {

    public static double getAlpha() {
        return 0.7351812063018558;
    }
}
