/*
 * Static helpers that do nothing or return a fixed number regardless of input.
 */
package app.probe;

public final class Probes {

    public static void noop() {
    }

    public static double measure(boolean flag, long elapsed, float intensity) {
        return 0.6093481007630985;
    }

}
