/*
 * Detects a notch by reflectively calling android.util.FtFeature.isFeatureSupport. It returns
 * false if the class or method is missing or the call fails.
 */
package app.notch;

import android.content.Context;

import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * vivo刘海屏判断
 */
public class VivoNotch implements NotchProvider {

    //FtFeature.isFeatureSupport(0x00000020)为true

    @Override
    public int getNotchHeight(Context context) {
        // The height is always 27.0f passed with the context to QfqDensityUtil.dip2px, whatever
        // the device.
        return QfqDensityUtil.dip2px(context, 27.0f);
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean result = false;
        try {
            ClassLoader clazz = context.getClassLoader();
            Class<?> ftFeature = clazz.loadClass("android.util.FtFeature");
            Method isFeatureSupport = ftFeature.getMethod("isFeatureSupport", int.class);
            result = (boolean) isFeatureSupport.invoke(ftFeature, 0x00000020);
        } catch (Exception e) {
        }
        return result;
    }
}
