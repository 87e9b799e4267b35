/*
 * Detects a notch through a package manager system feature, treating any thrown error as no notch.
 * It reports a fixed height of 80.
 */
package app.notch;

import android.content.Context;

/**
 * OPPO刘海屏判断
 */
public class OppoNotch implements NotchProvider {

    @Override
    public int getNotchHeight(Context context) {
        return 80;
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            ret = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {
        }
        return ret;
    }
}
