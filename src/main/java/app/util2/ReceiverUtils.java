/*
 * Registers a broadcast receiver across Android versions and returns the sticky intent from
 * registration, or null when there is none, when context is null or when registration throws.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverUtils {
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, boolean isExported) {
        if (context == null) {
            return null;
        } else {
            try {
                // Android 13 and later take an explicit export flag chosen by isExported; older
                // versions ignore that argument.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return context.registerReceiver(broadcastReceiver, intentFilter, isExported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
                } else {
                    return context.registerReceiver(broadcastReceiver, intentFilter);
                }
            } catch (Exception e) {
                return null;
            }
        }
    }
}
