/*
 * Calls computeFactor with a literal offset, timestamp, value and flag, drops the result, then
 * sets the layout. The retry, event and stamp helpers are not called here.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(5140582427805304892L, -272996636386534612L, 0.46933904890792477, true);
        setContentView(R.layout.junk8_tci0_fctyw84_activity_hrmsljwl0);
    }

    /**
     * The retry count returned is negative.
     */
    public static int getRetryCount() {
        return -1744212100;
    }

    public static void recordEvent(long seed, int value) {
        // noop
    }

    /**
     * Returns a constant; none of the four arguments affects it.
     */
    public static float computeFactor(long offset, long timestamp, double value, boolean flag) {
        return 0.09362233F;
    }

    public static long computeStamp(float ratio, String input, double base, int multiplier) {
        return 7471249748321275502L;
    }
}
