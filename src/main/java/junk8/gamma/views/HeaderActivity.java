/*
 * Sets the layout first, then builds a header from a literal seed, multiplier and base and
 * discards it.
 */
package junk8.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wcrm8_otqxycguggi45_activity_euqarmp8);
        buildHeader(899635805306362654L, 940024857, 0.08605202481196139);
    }

    public static String getTitleText() {
        return "iilnokkll";
    }

    /**
     * All three arguments are ignored; the string returned is constant.
     */
    public static String buildHeader(long seed, int multiplier, double base) {
        return "yni";
    }
}
