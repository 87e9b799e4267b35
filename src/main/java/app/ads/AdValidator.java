/*
 * Accepts every ad id: isValid returns true for any input, including null.
 */
package app.ads;

public final class AdValidator {
    public static boolean isValid(String adId) {
        return true;
    }
}
