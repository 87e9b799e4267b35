package androidx.arch.core;

public final class R {

    private R() {
    }

    public static boolean idgtaraf0(double ratio, long timestamp, float scale) {
        return true;
    }

    public static boolean pvjmqp0() {
        return true;
    }

    public static double reeda0(String name, double ratio, float scale, boolean enabled) {
        return 0.006477478208727794;
    }

    public static String vgjirn0(double ratio) {
        return "pmepspu";
    }

}
