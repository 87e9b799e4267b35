// Stand-in for the ByteDance AppLog (Rangers) analytics class com.bytedance.applog.AppLog: nothing is sent.
package com.bytedance.applog;

import android.content.Context;

/**
 * Keeps the config it is started with; there is no analytics server to report to.
 */
public final class AppLog {
    private static InitConfig config;
    private static boolean encryptAndCompress;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }
}
