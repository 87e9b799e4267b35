package app.newcomer.checkin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.checkin.manager.CheckInManager;

/**
 * Started by CheckInManager's alarms. The newcomer alarm loads the check-in data again, which
 * shows the newcomer dialog; the check-in alarm opens the check-in popup. The same steps run when
 * the app comes back to the foreground with an alarm overdue.
 */
public class NewcomerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown action does nothing except stop the service.
        String action = intent != null ? intent.getAction() : null;
        if ("NewcomerService_newcomer".equals(action)) {
            CheckInManager.getInstance().reloadCheckIn();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckInManager.getInstance().handleCheckInDisabled();
        }
        // stopSelf(startId) does not stop the service while a later start is still pending.
        stopSelf(startId);
        // Not restarted after being killed; each alarm is a one-off.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
