/*
 * Activity that calls a no-op reset helper and then shows its layout. The other static helpers
 * return fixed literals and share no state with the screen.
 */
package junk1.vndtlc2.swmcjgw35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Felsorfh1Activity extends Activity {

    public static String describeCode(int seed) {
        return "ncktnj";
    }

    /**
     * Empty body: both arguments are accepted and nothing is changed.
     */
    public static void resetState(boolean primed, double factor) {
    }

    /**
     * Returns the same float for every seed, flag and count.
     */
    public static float pickLevel(long seed, boolean primed, int count) {
        return 0.33049828F;
    }

    public static float measureRatio(boolean primed, double factor, float rate) {
        return 0.35417378F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called between super.onCreate and setContentView, but resetState does nothing, so its
        // position has no effect on the layout.
        resetState(false, 0.5774181606412685);
        setContentView(R.layout.junk1_vndtlc2_swmcjgw35_activity_felsorfh1);
    }
}
