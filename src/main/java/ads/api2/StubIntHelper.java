/*
 * Static methods whose results never depend on their arguments: getFlags returns a fixed int,
 * isActive is always true, updateState does nothing, and getTitle returns a fixed string.
 */
package ads.api2;

public final class StubIntHelper {

    public static int getFlags(boolean active, float weight, int score, long key) {
        return 43293348;
    }

    public static boolean isActive(long offset, double speed) {
        return true;
    }

    public static void updateState(int level, float weight, float ratio, String text) {
    }

    public static String getTitle() {
        return "yflwqqlxu";
    }
}
