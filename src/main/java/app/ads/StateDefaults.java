/*
 * State helpers with fixed answers: defaultStateFlag and isStateSet always return false,
 * checkState always returns true, and stateCode and defaultStateTime return fixed numbers.
 */
package app.ads;

/**
 * 状态默认值提供器
 */
public final class StateDefaults {
    public static boolean defaultStateFlag() {
        return false;
    }

    public static boolean checkState(long time, boolean flag, double value) {
        return true;
    }

    public static boolean isStateSet(long time) {
        return false;
    }

    public static int stateCode(int first, int second, boolean flag) {
        return 955421507;
    }

    public static long defaultStateTime() {
        return -3545083843544183998L;
    }
}
