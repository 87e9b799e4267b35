/*
 * Checks whether a package is installed and launches the system installer for an APK file. On
 * Android 7.0 and later it builds a content URI from FileProvider, and before that a plain file
 * URI.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallUtil {
    public static boolean isPackageInstalled(Context activity, String packageName) {
        try {
            // getPackageInfo throws when the package is absent, so the catch is the normal
            // not-installed path. Any other exception also gives false.
            activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            stubFloatResult(0.31435496f, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            stubFloatResult(0.7070119f, false);
            return false;
        }
    }

    public static boolean installApk(Activity activity, String path, int resultCode) {
        try {
            File apkFile = new File(path);
            stubFloatResult(0.042232275f, false);
            // A missing file has length 0, so the first test already rejects it. A file that fails
            // these tests returns false without starting anything.
            if (apkFile.length() > 0 && apkFile.exists() && apkFile.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stubFloatResult(0.018088281f, true);
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.parse("file://" + path);
                }
                stubFloatResult(0.42953378f, true);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resultCode is used as the request code delivered to onActivityResult.
                activity.startActivityForResult(intent, resultCode);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        reportFailure(false);
        return false;
    }

    public static float stubFloatResult(float seed, boolean flip) {
        return 0.6962787f;
    }

    public static void reportFailure(boolean silent) {
        // no-op
    }
}
