package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.DisplayMetrics;

import app.init.AdSdkInitializer;
import qlib.core.system.battery.QfqBatteryInfo;

/**
 * Battery readings and phone facts for the web pages' system bridge.
 */
public class QfqSystemManager {
    private static final QfqSystemManager instance = new QfqSystemManager();

    private BroadcastReceiver batteryReceiver;
    private BatteryCallback batteryCallback;

    public interface BatteryCallback {
        void onBatteryChanged(QfqBatteryInfo info);
    }

    /** The phone facts a page asks for. */
    public static class PhoneInfo {
        String brand;
        String model;
        String osVersion;
        int sdkInt;
        int screenWidth;
        int screenHeight;
        float density;
    }

    public static QfqSystemManager getInstance() {
        return instance;
    }

    /**
     * The callback hears each battery change from now on (the first at once, from the sticky
     * broadcast); a later call replaces it. Nothing happens before the SDK has a context.
     */
    public synchronized void registerBatteryCallback(BatteryCallback callback) {
        Context context = AdSdkInitializer.getInstance().getContext();
        if (context == null || callback == null) {
            return;
        }
        if (batteryReceiver != null) {
            context.unregisterReceiver(batteryReceiver);
        }
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                callback.onBatteryChanged(QfqBatteryInfo.from(c, intent));
            }
        };
        context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        batteryCallback = callback;
    }

    /** Stops the readings, if the given callback is the one that hears them. */
    public synchronized void unregisterBatteryCallback(BatteryCallback callback) {
        if (callback != null && callback == batteryCallback) {
            AdSdkInitializer.getInstance().getContext().unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
            batteryCallback = null;
        }
    }

    public PhoneInfo getPhoneInfo(Context context) {
        PhoneInfo info = new PhoneInfo();
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.osVersion = Build.VERSION.RELEASE;
        info.sdkInt = Build.VERSION.SDK_INT;
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            info.screenWidth = metrics.widthPixels;
            info.screenHeight = metrics.heightPixels;
            info.density = metrics.density;
        }
        return info;
    }
}
