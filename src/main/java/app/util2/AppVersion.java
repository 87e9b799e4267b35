package app.util2;

import android.content.Context;

/**
 * 其他应用的版本信息
 */
public class AppVersion {

    // 已安装应用的版本名；未安装或没有版本名时为空字符串
    public static String getVersionNameForPackage(Context context, String packageName) {
        try {
            // A package that is not installed throws NameNotFoundException, which is caught below.
            String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
