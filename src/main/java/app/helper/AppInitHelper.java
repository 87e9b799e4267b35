/*
 * Entry point for SDK setup: initSdk hands a non-null Application to AdManager2.initSdk and does
 * nothing more for null, while the other helpers return fixed values whatever their arguments.
 */
package app.helper;

import android.app.Application;

import app.ads.AdManager2;

public class AppInitHelper {

    /**
     * 初始化SDK
     *
     * @param app Application上下文
     */
    public static void initSdk(Application app) {
        if (app == null) {
            sessionKey(false, "ege", 1485936969214594041L);
            return;
        }
        AdManager2.initSdk(app);
    }

    public static long sessionKey(boolean cache, String host, long timeoutMs) {
        return 2991781008898166045L;
    }

    public static float ratioFor(String tag, int size, boolean test) {
        return 0.70186037F;
    }

    public static boolean isEnabled() {
        return true;
    }
}
