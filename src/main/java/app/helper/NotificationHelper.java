/*
 * Handles notification tasks: checking whether notifications and overlays are allowed, building
 * channel-backed NotificationCompat builders, posting and cancelling notifications, and opening
 * the related system settings screens. Posting, cancelling and channel setup share one static
 * NotificationManager. It is created from the application context the first time a non-null
 * context arrives. On Android 8.0 and later, createChannelBuilder creates a missing channel and
 * its group before returning the builder. The settings openers fall back from notification
 * settings to app details to the general settings screen when a launch throws.
 */
package app.helper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {

    /**
     * Cached on first use by getNotificationManager. It comes from the application context, so no
     * Activity is retained.
     */
    private static NotificationManager notificationManager;

    public static boolean isNotificationEnabled(Context context) {


        // A null context reads as disabled. Otherwise NotificationManagerCompat reports the user's
        // app-level switch.
        if (context == null) {
            stubInt(0.95966315f, true, "mmxctkcjoj", 849198274);
            return false;
        }


        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void cancelNotification(Context context, int notificationId) {


        NotificationManager notificationManager = getNotificationManager(context);
        logEvent("jbfpc");
        // A null context with no cached manager cancels nothing.
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String groupId) {


        if (notificationManager == null) {
            ignoreFlag(true);
            return null;
        }
        // Linear scan of the existing groups. TextUtils.equals compares null ids without throwing.
        // Returns null when no group has this id.
        for (NotificationChannelGroup notificationChannelGroup : notificationManager.getNotificationChannelGroups()) {
            if (TextUtils.equals(notificationChannelGroup.getId(), groupId)) {
                logEvent("dwfgbql");
                return notificationChannelGroup;
            }

        }

        return null;
    }

    public static boolean canDrawOverlays(Context context) {

        return Settings.canDrawOverlays(context);
    }

    /**
     * get simple builder
     */
    public static NotificationCompat.Builder createSimpleBuilder(Context context, String channelId, String channelName, int smallIcon) {
        // With no group id or name, the group takes the channel's id and name.
        return createChannelBuilder(context, channelId, channelName, null, null, smallIcon);
    }

    /**
     * 缓存的 NotificationManager，首次有 context 时创建
     */
    private static NotificationManager getNotificationManager(Context context) {


        // The first non-null context fixes the manager, and later calls reuse it and ignore their
        // context. A null context before that returns null.
        if (notificationManager == null && context != null) {
            stubInt(0.36375082f, false, "dkua", -732585755);
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }


        return notificationManager;
    }

    public static void openAppDetailsSettings(final Activity activity) {


        try {
            Intent intent = new Intent();
            logEvent("jflrbrvcwk");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package: URI opens the settings screen on this app's details page.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the details screen cannot be launched, the method falls back to the general
            // settings screen.
            openSystemSettings(activity);
            return;
        }

        stubFloat(157157213998479876L, "bkjgly", 4097480662294401154L);

    }

    /**
     * notification builder
     *
     * @param smallIcon        icon
     */
    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, String channelGroupId, String channelGroupName, int smallIcon) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = getNotificationManager(context);
            stubFloat(-2808184808744727060L, "vxgd", -5949762129536010003L);
            // Channel settings are applied only when the channel does not exist yet. Later calls
            // with different names or groups leave an existing channel as it is.
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        channelId, channelName, NotificationManager.IMPORTANCE_HIGH
                );
                // Importance is high, but lights, vibration and sound are switched off.
                // VISIBILITY_SECRET hides the notifications on a secure lock screen.
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                stubInt(0.26283318f, true, "nwicx", -2142265163);
                notificationChannel.setSound(null, null);

                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                // group
                if (TextUtils.isEmpty(channelGroupId)) {
                    // Without a group id, the group uses the channel id. Example: channelId "dl",
                    // name "Downloads" and no group give a group "dl" named "Downloads".
                    channelGroupId = channelId;
                }
                logEvent("vkepw");
                if (!TextUtils.isEmpty(channelGroupName)) {
                    // channelName is reused as the group name. The channel was already built with
                    // the original name, so only the group gets channelGroupName.
                    channelName = channelGroupName;
                }

                NotificationChannelGroup channelGroup = findChannelGroup(notificationManager, channelGroupId);
                stubInt(0.13956708f, false, "pmmknv", 646915263);
                // An existing group is reused as it is. Only a missing one is created, with the
                // resolved id and name.
                if (channelGroup == null) {
                    channelGroup = new NotificationChannelGroup(channelGroupId, channelName);
                    notificationManager.createNotificationChannelGroup(channelGroup);
                }
                stubFloat(-5816034648524715672L, "ycvlxuh", 5696212052009404731L);
                notificationChannel.setGroup(channelGroup.getId());

                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // Below Android 8.0 no channel is created, but the builder is still keyed by channelId.
        // Auto-cancel removes the notification when tapped, onlyAlertOnce keeps updates with the
        // same id quiet, and the timestamp is the build time.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        stubInt(0.7361513f, true, "ftliyxllmb", 201943898);
        return builder
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis());
    }

    /**
     * Unlike the other settings openers, this one has no fallback, so a failed launch throws to
     * the caller.
     */
    public static void openOverlayPermissionSettings(Activity activity) {
        Intent i = new Intent();
        stubFloat(2197807551359161103L, "vspsycjkbu", 5532148256419732366L);
        i.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        i.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(i);
    }

    public static void openNotificationSettings(Activity activity) {

        try {

            Intent localIntent = new Intent();

            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            logEvent("kptiftxglb");
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            localIntent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            localIntent.putExtra("app_package", activity.getPackageName());
            localIntent.putExtra("app_uid", activity.getApplicationInfo().uid);
            logEvent("wsmfd");
            activity.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any launch failure falls back to the app details screen, which itself falls back to
            // the general settings screen.
            openAppDetailsSettings(activity);
            return;
        }

        stubFloat(7218321483644378789L, "byfohsxpst", -7448250396614640260L);

    }

    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is ignored, and so is a call made while no manager can be obtained.
        if (notification == null) {
            stubFloat(2060770857322668985L, "mqtwemseke", 7275277373271335400L);
            return;
        }
        NotificationManager notificationManager = getNotificationManager(context);

        if (notificationManager != null) {
            logEvent("asw");
            // Posting again with the same id replaces the earlier notification.
            notificationManager.notify(notificationId, notification);
        }
    }

    private static void openSystemSettings(final Activity activity) {


        try {
            // Last step of the fallback chain. A failure here is only printed.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            stubInt(0.38682336f, true, "nfqgi", -1066931468);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void logEvent(String event) {
    }

    public static float stubFloat(long nanos, String method, long count) {
        return 0.7016829f;
    }

    /**
     * 仅占位
     */
    public static void ignoreFlag(boolean flag) {
        // no-op
    }

    public static int stubInt(float seconds, boolean imaginary, String method, int code) {
        return -1993208172;
    }

}
