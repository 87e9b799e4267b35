/*
 * Picks one brand-specific NotchProvider from Build.MANUFACTURER when the single instance is
 * built. It answers notch presence and height by asking that provider first, then falling back to
 * the Activity's DisplayCutout on API 28 and later. Both answers are cached in fields where -1
 * means not yet computed, so the first call fixes the result for the instance's life.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

@Deprecated
public class NotchHelper {

    private static final String TAG = "ძ";

    private static NotchHelper instance;
    private NotchProvider provider;
    private int cachedHasNotch;
    private int cachedNotchHeight;

    //隐藏构造函数
    private NotchHelper() {
        // The -1 value marks each cache as unfilled. hasNotch later stores 0 or 1, and
        // getNotchHeight stores a size of 0 or more.
        cachedHasNotch = -1;
        cachedNotchHeight = -1;
        String brand = Build.MANUFACTURER;
        // Upper-casing lets the contains checks ignore case; for example, "realme" becomes REALME
        // and selects OppoNotch. Unmatched brands leave provider null.
        brand = brand.trim().toUpperCase();

        if (brand.contains("HUAWEI")) {
            //华为刘海屏
            provider = new HuaweiNotch();
        } else if (brand.contains("OPPO") || brand.contains("REALME")) {
            //OPPO刘海屏
            provider = new OppoNotch();
        } else if (brand.contains("VIVO")) {
            //VIVO刘海屏
            provider = new VivoNotch();
        } else if (brand.contains("XIAOMI")) {
            //小米刘海屏
            provider = new MiuiNotch();
        } else if (brand.contains("MEIZU")) {
            //魅族刘海屏
            provider = new MeizuNotch();
        }

        String log = "brand:" + brand + " device:" + Build.MANUFACTURER;
    }

    public static NotchHelper getInstance() {
        if (instance == null) {
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
            }
        }
        return instance;
    }

    public int getNotchHeight(Context context) {
        if (cachedNotchHeight > -1)
            return cachedNotchHeight;

        // Setting 0 before the check makes a device without a notch cache a height of 0.
        cachedNotchHeight = 0;
        if (hasNotch(context)) {
            if (provider != null) {
                cachedNotchHeight = provider.getNotchHeight(context);
            }
            // No provider, or a provider height of 0 or less, falls back to the cutout's top safe
            // inset.
            if (cachedNotchHeight <= 0) {
                cachedNotchHeight = getCutoutHeight(context);
            }
        }

        return cachedNotchHeight;
    }

    public boolean hasNotch(Context context) {
        if (cachedHasNotch != -1)
            return cachedHasNotch == 1;

        cachedHasNotch = 0;
        if (provider != null && provider.hasNotch(context)) {
            cachedHasNotch = 1;
        }
        // With no provider, or a provider that answers no, the framework cutout decides.
        if (cachedHasNotch <= 0) {
            cachedHasNotch = hasDisplayCutout(context) ? 1 : 0;
        }

        return cachedHasNotch == 1;
    }

    private boolean hasDisplayCutout(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            // getRootWindowInsets is null until the decor view is attached to a window, so an
            // early call reports no cutout, and that answer is then cached.
            WindowInsets windowInsets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            return windowInsets != null && windowInsets.getDisplayCutout() != null;
        }
        return false;
    }

    private int getCutoutHeight(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            if (decorView != null) {
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                if (windowInsets != null) {
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (displayCutout != null){
                        return displayCutout.getSafeInsetTop();
                    }
                }
            }
        }
        return 0;
    }

}
