/*
 * Calls computeAmount with literal inputs, discards the float, and sets the layout. The timeout,
 * factor and range helpers return constants and are not called.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AmountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmount(false, 0.5975011942228738);
        setContentView(R.layout.junk8_tci0_fctyw84_activity_rwoeto7);
    }

    public static long getTimeout() {
        return -8336155925171927804L;
    }

    public static float computeAmount(boolean active, double value) {
        return 0.12866038F;
    }

    public static double getFactor(int value) {
        return 0.11597530252274357;
    }

    /**
     * Returns true without comparing min to max, so an inverted or empty range still passes.
     */
    public static boolean isValidRange(double min, double max, int attempts, int threshold) {
        return true;
    }
}
