/*
 * Static methods that ignore their arguments: getCode, getHost and getVersion return fixed
 * strings, getCount returns a fixed int, and reset does nothing.
 */
package ads.api2;

public final class StubStringHelper {

    public static String getCode(int size) {
        return "tsrevgs";
    }

    public static int getCount(boolean active) {
        return 801983330;
    }

    public static void reset() {
    }

    public static String getHost() {
        return "tjt";
    }

    public static String getVersion() {
        return "wuaaqx";
    }
}
