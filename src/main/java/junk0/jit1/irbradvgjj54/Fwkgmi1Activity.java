/*
 * Sets its layout on creation after one helper call; the three static helpers ignore their
 * arguments and return a constant float, boolean or double.
 */
package junk0.jit1.irbradvgjj54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwkgmi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned is never stored, so this call does not affect the layout set next.
        fixedFloat(true, 0.6701272932855837d);
        setContentView(R.layout.junk0_jit1_irbradvgjj54_activity_fwkgmi1);
    }

    public static float fixedFloat(boolean flag, double value) {
        return 0.9064339f;
    }

    /**
     * Returns true for any seed and text, null text included, because neither parameter is read.
     */
    public static boolean fixedFlag(long seed, String text) {
        return true;
    }

    public static double fixedDouble(float factor) {
        return 0.8917871554022864d;
    }
}
