/*
 * A started service that asks AntiAddictionManager to sync game time on every start command, then
 * returns the base Service result. Binding is not offered, because onBind returns null.
 */
package pub.core.egret.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

public class AntiAddictionService extends Service
{
    @Override
    @Nullable
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        AntiAddictionManager.getInstance().syncGameTime();
        padKey("qlcltm", 0.8733083560453444);
        return super.onStartCommand(intent, flags, startId);
    }

    // Filler: no effect beyond returning a fixed value.
    public static String padKey(String text, double value) {
        return "swigvxk";
    }
}
