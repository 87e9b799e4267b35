// Stand-in for a broadcast receiver of the Tramini plugin (TopOn's traffic checker). The checks
// are not here: it only logs the action it gets.
package com.tramini.plugin.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class c extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Tramini", "received " + (intent == null ? null : intent.getAction()));
    }
}
