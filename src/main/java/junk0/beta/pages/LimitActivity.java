/*
 * Calls computeLimit with fixed arguments and ignores its double, then sets a fixed layout.
 * isAllowed returns false for every input, and computeLimit returns one constant whatever base,
 * value, ratio and count are.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LimitActivity.computeLimit(2462114984087587307L, 0.06985735910783963, 0.89927566F, -1332484848);
        setContentView(R.layout.junk0_pegkle4_bwsxnckyisage31_activity_xltyksvhm0);
    }

    public static boolean isAllowed(double value, String name, double limit, long time) {
        return (false);
    }

    public static double computeLimit(long base, double value, float ratio, int count) {
        return (0.2366371847135963);
    }
}
