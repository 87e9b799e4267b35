/*
 * Reads a constant rate in onCreate without using it, then sets the layout. Two other static
 * helpers return fixed values.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate();
        setContentView(R.layout.junk8_tci0_fctyw84_activity_bteco1);
    }

    public static int computeCount(double start, String input) {
        return -1485956386;
    }

    public static double computeRate() {
        return 0.12308443235694433;
    }

    /**
     * The result ignores all four arguments, so null strings are accepted.
     */
    public static double computeWeight(int min, int max, String seed, String base) {
        return 0.3327286083344482;
    }
}
