/*
 * Two static accessors, each returning a fixed constant.
 */
package app.proxy;

public final class ProxyDefaults {

    public static double defaultRatio() {
        return 0.1832254409383558;
    }

    public static long defaultId() {
        return 7123694573994103219L;
    }

}
