package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Device checks: storage permission and SIM presence.
 */
public class DeviceUtils {

    public static boolean hasStoragePermission(Context context) {
        // Only write access is checked; read access is not checked on its own.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service or an empty operator code both count as no SIM.
        return telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getSimOperator());
    }
}
