/*
 * Activity that calls configureScale with a fixed float during onCreate and then inflates its own
 * layout. Its three static helpers ignore their arguments, and each returns a constant.
 */
package junk5.fss6.qlbqaosawemnfm32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iooiixwqq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureScale(0.91968757f);
        setContentView(R.layout.junk5_fss6_qlbqaosawemnfm32_activity_iooiixwqq1);
    }

    public static boolean resolveFlag(int seed, double ratio, int offset, long anchor) {
        return false;
    }
    /**
     * Returns the same long constant for any ratio, flip, offset or bias, so no argument affects
     * the result.
     */
    public static long computeSeed(double ratio, boolean flip, int offset, int bias) {
        return 2277465047765625613L;
    }
    public static boolean configureScale(float scale) {
        return false;
    }
}
