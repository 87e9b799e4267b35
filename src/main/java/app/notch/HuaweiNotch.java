/*
 * Asks com.huawei.android.util.HwNotchSizeUtil, loaded by reflection through the context's class
 * loader, whether a notch exists and how tall it is. Any reflective failure is logged and yields
 * false or 0.
 */
package app.notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 华为刘海屏判断
 */
public class HuaweiNotch implements NotchProvider {

    @Override
    public int getNotchHeight(Context context) {
        int result = 0;
        int[] mNotchSize = new int[0];
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> clazz = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method getDisplaySafeInsetsMethod = clazz.getMethod("hasNotchInScreen");
            mNotchSize = (int[]) getDisplaySafeInsetsMethod.invoke(clazz);
        } catch (Exception e){
            Log.e("test", "hasNotchInScreen Exception");
        }

        // The result stays 0 unless the reflective call produced an array of exactly two values,
        // in which case the second value is used.
        if (mNotchSize != null && mNotchSize.length == 2) {
            result = mNotchSize[1];
        }

        return result;
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean result = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method hasNotchInScreen = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            result = (boolean) hasNotchInScreen.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        }
        return result;
    }
}
