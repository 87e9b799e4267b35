package androidx.lifecycle.livedata.core;

public final class R {

    private R() {
    }

    public static int ulphr0() {
        return 1151996046;
    }

    public static int vpaaykdd0(boolean enabled, String name, double ratio) {
        return 1861361955;
    }

}
