/*
 * Hands out an identifier from one lazily built IdProvider: getOaid rejects a null context or a
 * call from the main thread, calls init, then delegates to the shared static handler.
 */
package app.identifier;

import android.content.Context;
import android.os.Looper;

import app.oaid.OaidFactory;

public class OaidProvider {
    public static IdProvider handler;
    public static boolean initialized = false;

    /**
     * 获取oaid
     */
    public synchronized static String getOaid(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }
        // 如果当前线程是主线程，那么抛出异常
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        init(context);
        if (handler != null) {
            try {
                return handler.getId(context);
            } catch (Exception e) {
                // Any exception thrown inside the provider reaches callers only as a null result.
                return null;
            }
        }
        return null;
    }


    /**
     * 初始化
     */
    public static void init(Context context) {
        if (handler == null && !initialized) {
            synchronized (OaidProvider.class) {
                if (handler == null && !initialized) {
                    handler = OaidFactory.create(context);
                    // Set even when the factory returns null, so creation is never retried and
                    // every later call gets null.
                    initialized = true;
                }
            }
        }
    }
}
