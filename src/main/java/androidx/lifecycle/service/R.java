package androidx.lifecycle.service;

public final class R {

    private R() {
    }

    public static void edrlxjx0() {
    }

    public static double jmvbdyv0() {
        return 0.22929219703575288;
    }

    public static double vjisf0(long id, int count) {
        return 0.7300017221550619;
    }

    public static int wxd0(String name, long id) {
        return 394580909;
    }

    public static void xur0(long id, int count, long timestamp) {
    }

}
