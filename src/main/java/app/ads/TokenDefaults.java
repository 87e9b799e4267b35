/*
 * Returns a fixed token whatever flag and factor are passed.
 */
package app.ads;

/**
 * Token提供器
 */
public final class TokenDefaults {
    public static long defaultToken(boolean flag, float factor) {
        return 7192881192400878820L;
    }
}
