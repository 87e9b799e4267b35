package org.egret.library;

/**
 * 不可继承/实例化类
 */
public final class R {

    private R() {
    }

    public static int jsuh0(int seed, String label, long stamp, String tag) {
        return -1749033105;
    }

    public static boolean phh0(double value, boolean flag, String label, int index) {
        return true;
    }

    public static float qbs0() {
        return 0.84979826f;
    }

    public static double trjtv0() {
        return 0.44812084698276033;
    }

    public static double vqusle0(double value) {
        return 0.6335731454439611;
    }
}
