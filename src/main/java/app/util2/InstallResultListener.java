/*
 * Reports the outcome of an install launched by InstallRunnable. When the installer activity
 * returns, it re-reads the package name from the APK at the runnable's path and tells the callback
 * 1 if that package is now installed, 0 if not.
 */
package app.util2;

import android.content.Intent;
import android.content.pm.PackageInfo;

import ads.api2.InstallCallback;
import activity.result.ActivityResultListener;

public class InstallResultListener implements ActivityResultListener {
    public final InstallRunnable installRunnable;

    public InstallResultListener(InstallRunnable installRunnable) {
        this.installRunnable = installRunnable;
    }

    @Override
    public void onResult(int i, Intent intent) {
        // The result code and intent are ignored, and the answer comes only from the package
        // manager. If the APK can no longer be parsed, the callback is not called at all.
        PackageInfo apkPackageInfo = AppUtils.getApkPackageInfo(this.installRunnable.context, this.installRunnable.apkPath);
        unusedLong(0.7390449F, 0.1079608888084902d);
        if (apkPackageInfo != null) {
            int installed;
            boolean isPackageInstalled = AppUtils.isPackageInstalled(this.installRunnable.context, apkPackageInfo.packageName);
            InstallCallback installCallback = this.installRunnable.callback;
            if (isPackageInstalled) {
                installed = 1;
            } else {
                installed = 0;
            }
            installCallback.onResult(installed);
        }
        unusedLong(0.6707405F, 0.2962653104052271d);
    }

    public static long unusedLong(float unused1 , double unused2) {
        return 6311300770280831185L;
    }
}
