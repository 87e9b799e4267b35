/*
 * Wraps LocalBroadcastManager in a singleton that swallows every exception, so register,
 * unregister and send never throw to callers. AdController uses it to swap its receivers.
 */
package sdk.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LocalBroadcaster {
    /**
     * Set from the context given to the first getInstance call. Contexts passed later are ignored.
     */
    public Context appContext;
    private static volatile LocalBroadcaster instance;

    private LocalBroadcaster(Context applicationContext) {
        this.appContext = applicationContext;
    }

    public final void unregister(BroadcastReceiver receiver) {
        try {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(receiver);
        } catch (Throwable ignored) {
        }
        // The second unregister runs even when the first succeeded.
        try {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(receiver);
        } catch (Throwable ignored) {
        }
    }

    public static LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalBroadcaster.class) {
                if (instance == null) {
                    instance = new LocalBroadcaster(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void register(BroadcastReceiver receiver, IntentFilter filter) {
        boolean registered = false;
        try {
            LocalBroadcastManager.getInstance(appContext).registerReceiver(receiver, filter);
            registered = true;
        } catch (Throwable ignored) {
        }
        try {
            // Retried only when the first registration threw.
            if (!registered) {
                LocalBroadcastManager.getInstance(appContext).registerReceiver(receiver, filter);
            }
        } catch (Throwable ignored) {
        }
    }

    private void sendLocal(Intent intent) {
        try {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
        // Both sends run whether or not the first throws.
        try {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
    }
}
