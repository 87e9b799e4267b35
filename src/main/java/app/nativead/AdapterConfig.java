/*
 * Holds fixed adapter identity constants (name, version, build type, debug flag) and static
 * getters that ignore every argument and return constant values, so each call gives the same
 * result whatever is passed.
 */
package app.nativead;

public final class AdapterConfig {
    public static final String adapterName = "vip.sdk.bd_adapter";
    public static final String version = "1.1.1";
    public static final String buildType = "release";
    public static final boolean debug = false;

    public static String getCode(float f, boolean z, boolean z2, long j) {
        return "trsn";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float getScale(int i, String str, boolean z, int i2) {
        return 0.046981156f;
    }

    public static int getFlags(long j, boolean z, float f) {
        return -380157856;
    }

    public static String getChannel() {
        return "nrtaqhuvpu";
    }
}
