/*
 * Activity that applies a mode flag through an empty helper and then shows its layout. The
 * remaining static methods return fixed literals.
 */
package junk1.vpky0.qoeulghpdbd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcyvnnptc2Activity extends Activity {

    public static boolean isVisibleNow() {
        return false;
    }

    /**
     * strict is not read, so true and false give the same double.
     */
    public static double scaleFor(boolean strict) {
        return 0.44794927244196925;
    }

    public static long durationOf(int value) {
        return -3708847495188813337L;
    }

    /**
     * Does nothing with active, so calling it before setContentView changes no view state.
     */
    public static void applyMode(boolean active) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(false);
        setContentView(R.layout.junk1_vpky0_qoeulghpdbd15_activity_lcyvnnptc2);
    }
}
