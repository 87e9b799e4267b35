/*
 * Reads a constant weight in onCreate, ignores it, then sets the layout. The gain, eligibility,
 * limit and reset helpers are not called here.
 */
package junk8.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk8_wcrm8_otqxycguggi45_activity_atsfkimdb3);
    }

    public static float computeGain(double weight, String seed) {
        return 0.43243104F;
    }

    /**
     * Has an empty body, and the class holds no fields for it to reset.
     */
    public static void resetState() {
        // noop
    }

    public static boolean isEligible(double value) {
        return true;
    }

    public static double getWeight() {
        return 0.1339235986986117;
    }

    /**
     * Ignores maxItems, so the limit returned can exceed it.
     */
    public static int computeLimit(int maxItems, String seed) {
        return 1889441052;
    }
}
