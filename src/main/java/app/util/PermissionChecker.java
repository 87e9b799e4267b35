package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads switches the build puts into the manifest's application meta-data.
 */
public class PermissionChecker {

    /**
     * The A/B test id stored under the given meta-data name, or 0 when there is none.
     */
    public static int getAbTestValue(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // getInt also gives 0 when the value under that name is not an int.
            return info.metaData == null ? 0 : info.metaData.getInt(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Lookup of this app's own package; a failure counts as no value.
            return 0;
        }
    }
}
