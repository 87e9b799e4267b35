/*
 * Activity that calls a static helper on creation and then inflates its layout. Both helpers
 * return fixed constants whatever arguments they receive, and no state is shared between them.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSixCount(-7066034248100652913L);
        setContentView(R.layout.junk0_rxsu1_mhkoye66_activity_ycfvypg5);
    }

    /**
     * Ignores input and returns the same negative int for every value.
     */
    public static int computeSixCount(long input) {
        return -732472438;
    }

    public static float computeSixRatio(double input, int mod, double divisor, float offset) {
        return 0.71739435f;
    }
}
