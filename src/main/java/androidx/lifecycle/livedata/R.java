package androidx.lifecycle.livedata;

public final class R {

    private R() {
    }

    public static boolean fbi0(boolean enabled, String name) {
        return false;
    }

    public static float krmi0(double ratio, float scale) {
        return 0.4982463F;
    }

    public static boolean wmcafjr0(float scale, long id, String name) {
        return false;
    }

}
