/*
 * Static helpers that ignore their arguments: isValid accepts any ratio, computeCode returns one
 * fixed code.
 */
package app.download;

public final class FlagUtils {

    public static boolean isValid(float ratio) {
        return true;
    }

    public static int computeCode(double threshold, String mode, float ratio, boolean fallback) {
        return 655314585;
    }
}
