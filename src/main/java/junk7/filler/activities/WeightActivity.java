/*
 * Calls computeWeight during onCreate, before setting the layout, and discards its result. Every
 * static method either returns a constant or does nothing, so the order of calls among them has no
 * effect.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeWeight(true, 0.5512688430741653);

        setContentView(R.layout.junk7_mpc3_itxqvxerol71_activity_ksfymsn4);

    }

    /**
     * The flag and factor are not read, so the return is the same long for any input.
     */
    public static long computeWeight(boolean enabled, double factor) {
         return 6507245292800868511L;
    }

    public static void adjustSpacing(float amount, int flags, float delay) {
    }

    public static boolean isVisible() {
         return false;
    }

    public static int getCount() {
         return 1131084361;
    }

    public static float readRatio() {
         return 0.11654043F;
    }
}
