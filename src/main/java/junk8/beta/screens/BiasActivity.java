/*
 * Calls computeBias with a literal ratio and multiplier, ignores the result, and sets the layout.
 * The scale, rate and logging helpers are not called from onCreate.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.8299622F, 1100165691);
        setContentView(R.layout.junk8_tci0_fctyw84_activity_sbexwgt6);
    }

    public static float computeScale(String seed) {
        return 0.4968753F;
    }

    public static double getBaseRate() {
        return 0.4609772502432721;
    }

    /**
     * Neither argument is read; the returned bias is a constant.
     */
    public static float computeBias(float ratio, int multiplier) {
        return 0.10260987F;
    }

    public static void logSample(int value, double weight) {
        // noop
    }
}
