package androidx.interpolator;

public final class R {

    private R() {
    }

    public static void cfetwuux0(long id) {
    }

    public static void ptq0() {
    }

    public static long sbnnxc0() {
        return -3843522156279858674L;
    }

    public static void ufop0(int count, long timestamp, int index) {
    }

    public static long xswo0() {
        return -4354279537009176360L;
    }

}
