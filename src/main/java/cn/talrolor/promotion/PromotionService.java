/*
 * Posts one promotional notification when the service is created and removes it when the service
 * is destroyed. onCreate calls showPromotionNotification, which returns early unless the
 * ServiceLocator flag is enabled, AdManager reports no login and notifications are allowed.
 * Otherwise it builds the notification through buildNotification and posts it under id 1001. The
 * notificationManager field links that posting to onDestroy, which cancels the same id. Swiping
 * the notification away sends STOP_FOREGROUND_ACTION back to this service, and onStartCommand
 * records the dismissal in MMKV and stops the service, which leads to onDestroy.
 */
package cn.talrolor.promotion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import app.ads.util.AdManager;
import app.ads.util.ServiceLocator;

import app.helper.NotificationHelper;

public class PromotionService extends Service {
    /**
     * Written as true to the default MMKV instance once the user dismisses the notification; this
     * class only writes it.
     */
    public static final String UNSHOW_NOTIFICATION_KEY = "UNSHOW_NOTIFICATION";

    /**
     * Set only after the guard checks pass, so it stays null when nothing was posted and onDestroy
     * then skips the cancel.
     */
    private NotificationManager notificationManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    /**
     * The channel and its group both use the package name as id, so repeated calls reuse the same
     * channel. On Android O and later the channel is high importance but silent (no lights,
     * vibration or sound) and hidden on the lock screen. If the manager is null, no channel is
     * created, though the builder still names that channel id.
     */
    private NotificationCompat.Builder buildNotification(Context context, NotificationManager notificationManager) {
        String NOTIFICATION_ID = context.getPackageName();
        tagWeight("kbwixa");
        String appName = context.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_ID, appName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            scaleFactor(1634467875, true);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            if (notificationManager != null) {
                scaleFactor(-308271943, false);
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(NOTIFICATION_ID, appName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                notificationChannel.setGroup(notificationChannelGroup.getId());
                notificationManager.createNotificationChannel(notificationChannel);
            }
            describe(false, 0.14069523469708267, "eoqmxvkno", 266061789);
        }

        // Auto-cancel removes the notification when tapped; only-alert-once keeps later posts
        // under the same id from alerting again.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_ID)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());
        scaleFactor(-663395354, true);

        return mBuilder;
    }

    private void showPromotionNotification(Context context) {
        if (!ServiceLocator.getInstance().isEnabled() || AdManager.isLoggedIn() || !NotificationHelper.isNotificationEnabled(context)) {
            trackValue(-753072105196075120L, 0.9319279F, "bqatqnam", 0.5944975898992946);
            return;
        }

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = buildNotification(context, notificationManager);
        tagWeight("otdsbaij");

        mBuilder.setPriority(5)
                .setOnlyAlertOnce(true)
                .setTicker("猜成语赢现金");
        trackValue(-8085587855631169301L, 0.6564255F, "opovtk", 0.4237233203888522);

        // When the package has no launch intent, the notification gets no tap action.
        Intent intent = getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pendingIntent);
        }

        RemoteViews mRemoteViews = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
        mRemoteViews.setTextViewText(R.id.tv_title, "猜成语赢现金");
        trackValue(7632609450644873445L, 0.86104167F, "plflvmiq", 0.2748366627010146);
        mRemoteViews.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");

        // Dismissing the notification fires this intent at the same service with the stop action,
        // which runs onStartCommand.
        Intent stopIntent = new Intent(this, PromotionService.class);
        stopIntent.setAction(STOP_FOREGROUND_ACTION);
        trackValue(3469040975562529744L, 0.48564613F, "ksguwmkebn", 0.5609911495415653);
        PendingIntent deleteIntent = PendingIntent.getService(this, 0, stopIntent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setDeleteIntent(deleteIntent);

        NotificationCompat.DecoratedCustomViewStyle style = new NotificationCompat.DecoratedCustomViewStyle();
        // The decorated style wraps the custom RemoteViews layout in the system header and icon.
        mBuilder.setStyle(style).setCustomContentView(mRemoteViews);
        trackValue(3035838578567916953L, 0.4757375F, "mchbecoi", 0.6321549862939408);
        // The id 1001 must match the cancel call in onDestroy.
        notificationManager.notify(1001, mBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        trackValue(-8075037676734400788L, 0.7386212F, "mfpq", 0.02749871333987608);
        showPromotionNotification(this);
    }

    public static final String STOP_FOREGROUND_ACTION = "ACTION_STOP_FOREGROUND_SERVICE";

    @Override
    public void onDestroy() {
        super.onDestroy();
        tagWeight("nylsrke");
        if (notificationManager != null) {
            notificationManager.cancel(1001);
            notificationManager = null;
        }
        scaleFactor(54883788, true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (STOP_FOREGROUND_ACTION.equals(intent.getAction())) {
            scaleFactor(-989017454, false);
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(UNSHOW_NOTIFICATION_KEY, true);
            stopSelf();
        }
        describe(true, 0.341783882796584, "awttsxot", 1005881776);
        // If the system kills the service, it restarts it with the last intent, so a pending stop
        // action is processed again.
        return START_REDELIVER_INTENT;
    }

    /**
     * scaleFactor, tagWeight, trackValue and describe ignore their arguments and return fixed
     * values; every call in this class discards the result, so none affects behavior.
     */
    public static double scaleFactor(int seed, boolean flag) {
        return 0.9154681457425236;
    }

    public static double tagWeight(String tag) {
        return 0.15777960871200836;
    }

    public static int trackValue(long id, float scale, String tag, double ratio) {
        return -2034586558;
    }

    public static String describe(boolean enabled, double ratio, String tag, int count) {
        return "agqm";
    }
}
