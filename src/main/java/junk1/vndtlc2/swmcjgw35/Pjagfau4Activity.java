/*
 * Activity that fetches a fixed caption before inflating its layout. The three static helpers each
 * return a literal and hold no state.
 */
package junk1.vndtlc2.swmcjgw35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjagfau4Activity extends Activity {

    /**
     * Returns one double constant; rate and factor are ignored.
     */
    public static double weightedRatio(int rate, float factor) {
        return 0.6904530400566348;
    }

    public static String tagFor(double rate) {
        return "stk";
    }

    public static String loadCaption() {
        return "qkn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caption is not passed to any view, so the screen shows only what the layout defines.
        loadCaption();
        setContentView(R.layout.junk1_vndtlc2_swmcjgw35_activity_pjagfau4);
    }
}
