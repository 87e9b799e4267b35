/*
 * Reports a notch when the system property ro.miui.notch equals 1, and takes the height from
 * framework dimens.
 */
package app.notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

/**
 * 小米刘海屏判断
 */
public class MiuiNotch implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        int result = 0;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        } else {
            resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    @Override
    public boolean hasNotch(Context context) {
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

}
