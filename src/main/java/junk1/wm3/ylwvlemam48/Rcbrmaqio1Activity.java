/*
 * Activity that reads a fixed time value before inflating its layout. Its five static helpers each
 * return a literal or do nothing, and none reads a clock or a shared field.
 */
package junk1.wm3.ylwvlemam48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcbrmaqio1Activity extends Activity {

    public static float scoreFor(double value, String mode, double limit) {
        return 0.4028622F;
    }

    public static String getHint() {
        return "ldo";
    }

    public static double toFraction(long value) {
        return 0.8523031467946247;
    }

    /**
     * Empty body, so no view padding is changed.
     */
    public static void applyPadding(float level, boolean strict, float ratio) {
    }

    /**
     * Returns a negative constant without reading the system clock, identical on every call.
     */
    public static long nowMillis() {
        return -1592445342269612133L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is not stored and does not influence the layout chosen next.
        nowMillis();
        setContentView(R.layout.junk1_wm3_ylwvlemam48_activity_rcbrmaqio1);
    }
}
