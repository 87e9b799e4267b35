package vch.qqf.common.utils;

import android.content.Context;

import app.helper.ScreenUtils;

/**
 * The SDK's screen-size calls, answered by the app's ScreenUtils.
 */
public class QfqDensityUtil {

    /**
     * Any rounding to whole pixels is left to ScreenUtils.
     */
    public static int dip2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    /**
     * Sizes in pixels, as ScreenUtils reports them.
     */
    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
