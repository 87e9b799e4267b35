/*
 * Sets its layout on creation after one helper call; the five static helpers never read their
 * arguments, each returning a constant double, boolean or long.
 */
package junk0.jit1.irbradvgjj54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqgltqdg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count is never checked or used, and the double that comes back is
        // discarded.
        fixedDoubleForFlag(true, -654528856);
        setContentView(R.layout.junk0_jit1_irbradvgjj54_activity_aqgltqdg2);
    }

    public static double fixedDoubleForSeed(long seed, String text) {
        return 0.4041014524673927d;
    }

    /**
     * Always returns false, whatever text, factor or flag is given, null text included.
     */
    public static boolean fixedFlagForTextAndOption(String text, float factor, boolean flag) {
        return false;
    }

    public static double fixedDoubleForFlag(boolean flag, int count) {
        return 0.914006890953228d;
    }

    /**
     * Unlike fixedFlagForTextAndOption, always returns true for any text and factor, so the two do
     * not agree on matching input.
     */
    public static boolean fixedFlagForText(String text, float factor) {
        return true;
    }

    public static long fixedLong(boolean flag) {
        return 6466542616110339568L;
    }
}
