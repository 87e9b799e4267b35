// Stand-in for Huawei AppGallery's LogAdaptor: a module's logger. It writes every message to
// android.util.Log under the module's name.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String module;

    public LogAdaptor(String module, int level) {
        this.module = module;
    }

    public void i(String tag, String msg) {
        Log.i(module, tag + ": " + msg);
    }

    public void w(String tag, String msg) {
        Log.w(module, tag + ": " + msg);
    }

    public void e(String tag, String msg) {
        Log.e(module, tag + ": " + msg);
    }

    public void e(String tag, String msg, Throwable tr) {
        Log.e(module, tag + ": " + msg, tr);
    }
}
