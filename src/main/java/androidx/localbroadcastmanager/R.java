package androidx.localbroadcastmanager;

public final class R {

    private R() {
    }

    public static double amsinlvj0(double ratio) {
        return 0.83334159550464;
    }

    public static long iatvndcveq0(long id, float scale, boolean enabled) {
        return 1345365867892813627L;
    }

    public static float qmqdcytf0(String name, String tag, long id, int count) {
        return 0.50992453F;
    }

}
