/*
 * Obtains the device OAID, preferring the value cached in MMKV under qfq_oaid. When nothing is
 * cached and OaidManager supports the device, fetchOaid starts an asynchronous request that races
 * a two-second main-thread timeout, and a shared AtomicBoolean lets only the first of the two call
 * back. Otherwise the callback runs at once on the calling thread. loadCachedOaid reads the same
 * cache synchronously.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import app.oaid.OaidListener;
import app.oaid.OaidManager;

import com.tencent.mmkv.MMKV;

/**
 * @ClassName: OaidHelper
 * @Description: OAID获取工具类（带缓存和超时处理）
 */
public class OaidHelper {

    public interface OaidCallback {
        void onOaidLoaded(String oaid);
    }

    private String oaid;
    private final Handler handler;

    public OaidHelper() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取oaid
     */
    public void fetchOaid(Context context, OaidCallback callback) {
        oaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
        // 1. 优先使用缓存
        if (context != null && TextUtils.isEmpty(oaid) && OaidManager.isSupported(context)) {
            // 2. 2秒超时保护
            final AtomicBoolean delivered = new AtomicBoolean(false);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // On timeout the callback gets the field oaid, which was empty when this path
                    // was entered.
                    if (delivered.compareAndSet(false, true) && callback != null) {
                        callback.onOaidLoaded(oaid);
                    }
                }
            }, 2000);

            // 3. 异步获取
            OaidManager.requestOaid(context, new OaidListener() {
                @Override
                public void onOAIDGetComplete(String newOaid) {
                    // Clears every pending runnable on the main-thread handler, including this
                    // fetch's timeout and the timeouts of other fetches started on the same
                    // helper.
                    handler.removeCallbacksAndMessages(null);
                    if (!TextUtils.isEmpty(newOaid)) {
                        // Only the store is updated, not the field; loadCachedOaid rereads the
                        // store while the field is empty, so it still picks up the new value.
                        MMKV.defaultMMKV().putString("qfq_oaid", newOaid);
                    }
                    handler.post(() -> {
                        if (delivered.compareAndSet(false, true) && callback != null) callback.onOaidLoaded(newOaid);
                    });
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    handler.removeCallbacksAndMessages(null);
                    handler.post(() -> {
                        if (delivered.compareAndSet(false, true) && callback != null) callback.onOaidLoaded(oaid);
                    });
                }
            });
            return;
        }

        // 4. 不支持OAID或已有缓存直接回调
        if (callback != null) callback.onOaidLoaded(oaid);
    }

    /**
     * 获取缓存OAID（同步）
     */
    public String loadCachedOaid() {
        if (TextUtils.isEmpty(oaid)) {
            oaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
        }
        return oaid;
    }
}
