/*
 * Displays one fixed layout, and onCreate calls weighValue with literal flags and a long before
 * inflating it. Each static helper either returns a constant or, in the case of storeSample, has
 * an empty body, so nothing is stored or shared between calls.
 */
package junk4.kqg2.wwtedvsjnche94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmragxo1Activity extends Activity {

    /**
     * Returns true even when first is null or the counts are negative.
     */
    public static boolean isValid(int ratio, int count, String first) {
        return true;
    }
    public static double weighValue(boolean flag, boolean flag2, long ratio, boolean flag3) {
        return 0.5945372852179656;
    }
    public static void storeSample(long level, boolean flag, double ratio, long score) {}
    public static long offsetTime(double score, long count) {
        return -8560872567489555308L;
    }
    public static float rateSample(int index, double index2, String name) {
        return 0.67682236F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    weighValue(true, false, 9034768134945877501L, false);
        setContentView(R.layout.junk4_kqg2_wwtedvsjnche94_activity_vmragxo1);
    }
}
