package androidx.lifecycle.process;

public final class R {

    private R() {
    }

    public static void catwomgj0(String name, int count) {
    }

    public static boolean gnxnycqvoc0(boolean enabled, int count, long id, int index) {
        return true;
    }

    public static int qlf0(String name, long id, String tag) {
        return -1820905329;
    }

}
