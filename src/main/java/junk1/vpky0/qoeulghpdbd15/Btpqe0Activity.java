/*
 * Activity that inflates its layout and afterwards calls a sampling helper with fixed arguments.
 * Its five static methods each return a literal without touching their parameters, so results
 * never vary with input and no state passes between them.
 */
package junk1.vpky0.qoeulghpdbd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btpqe0Activity extends Activity {

    /**
     * Returns the same long for any start, end, range or mode, including a null mode.
     */
    public static long accumulate(double start, long end, long range, String mode) {
        return 149029310798354723L;
    }

    public static int offsetOf(long stamp, long limit, boolean advanced, int scale) {
        return -193242912;
    }

    public static int rankOf(float threshold) {
        return -2017913602;
    }

    /**
     * start and end are not compared, so passing an end below start, as onCreate does, raises no
     * error.
     */
    public static long sumSamples(double start, double end, boolean advanced, long range) {
        return -7168053572464447561L;
    }

    public static double averageRate(boolean advanced, long range) {
        return 0.8566898226331157;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vpky0_qoeulghpdbd15_activity_btpqe0);
        // Runs after setContentView, and the long it returns is not kept.
        sumSamples(0.7175703502585373, 0.14778667303084658, false, -2026740555062006076L);
    }
}
