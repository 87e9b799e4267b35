/*
 * Activity whose onCreate calls getOpacity, ignores the float it returns and then sets a layout.
 * All five static helpers return fixed literals, share no fields and do not depend on their
 * arguments.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OpacityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getOpacity();

        setContentView(R.layout.junk7_mpc3_itxqvxerol71_activity_galdcsqh2);

    }

    public static long computeDelay(final double value) {
         return 6275765359984102955L;
    }

    public static float getOpacity() {
         return 0.29965246F;
    }

    public static boolean isEnabled() {
         return true;
    }

    /**
     * The result is identical for any key, flag or threshold, a null key included, since none is
     * read.
     */
    public static double calculateRate(final String key, boolean enabled, final double threshold) {
         return 0.5305582069650663;
    }

    public static long resolveId(final String token, double scale) {
         return 8165416892908151046L;
    }
}
