/*
 * Activity that calls resolveIndex with fixed arguments in onCreate and then inflates its layout;
 * all five static helpers return constants, so none reads its parameters or any state.
 */
package junk3.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(true, -7256120582645436319L, 0.6650278966994461d, 190549295);
        setContentView(R.layout.junk3_itbmj1_uexmttydo55_activity_sovmdso5);
    }

    /**
     * Returns the same int whatever the flag, seed, base or marker, so no two calls can yield
     * different indexes.
     */
    public static int resolveIndex(boolean enabled, long seed, double base, int marker) {
        return -440498316;
    }

    public static float fetchWeight() {
        return 0.22058749f;
    }

    public static double computeRatio(long seed, boolean invert, int size, String prefix) {
        return 0.4617745444732987d;
    }

    public static float parseLevel(String label) {
        return 0.7766138f;
    }

    public static double readScore() {
        return 0.08537042815372142d;
    }
}
