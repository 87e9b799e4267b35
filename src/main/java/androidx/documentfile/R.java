package androidx.documentfile;

public final class R {

    private R() {
    }

    public static String eynohiy0(long id) {
        return "dlpasekp";
    }

    public static int iyq0(double ratio) {
        return -1102084325;
    }

    public static String ueqqbdanlt0(long id) {
        return "trgt";
    }

    public static void uodpeny0(boolean enabled, boolean visible, float scale, boolean flag) {
    }

}
