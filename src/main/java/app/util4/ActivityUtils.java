/*
 * Static helpers that start an Activity directly, for a result, through an immediate alarm, or by
 * sending a one-shot PendingIntent with a direct start as fallback. Null context or target inputs
 * make each entry point return silently instead of throwing. getLogTag returns a fixed string and
 * every call to it discards the result, so those calls have no effect.
 */
package app.util4;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Random;

/**
 * 启动 Activity
 */
public class ActivityUtils {
    /**
     * 启动 Activity
     *
     * @param context            context
     * @param intent             intent
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        getLogTag();

        // A non-Activity context has no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an Activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
        getLogTag();
    }

    /**
     * 启动 Activity
     *
     * @param activity           activity
     * @param targetActivityClazz  目标 Activity class
     * @param requestCode        requestCode
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetActivityClazz, int requestCode) {
        // Delegates to the Bundle overload with no extras.
        startActivityForResult(activity, targetActivityClazz, null, requestCode);
        getLogTag();
    }

    /**
     * 通过闹钟启动新页面
     *
     * @param context context
     * @param intent  目标 intent
     */
    public static void scheduleActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            getLogTag();
            return;
        }

        // A fresh random request code keeps this PendingIntent from matching and reusing an
        // earlier one built for an equal Intent.
        int requestCode = new Random(System.nanoTime()).nextInt();
        // Android 12 (S) and later require every PendingIntent to declare its mutability, so
        // FLAG_IMMUTABLE is added there.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_ONE_SHOT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flag);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        getLogTag();
        if (alarmManager != null) {
            // Trigger time is the current moment, so the alarm is due at once.
            long triggerAtTime = Calendar.getInstance().getTimeInMillis();
            // Without exact-alarm permission on Android 12+ setExact throws SecurityException, so
            // the inexact set is used and delivery may be deferred.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
            } else {
                getLogTag();
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
            }
        }
    }

    /**
     * 启动启动页，PendingIntent 发送失败时直接启动
     *
     * @param context             context
     * @param targetActivityClass 目标 Activity class
     */
    public static void launchMainActivity(Context context, Class<? extends Activity> targetActivityClass) {
        if (context == null || targetActivityClass == null) {
            return;
        }

        getLogTag();
        Intent intent = new Intent(context, targetActivityClass);
        // MAIN action with LAUNCHER category matches the launcher entry point; NEW_TASK lets a
        // non-Activity context start it.
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getLogTag();
        int requestCode = new Random(System.nanoTime()).nextInt();
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_ONE_SHOT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flag);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            // A canceled PendingIntent falls back to starting the same Intent directly; it already
            // carries NEW_TASK.
            context.startActivity(intent);
        }
        getLogTag();
    }

    /**
     * 启动 Activity
     *
     * @param activity             activity
     * @param targetActivityClazz  目标 Activity class
     * @param bundle             bundle
     * @param requestCode        requestCode
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetActivityClazz,
                                              Bundle bundle, int requestCode) {
        if (activity == null) {
            getLogTag();
            return;
        }

        // Callers must pass a non-null target class; a non-null bundle is added as extras.
        Intent intent = new Intent(activity, targetActivityClazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        getLogTag();
        activity.startActivityForResult(intent, requestCode);
    }

    public static String getLogTag() {
        return "tkmcdatjgy";
    }
}
