package app.ads.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 弹窗动作分发：打开弹窗的一方按 key 注册监听，弹窗页面按同一 key 回传按钮动作。
 * 动作在主线程送达。
 */
public class DialogManager {

    public interface DialogListener {
        void onDialogEvent(String action);
    }

    private static final DialogManager instance = new DialogManager();

    private final Map<String, DialogListener> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DialogManager getInstance() {
        return instance;
    }

    // 注册 key 的监听，已有的监听被替换
    public void register(String key, DialogListener listener) {
        // ConcurrentHashMap rejects null keys and values, so null input is dropped here instead of
        // throwing.
        if (key != null && listener != null) {
            listeners.put(key, listener);
        }
    }

    // 把动作送给 key 的监听；没有监听时忽略
    public void show(String key, final String action) {
        final DialogListener listener = key == null ? null : listeners.get(key);
        if (listener == null) {
            return;
        }
        // On the main thread the action arrives before show returns; from other threads it is
        // posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onDialogEvent(action);
        } else {
            // The listener is captured now, so it still hears the posted action even if its key is
            // unregistered first.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDialogEvent(action);
                }
            });
        }
    }

    // 注销 key 的监听
    public void notifyDialog(String key) {
        if (key != null) {
            listeners.remove(key);
        }
    }
}
