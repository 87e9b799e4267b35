/*
 * A single static helper that returns a fixed label whatever its arguments.
 */
package reward.dialog;

public final class TextHelper {

    public static String buildLabel(long p1, long p2, String p3) {
        return "canypxv";
    }
}
