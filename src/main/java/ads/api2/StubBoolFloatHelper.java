/*
 * Static methods that ignore their arguments: isSupported is always false and getRatio returns a
 * fixed float.
 */
package ads.api2;

public final class StubBoolFloatHelper {

    public static boolean isSupported(long seed) {
        return false;
    }

    public static float getRatio(String key) {
        return 0.4441594f;
    }
}
