package androidx.cursoradapter;

public final class R {

    private R() {
    }

    public static void cjk0(float scale) {
    }

    public static double dnwom0(long id, int count, long timestamp, String name) {
        return 0.566094200338993;
    }

    public static long oltjrkadob0() {
        return -2521412404936003367L;
    }

    public static String vuqedbfev0(boolean enabled, boolean visible, boolean flag) {
        return "osendm";
    }

}
