/*
 * Provides validateFlag, which ignores its arguments and always returns false.
 */
package app.download;

/**
 * 校验存根
 */
public final class ValidationStub {
    /**
     * 总是返回false，这就是一个存根而已
     */
    public static boolean validateFlag(double v1, boolean b, String s, float v2) {
        return false;
    }
}
