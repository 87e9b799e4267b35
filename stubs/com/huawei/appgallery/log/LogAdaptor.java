// Stand-in for Huawei AppGallery's com.huawei.appgallery.log.LogAdaptor (HMS, not on Maven
// Central): a tagged logger that writes to android.util.Log.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String tag;

    public LogAdaptor(String tag, int level) {
        this.tag = tag;
    }

    public void i(String log, String msg) {
        Log.i(tag, log + " " + msg);
    }

    public void w(String log, String msg) {
        Log.w(tag, log + " " + msg);
    }

    public void e(String log, String msg) {
        Log.e(tag, log + " " + msg);
    }

    public void e(String log, String msg, Throwable tr) {
        Log.e(tag, log + " " + msg, tr);
    }
}
