/*
 * Detects a Flyme notch by reading a static flag by reflection and honouring the system setting
 * that hides it. The height comes from the framework dimen fringe_height.
 */
package app.notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

/**
 * 魅族刘海屏判断
 */
public class MeizuNotch implements NotchProvider {

    @Override
    public int getNotchHeight(Context context) {
        int result = 0;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("fringe_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, which leaves the height at 0.
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean isFringe = false;
        try {
            // Any failure to find or read IS_FRINGE_DEVICE leaves isFringe false, and then the
            // setting is never read.
            Class<?> flymeFeature = Class.forName("flyme.config.FlymeFeature");
            Field field = flymeFeature.getDeclaredField("IS_FRINGE_DEVICE");
            isFringe = (boolean) field.get(null);
        } catch (Exception e) {
        }

        //防止用户手动关闭Flyme状态栏刘海，判断该项系统设置
        boolean isHideFringe = false;
        if (isFringe) {
            isHideFringe = android.provider.Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0) == 1;
        }

        return isFringe && !isHideFringe;
    }
}
