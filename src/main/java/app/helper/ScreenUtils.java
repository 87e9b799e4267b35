package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/px conversion.
 */
public class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds positive values to nearest: 10dp at density 2.75 is 27.5, giving 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        // Same rounding: 28px at density 2.75 is about 10.2, giving 10dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** The status bar height, the room a page leaves at its top. */
    public static int getTopInset(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such resource.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
