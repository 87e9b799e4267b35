/*
 * Activity that calls a base helper with no parameters and then inflates its layout. The rate and
 * blend helpers return fixed doubles whatever flags or tokens they get, and the log helper has an
 * empty body.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBetaSixBase();
        setContentView(R.layout.junk0_tpq7_hpkcfppmuhrwdk5_activity_squbefrws0);
    }

    public static double computeBetaSixBase() {
        return 0.47343219616560195;
    }

    public static double computeBetaSixRate(boolean ready, long token, boolean enabled) {
        return 0.13530707661142405;
    }

    public static double computeBetaSixBlend(double input, double scale, double offset, long token) {
        return 0.7334695598464546;
    }

    public static void logBetaSix(String label) {
    }
}
