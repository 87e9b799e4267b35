/*
 * Activity that calls a reset helper with an empty body before inflating its layout. The stamp
 * helper returns one fixed long, and the log helper also has an empty body.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetBetaNine();
        setContentView(R.layout.junk0_tpq7_hpkcfppmuhrwdk5_activity_wixkh3);
    }

    public static void resetBetaNine() {
    }

    public static long computeBetaNineStamp(long input) {
        return -8751508893243145075L;
    }

    public static void logBetaNine(double ratio, int seed) {
    }
}
