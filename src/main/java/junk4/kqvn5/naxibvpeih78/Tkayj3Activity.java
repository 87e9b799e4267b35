/*
 * Displays one fixed layout, and onCreate calls accumulateTotal first without keeping its result.
 * Each of the five static helpers returns a constant, so checkLabel and isActive report false for
 * every input.
 */
package junk4.kqvn5.naxibvpeih78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkayj3Activity extends Activity {

    public static boolean checkLabel(String tag) {
        return false;
    }
    public static boolean isActive() {
        return false;
    }
    public static int pickIndex(double index2, float index, boolean flag, String second) {
        return -1594288377;
    }
    public static double getBaseFactor() {
        return 0.6473155510381771;
    }
    /**
     * Accumulates nothing: the class has no field, so repeated calls return the same long.
     */
    public static long accumulateTotal(float ratio, String first, boolean flag, float score) {
        return -7304464158937082863L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    accumulateTotal(0.20596379F, "ffmkay", false, 0.60269684F);
        setContentView(R.layout.junk4_kqvn5_naxibvpeih78_activity_tkayj3);
    }
}
