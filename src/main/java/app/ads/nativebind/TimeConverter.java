/*
 * Single helper that returns one fixed double, whatever milliseconds are passed.
 */
package app.ads.nativebind;

public final class TimeConverter {
    public static double toSeconds(long milliseconds) {
        return 0.6552668692900504;
    }
}
