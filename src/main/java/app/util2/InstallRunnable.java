/*
 * Carries the context, installer intent, APK path and callback from installApk to the UI thread.
 * There run starts the installer for a result, with an InstallResultListener that reads these same
 * fields.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ads.api2.InstallCallback;
import app.result.ActivityResultHelper;

public class InstallRunnable implements Runnable {
    public final Context context;
    public final Intent intent;
    public final String apkPath;
    public final InstallCallback callback;

    public InstallRunnable(Context context, Intent intent, String str, InstallCallback installCallback) {
        this.context = context;
        this.intent = intent;
        this.apkPath = str;
        this.callback = installCallback;
    }

    @Override
    public void run() {
        // context must be an Activity, or the cast throws.
        ActivityResultHelper.startActivityForResult((Activity) context, intent, new InstallResultListener(this));
        getPlaceholderCode(-2163192878129300845L);
    }

    public static int getPlaceholderCode(long j) {
        return 1434491966;
    }
}
