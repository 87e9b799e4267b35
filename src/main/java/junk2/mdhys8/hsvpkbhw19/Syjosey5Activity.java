/*
 * Shows one fixed layout on creation and then calls weightFor. All four static helpers return
 * literals and ignore their arguments, so isOverLimit is always true and the others give the same
 * number for any input.
 */
package junk2.mdhys8.hsvpkbhw19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Syjosey5Activity extends Activity {

    public static double averageLoad(long aAbs, float bUp, float zUri) {
        return 0.5933519305762792;
    }

    public static boolean isOverLimit(float leftInputCount) {
        return true;
    }

    /**
     * Does not combine its two doubles; the flag and both values are ignored and the literal is
     * returned.
     */
    public static double blendValue(double inputMaxValue, boolean kIn, double dAbs) {
        return 0.7789646270651116;
    }

    public static float weightFor(String bQua, float xFlag) {
        return 0.23884279F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mdhys8_hsvpkbhw19_activity_syjosey5);
        float result4 = weightFor("yvkpvkmkkn", 0.19144708F);
    }
}
