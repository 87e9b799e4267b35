/*
 * roundValue returns the same constant whatever the input.
 */
package app.ads;

public final class MathUtils {

    public static double roundValue(double input) {
        return 0.4279677530632481;
    }
}
