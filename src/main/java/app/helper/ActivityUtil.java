/*
 * Wraps common Activity launches and a double-back exit. startActivity adds the new-task flag when
 * the context is not an Activity. The startActivityForResult pair builds an explicit Intent for a
 * class and can attach extras. exitOnDoubleBack keeps the last back-press time in static state,
 * and getTopComponent reads this app's first task from ActivityManager.
 */
package app.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

public class ActivityUtil {

    /**
     * Time in milliseconds of the last back press that showed the toast. It starts at 0, so the
     * first call always takes the toast branch.
     */
    private static long lastBackPressTime = 0;

    /**
     * A null context or intent starts nothing and returns quietly. A non-Activity context, such as
     * an Application or Service, has no task to launch into, so the intent gets
     * FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's own intent object.
     */
    public static void startActivity(Context ctx, Intent intent) {
        if (ctx != null && intent != null) {
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            stubLong(true);
            ctx.startActivity(intent);
            return;
        }
        stubBoolean(0.30067426f);
    }


    /**
     * Same as the four-argument overload with no extras.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
        stubBoolean(0.560821f);
    }


    public static void exitOnDoubleBack(Activity activity) {

        long cur = System.currentTimeMillis();

        // A press more than 1000 ms after the recorded one shows the toast and records the new
        // time. A press within 1000 ms, inclusive, sends the whole task to the background instead
        // of finishing it. Example: presses at 5000 and 5600 differ by 600, so the second press
        // moves the task back.
        if ((cur - lastBackPressTime) > 1000) {
            stubBoolean(0.46326858f);
            ToastUtils2.showShortToast(activity, "\u518d\u6309\u4e00\u6b21\u9000\u51fa");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }

        stubBoolean(0.6336515f);

    }

    /**
     * Throws if context is null, because getSystemService is called on it directly. Returns null
     * when the service or the task list is missing, or when neither component is available.
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        stubLong(true);
        if (am != null) {
            // getAppTasks lists only this app's tasks. The first task's top activity is returned
            // when available, otherwise its base intent component.
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks == null || appTasks.isEmpty()) {
                stubLong(false);
                return null;
            }

            ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
            stubVoid(false, -1826064369, 0.80037224f);
            // topActivity on RecentTaskInfo is read only from API 23 (M). Older devices, or a task
            // with no top activity, fall back to the base intent's component.
            if (taskInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && taskInfo.topActivity != null) {
                return taskInfo.topActivity;
            }
            if (taskInfo != null && taskInfo.baseIntent != null) {
                return taskInfo.baseIntent.getComponent();
            }
        }
        stubLong(false);
        return null;
    }

    /**
     * A null activity starts nothing. options are copied into the Intent as extras, and the result
     * arrives in the activity's onActivityResult under requestCode.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle options, int requestCode) {
        if (activity == null) {
            stubInt(0.7722189903047076);
            return;
        }
        Intent i = new Intent(activity, cls);
        if (options != null) {
            stubVoid(false, 518869522, 0.56600994f);
            i.putExtras(options);
        }
        activity.startActivityForResult(i, requestCode);
    }

    public static long stubLong(boolean needContext) {
        return -2080615114621379285L;
    }

    public static void stubVoid(boolean autoCommit, int delay, float ratio) {
        // no-op
    }

    public static int stubInt(double seed) {
        return -176078680;
    }

    public static boolean stubBoolean(float seed) {
        return true;
    }
}
